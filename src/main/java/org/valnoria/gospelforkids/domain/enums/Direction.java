/*
 * Pairs each direction with a string resource for its action label and with a rotation. The
 * rotations step by 90, from RIGHT at 0 through DOWN and LEFT to UP at 270.
 */
package org.valnoria.gospelforkids.domain.enums;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.valnoria.gospelforkids.R;

public enum Direction {
    DOWN(R.string.action_down, 90f),
    LEFT(R.string.action_left, 180f),
    RIGHT(R.string.action_right, 0f),
    UP(R.string.action_up, 270f);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

@NonNull
public static EnumEntries getEntries() {
    return entries;
}

    private final int actionLabel;
    private final float rotation;

    Direction(int actionLabel, float rotation) {
        this.actionLabel = actionLabel;
        this.rotation = rotation;
    }

    public final int getActionLabel() {
        return actionLabel;
    }

    public final float getRotation() {
        return rotation;
    }
}
