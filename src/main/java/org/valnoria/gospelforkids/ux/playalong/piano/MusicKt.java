/*
 * Holds two shared music constants built once when the class loads: five PitchClass values in a
 * fixed order and the seven step sizes of a major scale.
 */
package org.valnoria.gospelforkids.ux.playalong.piano;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class MusicKt {
    static final List<PitchClass> sharpNotes;
    private static final List<Integer> majorScaleIntervals;

    static {
        // The seven steps sum to 12, one full octave.
        Integer[] intervalArray = {2, 2, 1, 2, 2, 2, 1};
        List intervals = CollectionsKt__CollectionsKt.listOf(intervalArray);
        PitchClass[] sharpArray = {PitchClass.Cs, PitchClass.Ds, PitchClass.Fs, PitchClass.Gs, PitchClass.As};
        sharpNotes = CollectionsKt__CollectionsKt.listOf(sharpArray);
        majorScaleIntervals = intervals;
    }
}
