/*
 * Backs the Find It detail screen. It reads the game id from the navigation route and the language
 * once, then passes both to a use case that builds the screen state, along with callbacks for
 * image loading, printing, sharing, text-to-speech, dialogs and navigation. Dialogs live in one
 * nullable state flow that print, share and the use case all write to. Print and share each fetch
 * the game bitmap for the same id and language, and do nothing if none comes back. Navigation
 * requests go through a delegate whose action flow the screen collects.
 */
package org.valnoria.gospelforkids.ux.findit.detail

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.PrintImageUtil
import org.valnoria.gospelforkids.util.ShareImageUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

@HiltViewModel
class FindItDetailViewModel @Inject constructor(
    analytics: Analytics,
    application: Application,
    private val appContentUtil: AppContentUtil,
    private val getFindItBitmap: GetFindItBitmapUseCase,
    internalPreferences: InternalPreferencesDataSource,
    getFindItDetailUiState: GetFindItDetailUiStateUseCase,
    private val printImageUtil: PrintImageUtil,
    savedStateHandle: SavedStateHandle,
    private val shareImageUtil: ShareImageUtil,
) : TextToSpeechViewModel(analytics, application, internalPreferences), ViewModelNavigation {

    /**
     * The route is rebuilt from saved state using the app's custom nav type map. Its game id keys
     * every lookup below, and its title feeds the analytics screen info.
     */
    private val findItDetailRoute: FindItDetailRoute = savedStateHandle.toRoute(NavTypeMaps.typeMap)

    private val findItGameId = findItDetailRoute.findItGameId
    // Read the current language once, synchronously, when the screen is created
    private val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }

    /**
     * Null means no dialog is shown. Each show callback replaces any dialog already set, because
     * it assigns rather than queues.
     */
    private val _dialogUiStateFlow: MutableStateFlow<DialogUiState?> = MutableStateFlow(null)
    val dialogUiStateFlow: StateFlow<DialogUiState?> = _dialogUiStateFlow.asStateFlow()

    /**
     * Kotlin runs property initializers in declaration order, so findItGameId and iso3Locale are
     * already set when this runs. The state is built once per ViewModel, and the same language
     * stays in use until the screen is recreated.
     */
    val uiState = getFindItDetailUiState.invoke(
        viewModelScope = viewModelScope,
        findItGameId = findItGameId,
        getHiddenImagePainter = ::getHiddenImagePainter,
        isPlayingTextToSpeechFlow = isPlayingFlow(),
        iso3Locale = iso3Locale,
        printImage = ::onPrint,
        onShare = ::onShare,
        showDialog = { _dialogUiStateFlow.value = it },
        dismissDialog = { _dialogUiStateFlow.dismissDialog() },
        onPlayTextToSpeech = { onPlayPauseText("0", it) },
        navigate = { navigate(it) },
    )

    /**
     * The image is read from the game's folder for the current language, named after the asset id
     * value plus ".png". For example, an id value of 7 reads "7.png". The file is decoded on the
     * calling thread, with no scaling options.
     */
    private fun getHiddenImagePainter(entity: FindItImageEntity): Painter {
        val gameId = entity.findItGameId
        val imageAssetId = entity.imageAssetId
        val path = appContentUtil.getFindItGamePath(gameId, iso3Locale).resolve("${imageAssetId.value}.png")
        if (!appContentUtil.exists(path)) {
            // Empty 1x1 placeholder when the image asset is missing
            return BitmapPainter(ImageBitmap(1, 1))
        }
        // Fall back to a blank bitmap when the file cannot be decoded
        val bitmap = BitmapFactory.decodeFile(path.toString(), BitmapFactory.Options())
            ?: Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888)
        return BitmapPainter(bitmap.asImageBitmap())
    }

    /**
     * The job runs in viewModelScope, so it is cancelled with the ViewModel. The print title is
     * the game's info, but the bitmap is looked up by the route's game id rather than the
     * entity's.
     */
    private fun onPrint(context: Context, findItGame: FindItGameEntity) = viewModelScope.launch {
        val title = findItGame.info
        val bitmap = getFindItBitmap.invoke(findItGameId, iso3Locale) ?: return@launch
        printImageUtil(
            context = context,
            bitmap = bitmap,
            title = title,
            dismissDialog = { _dialogUiStateFlow.dismissDialog() },
            showDialog = { _dialogUiStateFlow.value = it }
        )
    }

    /**
     * The share helper gets the navigate function, so any screen change it needs reaches the
     * screen through navigationActionFlow like every other action.
     */
    private fun onShare() = viewModelScope.launch {
        val bitmap = getFindItBitmap.invoke(findItGameId, iso3Locale) ?: return@launch
        shareImageUtil(
            bitmap = bitmap,
            dismissDialog = { _dialogUiStateFlow.dismissDialog() },
            navigate = ::navigate,
            showDialog = { _dialogUiStateFlow.value = it },
        )
    }

    /**
     * The screen name is always "Find it Page", with one parameter, "Page Name", set to the route
     * title.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> {
        val title = findItDetailRoute.title.value
        val params = mapOf("Page Name" to title)
        return Pair("Find it Page", params)
    }


    /**
     * All navigation members below forward to this single delegate. Actions from the use case, the
     * share helper and the screen therefore share one flow.
     */
    private val viewModelNavigation = ViewModelNavigationImpl()
    override val navigationActionFlow = viewModelNavigation.navigationActionFlow
    override fun navigate(navigationAction: NavigationAction) = viewModelNavigation.navigate(navigationAction)
    override fun popBackStack(route: NavigationRoute?, inclusive: Boolean) {
        viewModelNavigation.popBackStack(route, inclusive)
    }

    override fun resetNavigate(navigationAction: NavigationAction) {
        viewModelNavigation.resetNavigate(navigationAction)
    }
}
