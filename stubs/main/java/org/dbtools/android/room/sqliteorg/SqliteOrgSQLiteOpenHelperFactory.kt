// Stand-in for dbtools-room-sqliteorg's SqliteOrgSQLiteOpenHelperFactory (not served here; it
// brings sqlite.org's own native Android bindings, which the JVM under Robolectric lacks): opens
// databases through the platform's SQLite.
package org.dbtools.android.room.sqliteorg

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SqliteOrgSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory by FrameworkSQLiteOpenHelperFactory()
