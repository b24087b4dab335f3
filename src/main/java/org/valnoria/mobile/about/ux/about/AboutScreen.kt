package org.valnoria.mobile.about.ux.about

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import co.touchlab.kermit.Logger
import coil.ImageLoader
import coil.compose.AsyncImage
import okhttp3.OkHttpClient
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.ui.compose.AboutScaffold
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetInterceptor
import org.valnoria.mobile.image.ImageAssetSize

/**
 * The dialog flag and the logo tap count are remembered here, above the showTopAppBar branch, so
 * both branches share the same count. When onLogoClick is null, as AboutScreen passes it, taps are
 * still counted but nothing is notified.
 */
@Composable
fun AboutContent(
    terms: Terms,
    privacy: Privacy,
    copyrightNotice: String,
    appInstanceId: String,
    onAcknowledgementsClick: () -> Unit,
    showTopAppBar: Boolean,
    onInformationDialogConfirm: () -> Unit,
    onLogoClick: ((Int) -> Unit)? = null,
    onNavigateUp: (() -> Unit)? = null,
    darkTheme: Boolean,
) {
    val context = LocalContext.current
    val showInformationDialog = remember { mutableStateOf(false) }
    val logoClickCount = remember { mutableIntStateOf(0) }
    // This early return skips InformationDialog, so the info dialog exists only with the top
    // app bar.
    if (!showTopAppBar) {
        AboutScaffoldContent(context, terms, privacy, onAcknowledgementsClick, onLogoClick, logoClickCount, copyrightNotice, darkTheme)
        return
    }
    // The info icon only sets showInformationDialog; InformationDialog below receives that same
    // MutableState together with the app instance ID.
    AboutScaffold(
        title = stringResource(R.string.about_screen_title),
        onNavigateUp = onNavigateUp,
        actions = {
            IconButton(onClick = { showInformationDialog.value = true }) {
                Icon(Icons.Outlined.Info, contentDescription = null)
            }
        },
        content = { innerPadding ->
            AboutScaffoldContent(
                context,
                terms,
                privacy,
                onAcknowledgementsClick,
                onLogoClick,
                logoClickCount,
                copyrightNotice,
                darkTheme,
                Modifier.padding(innerPadding),
            )
        },
    )
    InformationDialog(showInformationDialog, appInstanceId) { onInformationDialogConfirm() }
}

