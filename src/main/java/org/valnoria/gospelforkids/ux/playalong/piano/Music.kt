/*
 * Semitone steps of the major scale, and the five sharp pitch classes.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

private val majorScaleIntervals = listOf(2, 2, 1, 2, 2, 2, 1)

internal val sharpNotes = listOf(PitchClass.Cs, PitchClass.Ds, PitchClass.Fs, PitchClass.Gs, PitchClass.As)
