/*
 * Shows a coloring page over the user's painted layer inside a centered card, sized to the space
 * the parent box allows while keeping the page's aspect ratio. ImageCard reads the bitmap size,
 * picks a fitted pixel size by orientation and derives a fit scale from it. That scale sets the
 * size of both drawn images. Multiplied by the caller's zoom, it also goes with every touch event
 * to the handler. The preview composes the card in a full-size box at zoom 1.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Must be called inside BoxWithConstraints, because its maxWidth and maxHeight set the space to
 * fit into; both bitmaps are stretched to the same display size.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BoxWithConstraintsScope.ImageCard(
    coloringImage: ImageBitmap,
    userImage: ImageBitmap,
    zoomScale: Float,
    onMotionEvent: (GKMotionEvent) -> Unit,
) {
    val coloringImageSize = coloringImage.asAndroidBitmap().let { IntSize(it.width, it.height) }

    // determine the max size available for the image
    val density = LocalDensity.current
    val screenSize = Size(density.run { maxWidth.toPx() }, density.run { maxHeight.toPx() })

    // adjust by padding, 5 dp on each side
    val padding = density.run { 5.dp.toPx() }

    // fit the image within the available size, keeping its aspect ratio
    val coloringImageWidth = coloringImageSize.width.toFloat()
    val coloringImageRatio = coloringImageWidth / coloringImageSize.height
    // A width-to-height ratio below 1 counts as portrait and fills the width, deriving the height
    // from the image ratio; a square or wider space fills the height and derives the width
    // instead.
    val imageWithinAdjustedCardSize = if (screenSize.width / screenSize.height < 1) {
        // Portrait
        IntSize(
            (screenSize.width - padding * 2).toInt(),
            ((screenSize.width - padding * 2) / coloringImageRatio).toInt()
        )
    } else {
        // Landscape
        IntSize(
            (coloringImageRatio * screenSize.height - padding * 2).toInt(),
            (screenSize.height - padding * 2).toInt(),
        )
    }
    // Displayed width over bitmap width. For example, a 1000x800 bitmap on a 1080x1920 px portrait
    // screen with 13.125 px padding gives 1053x843, so the scale is 1.053.
    val fitScale = imageWithinAdjustedCardSize.width / coloringImageWidth

    // Modifier sizes take dp, so the fitted pixel size is converted back with the same density.
    val width = with(density) { imageWithinAdjustedCardSize.width.toDp() }
    val height = with(density) { imageWithinAdjustedCardSize.height.toDp() }
    Card(
        modifier = Modifier
            .width(width)
            .height(height)
            .align(Alignment.Center),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The user's layer is drawn first and the coloring page over it, so the page's lines stay
        // visible above the paint.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { motionEvent ->
                    onMotionEvent(GKMotionEvent(motionEvent, fitScale * zoomScale))
                    // Returning true consumes every event, so the canvas keeps receiving the rest
                    // of each gesture.
                    true
                }
                .background(Color.White, RectangleShape),
            onDraw = {
                // the size of the image being drawn which matches the fit scale
                val imageDisplaySize = IntSize(
                    (coloringImageSize.width * fitScale).toInt(),
                    (coloringImageSize.height * fitScale).toInt()
                )

                drawImage(
                    image = userImage,
                    dstSize = imageDisplaySize,
                )
                drawImage(
                    image = coloringImage,
                    dstSize = imageDisplaySize,
                )
            }
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ImageCardPreview(
    imageBitmap: ImageBitmap,
    userImage: ImageBitmap,
) {
    Surface {
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Zoom 1 and an empty handler, so touches in the preview are ignored.
            ImageCard(imageBitmap, userImage, 1f, {})
        }
    }
}