@Composable
fun AboutScaffoldContent(
    context: Context,
    terms: Terms,
    privacy: Privacy,
    onAcknowledgementsClick: () -> Unit,
    onLogoClick: ((Int) -> Unit)?,
    logoClickCount: MutableState<Int>,
    copyrightNotice: String,
    darkTheme: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Each legal row opens its URL with ACTION_VIEW from the composition's context and shows
        // the raw URL as its supporting line.
        ListItem(
            headlineContent = { Text(text = "Terms of Use") },
            modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(terms.url))) },
            supportingContent = { Text(text = terms.url) },
        )
        ListItem(
            headlineContent = { Text(text = "Privacy Notice") },
            modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacy.url))) },
            supportingContent = { Text(text = privacy.url) },
        )
        ListItem(
            headlineContent = { Text(text = "Acknowledgements") },
            modifier = Modifier.clickable { onAcknowledgementsClick() },
        )
        // Inside the weighted box, the image itself is held between 120 and 300 dp tall.
        ChurchLogo(darkTheme, logoClickCount, Modifier.weight(1f).align(Alignment.CenterHorizontally), onLogoClick)
        Text(
            text = copyrightNotice,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * darkTheme defaults to the system setting but can be forced. With showTopAppBar false, the top
 * bar is dropped both here and in Acknowledgements.
 */
@Composable
fun AboutScreen(
    licenseAssetHtmlFilename: String = "licenses.html",
    darkTheme: Boolean = isSystemInDarkTheme(),
    onNavigateUp: () -> Unit,
    showTopAppBar: Boolean = true,
) {
    var context: Context = LocalContext.current
    // Unwrap the context to find the hosting activity
    var activity: Activity? = null
    // Stops at the first Activity in the wrapper chain. If none is found, the factory gets a
    // null application and null extras.
    while (context is ContextWrapper) {
        if (context is Activity) {
            activity = context
            break
        }
        context = context.baseContext
    }
    // The extras become the default arguments of the view model's SavedStateHandle, and
    // LocalSavedStateRegistryOwner supplies the saved-state registry.
    val factory = SavedStateViewModelFactory(activity?.application, LocalSavedStateRegistryOwner.current, activity?.intent?.extras)
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so recomposition returns
    // the same view model.
    val aboutViewModel: AboutViewModel = viewModel(factory = factory)
    aboutViewModel.syncLegal()
    // A missing or unreadable asset is logged and becomes an empty string, so
    // acknowledgements render empty instead of failing.
    val htmlAcknowledgements = try {
        // The asset is read whole into a string; use closes the reader even when reading throws.
        aboutViewModel.aboutUtil.application.assets.open(licenseAssetHtmlFilename).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        Logger.e(e) { "Unable to open $licenseAssetHtmlFilename." }
        ""
    }
    // Acknowledgements below reads the HTML through htmlAcknowledgementsFlow rather than through
    // this local value.
    aboutViewModel._htmlAcknowledgementsFlow.value = htmlAcknowledgements

    // Read through by-delegates, so a new value in any of these four flows recomposes AboutScreen.
    val terms by aboutViewModel.termsUrlFlow.collectAsState()
    val privacy by aboutViewModel.privacyUrlFlow.collectAsState()
    val copyrightNotice by aboutViewModel.copyrightNoticeFlow.collectAsState()
    val acknowledgementsIsVisible by aboutViewModel.acknowledgementsIsVisibleFlow.collectAsState()
    // The acknowledgements view replaces the whole about content while its flag is set, and
    // hideAcknowledgements switches back.
    if (!acknowledgementsIsVisible) {
        AboutContent(
            terms,
            privacy,
            copyrightNotice,
            aboutViewModel.appInstanceId,
            onAcknowledgementsClick = { aboutViewModel.showAcknowledgements() },
            showTopAppBar = showTopAppBar,
            onInformationDialogConfirm = { aboutViewModel.onInformationDialogConfirm() },
            onLogoClick = null,
            onNavigateUp = onNavigateUp,
            darkTheme = darkTheme,
        )
    } else {
        // hideAcknowledgements is the back action. With showTopAppBar false, Acknowledgements
        // draws no back button for it.
        Acknowledgements(aboutViewModel.htmlAcknowledgementsFlow, showTopAppBar, aboutViewModel::hideAcknowledgements)
    }
}

/**
 * darkTheme comes from the caller rather than the system and picks both the asset ID and the
 * bundled placeholder. clickCount is owned by the caller; this composable only ever increments it.
 */
@Composable
fun ChurchLogo(
    darkTheme: Boolean,
    clickCount: MutableState<Int>,
    modifier: Modifier,
    onLogoClick: ((Int) -> Unit)?,
) {
    val context = LocalContext.current
    Box(modifier = modifier) {
        // Remembered with the box so that taps keep one interaction source; indication = null
        // below suppresses the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Remembered so recomposition does not rebuild the loader and its HTTP client. Cache
        // headers are ignored, and ImageAssetInterceptor lets the loader accept an ImageAsset
        // model.
        val imageLoader = remember {
            ImageLoader.Builder(context)
                .okHttpClient(OkHttpClient().newBuilder().build())
                .respectCacheHeaders(false)
                .components { add(ImageAssetInterceptor()) }
                .build()
        }
        val assetId = stringResource(if (darkTheme) R.string.about_logo_asset_id_dark else R.string.about_logo_asset_id_light)
        val placeholderId = if (darkTheme) R.drawable.about_logo_placeholder_dark else R.drawable.about_logo_placeholder_light
        val imageAsset = ImageAsset(ImageAssetId(assetId), size = ImageAssetSize.confinedHeight)
        // The same painter serves as placeholder, error and fallback image.
        val placeholder = painterResource(placeholderId)
        val fallback = painterResource(placeholderId)
        val error = painterResource(placeholderId)
        val contentDescription = stringResource(R.string.about_logo_content_description)
        // Until the asset loads, the placeholder drawable fills the 120 to 300 dp height range.
        // Only a tap action is given to combinedClickable, so long presses do nothing.
        AsyncImage(
            model = imageAsset,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = Modifier
                .align(Alignment.Center)
                .heightIn(min = 120.dp, max = 300.dp)
                .combinedClickable(interactionSource = interactionSource, indication = null) {
                    // The count is bumped before the callback runs, so the first tap reports 1.
                    // The count lives in state owned by the caller, so it survives recomposition.
                    clickCount.value = clickCount.value + 1
                    onLogoClick?.invoke(clickCount.value)
                },
            placeholder = placeholder,
            error = error,
            fallback = fallback,
        )
    }
}
