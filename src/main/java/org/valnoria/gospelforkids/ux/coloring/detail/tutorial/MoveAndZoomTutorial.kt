/*
 * Shows a move-and-zoom tutorial overlay on top of caller-supplied content, which stays composed
 * underneath whether or not the overlay is visible. When visible is true, a full-size layer fades
 * in with a translucent backdrop, a looping-free Lottie pinch animation, a title, instructions and
 * a close button. The backdrop, the corner icon and the button all call onClose, and none of them
 * change visibility themselves, so the caller must flip visible to false in response.
 */
package org.valnoria.gospelforkids.ux.coloring.detail.tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.ext.clickableNoRipple

@Composable
fun MoveAndZoomTutorial(
    visible: Boolean,
    onClose: () -> Unit,
    closeButtonText: String = stringResource(R.string.content_description_close),
    content: @Composable BoxScope.() -> Unit,
) {
    // The composition loads even while the overlay is hidden, so it is usually ready by the time
    // the tutorial fades in.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pinch_to_zoom))
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Drawn first so every later child of this Box, including the overlay, sits above it in
        // drawing and touch order.
        this.content()

        // Fades the whole overlay in and out as visible changes, and removes it from composition
        // once the fade-out completes.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Dimmed backdrop; tapping anywhere on it closes the tutorial
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .alpha(0.84f)
                        .background(
                            MaterialTheme.colorScheme.secondaryContainer,
                            RectangleShape,
                        )
                        .clickableNoRipple {
                            onClose()
                        }
                )

                // Declared after the backdrop so it sits above it and receives its own taps
                // instead of the backdrop.
                IconButton(
                    onClick = { onClose() },
                    modifier = Modifier.padding(4.dp)
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = stringResource(R.string.content_description_close),
                        modifier = Modifier.align(Alignment.TopStart),
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                }

                // Both weighted children get an equal share of this column's height, splitting it
                // between the animation and the text block.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // aspectRatio(3f) makes the width three times the height, so a 150dp-high slot
                    // asks for 450dp of width, within the parent's width limit.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(3f),
                    )

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.move_and_zoom_title),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 28.sp
                        )

                        Text(
                            text = stringResource(R.string.move_and_zoom_instructions),
                            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            lineHeight = 20.sp
                        )

                        // Each of the three close controls calls the same onClose callback.
                        Button(onClick = { onClose() }) {
                            // Uppercased at display time, so callers can pass closeButtonText in
                            // normal case.
                            Text(text = closeButtonText.uppercase())
                        }
                    }
                }
            }
        }
    }
}
