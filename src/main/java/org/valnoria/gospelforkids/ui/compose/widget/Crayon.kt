/*
 * Draws one selectable crayon whose position animates with its selection state and whose taps are
 * reported through the callback. The orientation chooses between horizontal and vertical artwork,
 * size axis and slide direction. In inspection mode a static drawable is shown; otherwise an SVG
 * resource is recolored through injected CSS, rasterized to a bitmap and displayed.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import kotlin.math.ceil
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.ext.clickableNoRipple

@Composable
fun Crayon(crayon: Crayon, onCrayonSelected: (Crayon) -> Unit) {
    val isPreview = LocalInspectionMode.current
    val isLandscape = AppTheme.isLandscape()
    val offset by animateDpAsState(if (crayon.isSelected) 0.dp else 36.dp, label = "offsetAnimation")
    // Unselected crayons are shifted 36dp; the selected one animates back to no offset
    val sizedModifier =
        if (isLandscape) Modifier.offset(x = -offset)
            .height(38.dp)
        else Modifier.offset(y = offset)
            .width(38.dp)
    // The click handler is chained after offset and size, so the tappable area moves and sizes
    // with the drawn crayon; in landscape the negated offset shifts unselected crayons 36dp left,
    // in portrait 36dp down.
    val clickableNoRipple = sizedModifier.clickableNoRipple { onCrayonSelected(crayon) }
    if (isPreview) {
        Image(painterResource(if (isLandscape) R.drawable.crayon_horizontal_preview else R.drawable.crayon_preview), null, clickableNoRipple)
    } else {
        val resources = LocalContext.current.resources
        val rawRes = if (isLandscape) R.raw.crayon_horizontal else R.raw.crayon
        val svg = SVG.getFromResource(resources, rawRes)
        // Fill the crayon body (class st0) with the crayon's color
        val css = ".st0{fill:${crayon.color};}"
        val renderOptions = RenderOptions().css(css)
        // The bitmap is the SVG's document size rounded up, so a 37.2 by 120.5 document gives a 38
        // by 121 pixel bitmap and no edge is cut off.
        val bitmap = Bitmap.createBitmap(
            ceil(svg.documentWidth).toInt(),
            ceil(svg.documentHeight).toInt(),
            Bitmap.Config.ARGB_8888
        )
        svg.renderToCanvas(Canvas(bitmap), renderOptions)
        // Only one side is fixed at 38dp, so FillHeight or FillWidth scales the bitmap to that
        // side and lets the other follow the aspect ratio.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = clickableNoRipple,
            contentScale = if (isLandscape) ContentScale.FillHeight else ContentScale.FillWidth
        )
    }
}
