package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R

/**
 * The twelve pitch classes of an octave in rising order; a sharp is named after the natural below
 * it (the black key reads "C sharp").
 */
enum class PitchClass(@StringRes val noteName: Int) {
    C(R.string.note_c),
    Cs(R.string.note_c),
    D(R.string.note_d),
    Ds(R.string.note_d),
    E(R.string.note_e),
    F(R.string.note_f),
    Fs(R.string.note_f),
    G(R.string.note_g),
    Gs(R.string.note_g),
    A(R.string.note_a),
    As(R.string.note_a),
    B(R.string.note_b);

    fun isNatural(): Boolean = this !in sharpNotes

    operator fun inc(): PitchClass = entries[(ordinal + 1) % entries.size]

    operator fun dec(): PitchClass = entries[(ordinal + entries.size - 1) % entries.size]
}
