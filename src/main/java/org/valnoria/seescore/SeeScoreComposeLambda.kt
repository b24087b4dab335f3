// updateChangedFlags is only published for compiler-generated restart code
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.valnoria.seescore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import uk.co.dolphin_com.sscore.RenderItem
import uk.co.dolphin_com.sscore.SSystem
import uk.co.dolphin_com.sscore.TypefaceLoader

/**
 * Holds the arguments for SongSystem so the call can be passed around as a (Composer, Int) -> Unit
 * value.
 */
internal class SeeScoreComposeLambda(
    private val system: SSystem,
    private val loader: TypefaceLoader,
    private val paddingHorizontal: Float,
    private val color: Color,
    private val list: MutableList<RenderItem>?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the flags passed on are always derived from the
        // constant through updateChangedFlags.
        SongSystem(
            system,
            loader,
            paddingHorizontal,
            color,
            list,
            composer,
            updateChangedFlags(65)
        )
    }
}
