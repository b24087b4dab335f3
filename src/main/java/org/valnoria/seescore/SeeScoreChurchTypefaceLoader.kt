/*
 * Supplies typefaces for score text by mapping each requested font file to one of four bundled
 * NotoSerif assets. Style is read only from the filename, and loaded assets are cached by asset
 * name. If a load fails, a lazily created platform default of the matching style is used instead.
 */
package org.valnoria.seescore

import android.content.Context
import android.graphics.Typeface
import co.touchlab.kermit.Logger
import uk.co.dolphin_com.sscore.TypefaceLoader

class SeeScoreChurchTypefaceLoader(private val context: Context) : TypefaceLoader {
    private val defaultTypeFace by lazy { createDefaultTypeface(false, false) }
    private val defaultBoldTypeFace by lazy { createDefaultTypeface(true, false) }
    private val defaultItalicTypeFace by lazy { createDefaultTypeface(false, true) }
    private val defaultBoldItalicTypeFace by lazy { createDefaultTypeface(true, true) }
    /**
     * Keyed by asset name, so it holds at most four entries.
     */
    private val typefaceCache = mutableMapOf<String, Typeface>()

    override fun getTypeface(
        textType: Int,
        fontFilename: String?,
        bold: Boolean,
        italic: Boolean
    ): Typeface {
        // The match ignores case, so "Times-BoldItalic.otf" selects NotoSerif-BoldItalic.ttf; a
        // null filename gives Regular.
        val isBold = fontFilename?.contains("bold", true) == true
        val isItalic = fontFilename?.contains("italic", true) == true

        val fontName = when {
            isBold && isItalic -> "NotoSerif-BoldItalic.ttf"
            isBold -> "NotoSerif-Bold.ttf"
            isItalic -> "NotoSerif-Italic.ttf"
            else -> "NotoSerif-Regular.ttf"
        }

        val typeface = typefaceCache[fontName]
        if (typeface == null) {
            try {
                return Typeface.createFromAsset(context.assets, fontName)
                    .also {
                        typefaceCache[fontName] = it
                    }!!
            } catch (e: Exception) {
                // Nothing is cached on failure, so the next request for this asset tries the load
                // again.
                Logger.e("Failed to create SeeScore Typeface for fontFilename: [$fontName] textType[$textType] ... falling back to default (Error: [${e.message}]")
                return when {
                    isBold && isItalic -> defaultBoldItalicTypeFace
                    isBold -> defaultBoldTypeFace
                    isItalic -> defaultItalicTypeFace
                    else -> defaultTypeFace
                }
            }
        }

        return typefaceCache[fontName]!!
    }

    companion object {
        /**
         * Passing a null family to Typeface.create yields the system default family in the
         * requested style.
         */
        private fun createDefaultTypeface(bold: Boolean, italic: Boolean): Typeface {
            return Typeface.create((null as Typeface?), when {
                bold && italic -> Typeface.BOLD_ITALIC
                bold -> Typeface.BOLD
                italic -> Typeface.ITALIC
                else -> Typeface.NORMAL
            })
        }
    }

}
