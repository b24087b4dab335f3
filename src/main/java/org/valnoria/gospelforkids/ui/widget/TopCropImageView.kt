/*
 * Image view that scales its drawable to the content height, pins it to the top and centres it
 * horizontally through an image matrix. The matrix is recomputed after every frame change and
 * layout. Images are loaded asynchronously through Coil, sized to this view.
 */
package org.valnoria.gospelforkids.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil
import coil.request.ImageRequest
import coil.size.ViewSizeResolver

/**
 * ImageView subclass that scales the image to fill the view's height,
 * keeping it aligned to the top and centered horizontally.
 */
class TopCropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Stays false until setFrame has run, so the matrix is never built from a view without real
     * bounds.
     */
    private var mHasFrame = false
    override fun setScaleType(scaleType: ScaleType?) {
        throw IllegalStateException("This view uses ScaleType.MATRIX internally")
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateImageMatrix()
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        mHasFrame = true
        updateImageMatrix()
        return changed
    }

    /**
     * Because the drawable is only scaled by height, a wider drawable is cropped equally on both
     * sides and a narrower one is centred with gaps.
     */
    private fun updateImageMatrix() {
        if (!mHasFrame) {
            return
        }
        val drawable = drawable ?: return
        val dwidth = drawable.intrinsicWidth
        val dheight = drawable.intrinsicHeight
        val vwidth = width - paddingLeft - paddingRight
        val vheight = height - paddingTop - paddingBottom
        drawable.setBounds(0, 0, dwidth, dheight)
        val matrix = imageMatrix
        // For example, with content 400 × 800 and a 400 × 600 drawable: scale 1.333, scaled width
        // 533, and translation 0.5 × (400 − 533) ≈ −67 px.
        val scale = vheight.toFloat() / dheight
        matrix.setScale(scale, scale)
        matrix.postTranslate(0.5f * (vwidth - dwidth * scale), 0f)
        imageMatrix = matrix
    }

    /**
     * The request targets this view, so the loaded drawable is set on it. ViewSizeResolver takes
     * the size from this view's dimensions.
     */
    fun loadImage(data: Any) {
        val imageRequest = ImageRequest.Builder(context)
                .data(data)
                .target(this)
                .size(ViewSizeResolver(this))
                .build()
        val imageLoader = Coil.imageLoader(context)
        imageLoader.enqueue(imageRequest)
    }

    init {
        // Calls the superclass setter directly, because this class's own override always throws.
        super.setScaleType(ScaleType.MATRIX)
    }
}
