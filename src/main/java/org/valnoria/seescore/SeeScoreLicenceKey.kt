package org.valnoria.seescore

import uk.co.dolphin_com.sscore.SScoreKey

/**
 * The licence key the sheet-music library is loaded with. None is held here, so the library
 * refuses to play scores.
 */
object SeeScoreLicenceKey {
    val GospelForKidsKey: SScoreKey? = null
}
