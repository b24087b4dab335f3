/*
 * Defines three maze difficulty levels. Each level carries a title string resource, an icon
 * drawable and a grid size in rows and columns. The enum is serializable, and its Companion hands
 * out a single enum serializer that is created on first request and reused after that.
 */
package org.valnoria.gospelforkids.domain.enums;

import androidx.annotation.NonNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import kotlin.enums.EnumEntriesKt;

import org.valnoria.gospelforkids.R;

@Serializable
public enum MazeDifficulty {
    /**
     * The grid grows with difficulty: EASY is 5 by 8, which is 40 cells; MEDIUM is 7 by 11, or 77;
     * HARD is 10 by 16, or 160.
     */
    EASY(R.string.difficulty_easy, R.drawable.maze_difficulty_easy, 5, 8),
    MEDIUM(R.string.difficulty_medium, R.drawable.maze_difficulty_medium, 7, 11),
    HARD(R.string.difficulty_hard, R.drawable.maze_difficulty_hard, 10, 16)
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

@NonNull
public static EnumEntries getEntries() {
    return entries;
}

    private final int titleRes;
    private final int iconRes;
    private final int rows;
    private final int columns;

    /**
     * The constructor arguments are positional: title, then icon, then rows, then columns.
     */
    MazeDifficulty(int titleRes, int iconRes, int rows, int columns) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.rows = rows;
        this.columns = columns;
    }

    public final int getColumns() {
        return columns;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getRows() {
        return rows;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public static final Companion Companion = new Companion();

    // Serializer for this enum, created on first use
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION,
        () -> EnumsKt.createSimpleEnumSerializer("org.valnoria.gospelforkids.domain.enums.MazeDifficulty", values())
    );

    public static final class Companion {
        @NonNull
        public final KSerializer serializer() {
            // With PUBLICATION mode, threads that race on first use may each build a serializer,
            // but every caller gets the one value that was published.
            return (KSerializer) MazeDifficulty.cachedSerializerDelegate.getValue();
        }
    }
}
