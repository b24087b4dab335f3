/*
 * Shows a congratulations dialog: a Lottie animation beside or above a title, an optional message,
 * a confirm button and an optional secondary text button. Every click and the dismiss request go
 * to callbacks on CongratulationsDialogUiState. The layout switches on orientation: a Row in
 * landscape, a Column in portrait. Both layouts reuse the same two composable lambdas for the
 * animation and the text block.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.congratulations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.dialog.AppDialog
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.theme.LocalAppTypography

@Composable
fun CongratulationsDialog(
    uiState: CongratulationsDialogUiState,
) {
    // The public entry point passes the state straight through to the internal content composable.
    CongratulationsDialogContent(
        state = uiState,
    )
}

@Composable
internal fun CongratulationsDialogContent(
    state: CongratulationsDialogUiState,
) {
    // rememberSaveable keeps the raw resource id across configuration changes, such as rotation,
    // which swaps the layout.
    val animationRes = rememberSaveable { R.raw.congratulations_animation }
    val isLandscape = AppTheme.isLandscape()

    // The animation is a lambda taking a Modifier so each parent can pass its own scope-specific
    // weight modifier.
    val animation: @Composable (Modifier) -> Unit = { modifier ->
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationRes))
        LottieAnimation(
            composition = composition,
            modifier = modifier
                .size(300.dp)
                .aspectRatio(1f)
        )
    }

    val content: @Composable (Modifier) -> Unit = { modifier ->
        Column(
            modifier = modifier.width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.congratulations_title),
                style = LocalAppTypography.current.dialogTitle
            )
            // The message and secondary button appear only when their values are non-null.
            if (state.message != null) {
                Text(
                    text = state.message,
                )
            }
            Button(onClick = { state.onConfirm(Unit) }, modifier = Modifier.fillMaxWidth(1f)) {
                Text(state.primaryButtonText())
            }
            if (state.secondaryButtonText != null) {
                TextButton(onClick = { state.onSecondaryButtonClicked() }) {
                    Text(state.secondaryButtonText)
                }
            }
        }
    }

    AppDialog(
        onDismissRequest = { state.onDismiss() },
        isCompactSize = !AppTheme.isLandscape(),
    ) {
        if (isLandscape) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Weighted children are measured after the unweighted content, and fill = false
                // lets the animation shrink below 300dp when space is short without stretching it.
                animation(Modifier.weight(1f, false))
                content(Modifier)
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                animation(Modifier.weight(1f, false))
                content(Modifier)
            }
        }
    }
}
