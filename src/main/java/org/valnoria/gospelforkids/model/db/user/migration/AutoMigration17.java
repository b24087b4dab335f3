/*
 * Empty Room AutoMigrationSpec, so the automatic migration gets no rename or delete hints.
 */
package org.valnoria.gospelforkids.model.db.user.migration;

import androidx.room.migration.AutoMigrationSpec;

public final class AutoMigration17 implements AutoMigrationSpec {

    public static final int $stable = 0;
}
