/*
 * Scales a bitmap to cover a fixed output size while keeping its top edge and centring it
 * sideways, so any overflow is cut from the sides or the bottom. The cache key includes the size,
 * so each size is cached separately.
 */
package org.valnoria.mobile.ui.image.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max

/**
 * Instead of taking a crop from the center we take a crop from the top of the image.
 */
class TopCropTransformation(private val width: Int, private val height: Int) : Transformation {

    override val cacheKey: String = TopCropTransformation::class.java.name + "-" + width + "x" + height

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val transformationWidth = if (width == 0) input.width else width
        // A width or height of 0 means that dimension is taken from the input bitmap.
        val transformationHeight = if (height == 0) input.height else height
        val bitmapConfig = input.config ?: Bitmap.Config.ARGB_8888
        val output = Bitmap.createBitmap(transformationWidth, transformationHeight, bitmapConfig)
        output.setHasAlpha(true)
        val scaleX = transformationWidth / input.width.toFloat()
        val scaleY = transformationHeight / input.height.toFloat()
        // Taking the larger scale makes the image cover the whole output. For example, 200x100
        // into 100x100 gives scale 1, left -50 and rect (-50,0,150,100), so 50px are cut from each
        // side.
        val scale = max(scaleX,scaleY)
        val scaledWidth = scale * input.width
        val left = (transformationWidth - scaledWidth) / 2
        val targetRect = RectF(left, 0f, left + scaledWidth, input.height.toFloat() * scale)
        val canvas = Canvas(output)
        canvas.drawBitmap(input, null, targetRect, null)
        return output
    }
}
