/*
 * Maps each quiz page number state to three color functions, one each for background, text and
 * divider. Callers invoke the returned Function2 with the composer and an int to get a Color from
 * the current Material 3 color scheme.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;

import kotlin.enums.EnumEntriesKt;

public enum QuizPageNumberState {
    /**
     * PREVIOUS inverts CURRENT: it has a primary background with onPrimary text, where CURRENT has
     * an onPrimary background with primary text.
     */
    PREVIOUS(PreviousBackground.INSTANCE, PreviousText.INSTANCE, PreviousDivider.INSTANCE),
    CURRENT(CurrentBackground.INSTANCE, CurrentText.INSTANCE, CurrentDivider.INSTANCE),
    NEXT(NextBackground.INSTANCE, NextText.INSTANCE, NextDivider.INSTANCE);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Function2 background;
    private final Function2 text;
    private final Function2 divider;

    QuizPageNumberState(Function2 background, Function2 text, Function2 divider) {
        this.background = background;
        this.text = text;
        this.divider = divider;
    }

    public final Function2 getBackground() {
        return background;
    }

    public final Function2 getDivider() {
        return divider;
    }

    public final Function2 getText() {
        return text;
    }
}
