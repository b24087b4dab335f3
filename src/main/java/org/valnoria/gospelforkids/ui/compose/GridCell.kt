/*
 * Shows a tappable grid tile with an image above a centred title, and hands the tile's item back
 * to the caller on a tap. The resource-id overload turns the drawable into a painter and passes
 * everything to the painter overload. That overload picks the title's weight and size from the
 * window size, then lays out a padded, clickable column.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.mobile.ui.compose.WindowSize

/**
 * Resolves the drawable id with painterResource on every recomposition, then delegates with the
 * same item, title, callback and modifier.
 */
@Composable
fun GridCell(item: Any?, title: String, @DrawableRes imageRes: Int, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) =
    GridCell(item, title, painterResource(imageRes), onClick, modifier)

@Composable
fun GridCell(item: Any?, title: String, imagePainter: Painter, onClick: (Any?) -> Unit, modifier: Modifier = Modifier) {
    // COMPACT and MEDIUM both give a Medium 16sp title, while EXPANDED gives a lighter Normal
    // title at twice the size, 32sp.
    val (titleFontWeight, titleFontSize) = when (windowSizeIfPreview()) {
        WindowSize.COMPACT -> FontWeight.Medium to 16.sp
        WindowSize.MEDIUM -> FontWeight.Medium to 16.sp
        WindowSize.EXPANDED -> FontWeight.Normal to 32.sp
    }

    // Because clickable comes before padding, the 12dp padding is part of the tap target.
    Column(
        modifier = modifier.clickable { onClick(item) }.padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The title doubles as the content description, so accessibility services read the same
        // text shown below the image.
        Image(
            painter = imagePainter,
            contentDescription = title,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )
        // Filling the width makes TextAlign.Center centre the title across the whole cell, not
        // only within the text's own width.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            fontSize = titleFontSize,
            fontWeight = titleFontWeight,
            textAlign = TextAlign.Center,
        )
    }
}
