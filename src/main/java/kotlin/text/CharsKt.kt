package kotlin.text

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
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.graphics.vector.ImageVector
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
import kotlinx.datetime.format.AbstractWithTimeBuilder
import kotlinx.datetime.format.FractionalSecondDirective
import kotlinx.datetime.internal.format.BasicFormatStructure
import okhttp3.OkHttpClient
import okhttp3.internal.AboutScaffold
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.about.ux.about.AboutViewModel
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetInterceptor
import org.valnoria.mobile.image.ImageAssetSize
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem.OverflowMenuItem
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

public abstract class CharsKt {
   @JvmField
   public val classId: Int = 4

   override fun hashCode(): Int {
      return when (classId) {
         // Hashes the simple class name, so all instances of one subclass share a hash code.
         4 -> toString().hashCode()
         else -> super.hashCode()
      }
   }

   override fun toString(): String {
      return when (classId) {
         // The !! throws for classes with no simple name, such as anonymous classes.
         4 -> this::class.simpleName!!
         else -> super.toString()
      }
   }

   public companion object {
      @JvmField
      public var _visibility: ImageVector? = null

      @JvmStatic
      @Composable
      public fun AboutContent(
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
         AboutScaffold(
            title = stringResource(2131951650),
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

      @JvmStatic
      @Composable
      public fun AboutScaffoldContent(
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
            ChurchLogo(darkTheme, logoClickCount, Modifier.weight(1f).align(Alignment.CenterHorizontally), onLogoClick)
            Text(
               text = copyrightNotice,
               modifier = Modifier.align(Alignment.CenterHorizontally).padding(8.dp),
               textAlign = TextAlign.Center,
               style = MaterialTheme.typography.bodySmall,
            )
         }
      }

      @JvmStatic
      @Composable
      public fun AboutScreen(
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
         val factory = SavedStateViewModelFactory(activity?.application, LocalSavedStateRegistryOwner.current, activity?.intent?.extras)
         val aboutViewModel: AboutViewModel = viewModel(factory = factory)
         aboutViewModel.syncLegal()
         // A missing or unreadable asset is logged and becomes an empty string, so
         // acknowledgements render empty instead of failing.
         val htmlAcknowledgements = try {
            aboutViewModel.aboutUtil.application.assets.open(licenseAssetHtmlFilename).bufferedReader().use { it.readText() }
         } catch (e: Exception) {
            Logger.e(e) { "Unable to open $licenseAssetHtmlFilename." }
            ""
         }
         aboutViewModel._htmlAcknowledgementsFlow.value = htmlAcknowledgements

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
            Acknowledgements(aboutViewModel.htmlAcknowledgementsFlow, showTopAppBar, aboutViewModel::hideAcknowledgements)
         }
      }

      @JvmStatic
      @Composable
      public fun ChurchLogo(
         darkTheme: Boolean,
         clickCount: MutableState<Int>,
         modifier: Modifier,
         onLogoClick: ((Int) -> Unit)?,
      ) {
         val context = LocalContext.current
         Box(modifier = modifier) {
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
            val assetId = stringResource(if (darkTheme) 2131951791 else 2131951792)
            val placeholderId = if (darkTheme) 2131230977 else 2131230976
            val imageAsset = ImageAsset(assetId, size = ImageAssetSize.confinedHeight)
            // The same painter serves as placeholder, error and fallback image.
            val placeholder = painterResource(placeholderId)
            val fallback = painterResource(placeholderId)
            val error = painterResource(placeholderId)
            val contentDescription = stringResource(2131952075)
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

      @JvmStatic
      @Composable
      public fun OverflowMenuItemsContent(menuItems: ArrayList<*>, expanded: MutableState<Boolean>) {
         // Entries that are not OverflowMenuItem are skipped here and below.
         val leadingIconCount = menuItems.count { it is OverflowMenuItem && it.leadingIcon != null }
         for (item in menuItems) {
            if (item is OverflowMenuItem) {
               val text = item.text()
               // Items without an icon keep the icon slot when other items show one
               val leadingIcon: (@Composable () -> Unit)? = when {
                  item.leadingIcon != null -> {
                     { item.leadingIcon?.let { Icon(imageVector = it, contentDescription = null) } }
                  }
                  // An empty icon keeps this item's text aligned with items that show an icon.
                  // With no icons at all, the slot is dropped.
                  leadingIconCount > 0 -> {
                     {}
                  }
                  else -> null
               }
               val textPadding = 0.dp
               DropdownMenuItem(
                  text = { Text(text = text, modifier = Modifier.padding(start = textPadding)) },
                  onClick = {
                     expanded.value = false
                     item.onClick()
                  },
                  modifier = Modifier.defaultMinSize(minWidth = 175.dp),
                  leadingIcon = leadingIcon,
               )
            }
         }
      }

      @JvmStatic
      public fun log(task: Task, queue: TaskQueue, message: String) {
         // The message is left-aligned in 22 columns so the task names line up across log lines.
         TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
      }

      @JvmStatic
      public fun checkRadix(radix: Int) {
         // Accepts radix 2 through 36 inclusive and throws IllegalArgumentException for anything
         // else.
         if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
         }
      }

      @JvmStatic
      public fun CharsetEncoder.encodeToByteArray(input: String, startIndex: Int, endIndex: Int): ByteArray {
         // The full-range case skips the substring copy. Otherwise the indices must satisfy
         // substring bounds or it throws.
         return if (startIndex == 0 && endIndex == input.length) input.toByteArray(charset()) else input.substring(startIndex, endIndex).toByteArray(charset());
      }

      @JvmStatic
      public fun equals(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
         if (char1 == char2) {
            return true;
         } else if (!ignoreCase) {
            return false;
         } else {
            val upperChar1: Char = Character.toUpperCase(char1);
            val upperChar2: Char = Character.toUpperCase(char2);
            // Some characters have distinct uppercase forms that share a lowercase form, so the
            // lowercase check catches pairs the uppercase check misses.
            return upperChar1 == upperChar2 || Character.toLowerCase(upperChar1) == Character.toLowerCase(upperChar2);
         }
      }

      @JvmStatic
      public fun formatDuration(nanos: Long): String {
         val s = when {
            // Integer division truncates toward zero, so half a unit is added (or subtracted for
            // negatives) to round half away from zero; for example 1_499_999 ns gives (1_499_999 +
            // 500_000) / 1_000_000 = 1 ms, and -1_500 ns gives -2 µs.
            nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
            nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
            nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
            // The cut-offs sit at 999_500 rather than 1_000_000 so that a value which would round
            // up to 1000 moves to the next unit instead; for example 999_500 ns prints as 1 ms,
            // not 1000 µs.
            nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
            nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
            else -> "${(nanos + 500000000) / 1000000000} s "
         }
         // Seconds carry a trailing space so every unit is two characters wide, and "%6s"
         // right-aligns the result to a fixed width for column output.
         return String.format("%6s", s)
      }

      @JvmStatic
      public fun Charset.getName(): String {
         val charsetName: String = name()
         return charsetName
      }

      @JvmStatic
      public fun Char.isWhitespace(): Boolean {
         // isSpaceChar adds Unicode space separators such as the no-break space, which
         // Character.isWhitespace alone rejects.
         return Character.isWhitespace(this) || Character.isSpaceChar(this);
      }

      @JvmStatic
      public fun secondFraction(builder: AbstractWithTimeBuilder) {
         builder.addFormatStructureForTime(BasicFormatStructure(FractionalSecondDirective()))
      }
   }
}
