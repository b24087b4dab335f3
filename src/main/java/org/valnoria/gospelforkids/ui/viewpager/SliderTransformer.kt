/*
 * Lays out ViewPager2 pages so that neighbouring pages peek in beside the current one. Each page
 * is shifted toward the centre by an offset built from two dimension resources, with the sign
 * following the pager's orientation and layout direction. Pages are then shrunk and faded in
 * proportion to their distance from the centre.
 */
package org.valnoria.gospelforkids.ui.viewpager

import android.view.View

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

import org.valnoria.gospelforkids.R

class SliderTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val absPosition = abs(position)
        val pageHorizontalPadding = page.resources.getDimensionPixelOffset(R.dimen.navigation_page_horizontal_padding)
        val peekOffset = page.resources.getDimensionPixelOffset(R.dimen.navigation_peek_offset)
        // Assumes the page's grandparent is the ViewPager2. Any other hierarchy fails this cast
        // with a ClassCastException.
        val vpx = page.parent.parent as ViewPager2
        // The offset is proportional to position. For example, with peekOffset 20 px and padding
        // 16 px, a page at position 1 is shifted by -56 px.
        val myOffset = position * -(2 * peekOffset + pageHorizontalPadding)
        val scaleFactor = TRANSLATION_FACTOR

        page.run {
            // TRANSLATION_FACTOR is 0, so these two lines reset both translations to 0. The
            // orientation branch below then sets only one axis.
            translationY = absPosition * TRANSLATION_FACTOR
            translationX = absPosition * TRANSLATION_FACTOR

            scaleX = DEFAULT_SCALE
            scaleY = DEFAULT_SCALE

            if (vpx.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                // In right-to-left layouts the shift is mirrored, so neighbours still move toward
                // the centre.
                if (ViewCompat.getLayoutDirection(vpx) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    translationX = -myOffset
                } else {
                    translationX = myOffset
                }
            } else {
                translationY = myOffset
            }

            when {
                // Pages more than one position away keep the 0.65 scale set above and get the
                // minimum alpha.
                position < -1 -> alpha = DEFAULT_ALPHA
                position <= 1 -> {
                    scaleFactor.let {
                        // The scale is floored at 0.65. At |position| 0.2 it is 0.8, which gives
                        // alpha 0.25 + (0.15 / 0.35) × 0.75 ≈ 0.57. At |position| 0 both scale and
                        // alpha are 1.
                        val scaleFactor = DEFAULT_SCALE.coerceAtLeast(1 - absPosition)
                        scaleX = scaleFactor
                        scaleY = scaleFactor
                        alpha = DEFAULT_ALPHA + (scaleFactor - DEFAULT_SCALE) /
                                (1 - DEFAULT_SCALE) * (1 - DEFAULT_ALPHA)
                    }
                }
                else -> alpha = DEFAULT_ALPHA
            }
        }

    }

    companion object {
        private const val TRANSLATION_FACTOR = 0f
        private const val DEFAULT_SCALE = 0.65f
        private const val DEFAULT_ALPHA = 0.25f
    }
}
