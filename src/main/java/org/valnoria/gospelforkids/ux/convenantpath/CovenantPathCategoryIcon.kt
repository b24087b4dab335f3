/*
 * Draws one covenant path category as an icon with an optional title below it, and dims both when
 * the category is disabled. The CHRIST category gets a wider rectangular box and no click handler.
 * Every other category is a clipped circle that reports its category to onClick. The disabled
 * state is only a half-transparent white layer over the image and a half-alpha title colour, so
 * clicks still fire when isEnabled is false.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory

@Composable
fun CovenantPathCategoryIcon(
    category: CovenantPathCategory,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: (CovenantPathCategory) -> Unit
) {
    val isChrist = category == CovenantPathCategory.CHRIST
    // For example, a non-CHRIST category becomes a 118 by 118 dp circle, while CHRIST becomes a
    // 140 by 100 dp rectangle with no clip.
    val useImageSize = if (isChrist) Modifier.size(140.dp, 100.dp) else Modifier.size(118.dp).clip(CircleShape)
    val useClickModifier = if (isChrist) Modifier else Modifier.clickable { onClick(category) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The size and clip modifiers come before clickable, so the click area and ripple stay
        // inside the clipped circle.
        Box(modifier = useImageSize.then(useClickModifier), contentAlignment = Alignment.TopStart) {
            // A null content description leaves the image without a description for accessibility
            // services.
            Image(
                painterResource(category.iconRes),
                null,
                Modifier.matchParentSize()
            )
            // This overlay is stacked above the image and matches its size; when enabled it has no
            // background and draws nothing.
            Box(
                modifier = Modifier.matchParentSize()
                    .then(if (!isEnabled) Modifier.background(Color.White.copy(alpha = .5f), RectangleShape) else Modifier)
            )
        }
        // Categories with a null titleRes show the icon alone, with no text.
        category.titleRes?.let { titleRes ->
            Text(
                stringResource(titleRes),
                color = Color.Black.copy(alpha = if (isEnabled) 1f else .5f),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
