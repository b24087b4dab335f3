/*
 * Shared sign-in building blocks: a header with an optional progress bar and a themed logo, a row
 * of Cancel and Next buttons, and a centered legal line below them. SigninBottomButtons places
 * LegalText under the buttons, and the caller drives both through the inProgress flag and the
 * legal text flow. The logo is fetched with a Coil loader over OkHttp. When the request fails, a
 * bundled drawable of the same theme is drawn instead.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import org.valnoria.ldsaccount.R
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetInterceptor
import org.valnoria.mobile.image.ImageAssetSize

/**
 * Collects the flow with collectAsState, so each new value recomposes the text. The clickable
 * modifier covers the whole text, so a tap anywhere on it runs onClick.
 */
@Composable
fun LegalText(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Nothing is drawn while the flow holds null.
    legalTextFlow.collectAsState().value?.also { legalText ->
        Text(
            text = legalText,
            modifier = modifier.clickable { onClick() },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
fun SignInTopHeader(showProgress: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        // The bar adds its own height only while showProgress is true, so the content below moves
        // down when it appears and back up when it goes.
        if (showProgress) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        Spacer(Modifier.height(32.dp))
        val context = LocalContext.current
        // Built once per composition and kept across recompositions. The 2.5 s connect and read
        // timeouts bound how long a slow network delays the switch to the bundled logo.
        val imageLoader = remember {
            // respectCacheHeaders(false) makes Coil ignore the server's cache headers when it
            // decides whether a cached copy can be reused.
            ImageLoader.Builder(context)
                .okHttpClient(
                    OkHttpClient().newBuilder()
                        .connectTimeout(Duration.ofMillis(2500L))
                        .readTimeout(Duration.ofMillis(2500L))
                        .build()
                )
                .respectCacheHeaders(false)
                .components {
                    // Added to the loader's components; the AsyncImage below hands this loader an
                    // ImageAsset model rather than a plain URL string.
                    add(ImageAssetInterceptor())
                }
                .build()
        }
        // Theme-specific logo image URL
        val logoUrl = stringResource(if (isSystemInDarkTheme()) R.string.accessibility_logo_asset_dark else R.string.accessibility_logo_asset_light)
        // The bundled drawable follows the same theme as the URL so the error and fallback images
        // match the expected logo.
        val logoResId = if (isSystemInDarkTheme()) {
            R.drawable.accessibility_logo_dark
        } else {
            R.drawable.accessibility_logo
        }
        // A width of 150 dp with aspect ratio 2 gives a 150 by 75 dp box, centered in the column.
        // The bundled logo is drawn as the error image whenever the download fails, including when
        // a timeout expires.
        AsyncImage(
            model = ImageAsset(ImageAssetId(logoUrl), size = ImageAssetSize.confinedWidthHeight),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .width(150.dp)
                .aspectRatio(2f)
                .align(Alignment.CenterHorizontally),
            error = painterResource(logoResId),
            fallback = painterResource(logoResId),
        )
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Cancel is anchored to the start of one full-width box and Next, when present, to its end;
 * LegalText sits centered underneath, between two 16 dp gaps. inProgress defaults to false, which
 * leaves both buttons enabled.
 */
@Composable
fun SigninBottomButtons(
    legalTextFlow: StateFlow<AnnotatedString?>,
    onLegalClick: () -> Unit,
    onNextClick: (() -> Unit)?,
    onCancelClick: () -> Unit,
    inProgress: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The box is as tall as its tallest child, so the explicit CenterStart and CenterEnd
        // alignments center both buttons vertically on that height; contentAlignment only applies
        // to children without their own align.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The test tags give UI tests a fixed handle on each button.
            TextButton(
                onClick = { onCancelClick() },
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .testTag("CancelButton"),
                enabled = !inProgress,
            ) {
                Text(text = stringResource(R.string.cancel))
            }
            // The Next button exists only when onNextClick is non-null. Both buttons are disabled
            // while inProgress is true.
            onNextClick?.also { onNext ->
                Button(
                    onClick = { onNext() },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .testTag("NextButton"),
                    enabled = !inProgress
                ) {
                    Text(text = stringResource(R.string.next))
                }
            }
        }
        Spacer(Modifier.height(16.dp))

        LegalText(
            legalTextFlow = legalTextFlow,
            onClick = onLegalClick,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(Modifier.height(16.dp))
    }
}
