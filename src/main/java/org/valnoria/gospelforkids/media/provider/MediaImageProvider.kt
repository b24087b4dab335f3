/*
 * Loads artwork for the current MediaItem through Coil and supplies it to the playback
 * notification and remote views. Each updateImages call starts two independent requests for the
 * same renditions and size. Each request stores its result, or null on failure, in its own bitmap
 * field and then calls the listener so the caller can redraw controls. Until a notification image
 * loads, or after a load fails, the large notification image falls back to a bitmap rendered once
 * from the notification vector drawable when the object is built.
 */
package org.valnoria.gospelforkids.media.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.media.data.MediaItem
import org.valnoria.mobile.media.playlistcore.components.image.ImageProvider

class MediaImageProvider(
    val context: Context,
    val listener: OnImageUpdatedListener
) : ImageProvider<MediaItem> {

    /**
     * Last loaded remote view artwork. It is null before any load finishes and after a failed
     * load, and there is no fallback for it.
     */
    private var artworkImage: Bitmap? = null
    private var notificationImage: Bitmap? = null
    private val defaultNotificationImage = getBitmapFromVectorDrawable(context, R.drawable.ic_kids_notification)

    /**
     * Pixel width and height requested for both loads. It is read only when updateImages runs, so
     * a change applies to later calls only.
     */
    var notificationImageSize = 400

    override fun getNotificationIconRes() = R.drawable.ic_kids_notification

    override fun getRemoteViewIconRes() = R.drawable.ic_kids_notification

    override fun getLargeNotificationImage(): Bitmap? =
        notificationImage ?: defaultNotificationImage

    override fun getRemoteViewArtwork(): Bitmap? = artworkImage

    override fun updateImages(playlistItem: MediaItem) {
        // notification image
        ImageRequest.Builder(context)
            .data(playlistItem.imageRenditions)
            .size(notificationImageSize, notificationImageSize)
            .target(object : Target {
                // A failed load clears the bitmap so the default image is shown instead.
                override fun onError(error: Drawable?) {
                    notificationImage = null
                    listener.onImageUpdated()
                }

                override fun onSuccess(result: Drawable) {
                    notificationImage = result.toBitmap()
                    listener.onImageUpdated()
                }
            })
            .build()
            .also {
                // Enqueued asynchronously. If updateImages is called again before this finishes,
                // whichever request completes last sets the field.
                it.context.imageLoader.enqueue(it)
            }

        // artwork image
        ImageRequest.Builder(context)
            .data(playlistItem.imageRenditions)
            .size(notificationImageSize, notificationImageSize)
            .target(object : Target {

                override fun onError(error: Drawable?) {
                    artworkImage = null
                    listener.onImageUpdated()
                }

                override fun onSuccess(result: Drawable) {
                    artworkImage = result.toBitmap()
                    listener.onImageUpdated()
                }
            })
            .build()
            .also {
                it.context.imageLoader.enqueue(it)
            }
    }

    /**
     * Renders a drawable resource to a bitmap and returns null when getDrawable returns null.
     * Wrapping and mutating gives a drawable whose state changes do not spread to other users of
     * the same resource.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        return drawable?.let {
            getBitmapFromDrawable(
                DrawableCompat
                    .wrap(it)
                    .mutate()
            )
        }
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        return if (drawable != null) {
            // The bitmap takes the drawable's intrinsic pixel size. For example, a 24dp vector on
            // a 3x density screen gives a 72x72 bitmap. The bounds then fill the canvas so the
            // whole drawable is drawn.
            val bmp = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bmp)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bmp
        } else null
    }

    /**
     * Called after every load finishes, on success or failure, so one updateImages call produces
     * two callbacks.
     */
    interface OnImageUpdatedListener {
        fun onImageUpdated()
    }
}
