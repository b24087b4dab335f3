/*
 * Builds the UI state for one book's list of scripture stories and handles what happens when its
 * items are tapped. invoke ties everything to a caller-supplied coroutine scope. The preferred
 * language becomes a state flow, and the story list is queried again from the repository whenever
 * that language changes. Tapping a story does one of three things: it queues a background download
 * for a story that is not yet downloaded, it shows a no-network dialog, or it picks a destination
 * screen from the story's pages and video. One dialog flow is shared by every listing state built
 * from this instance.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.ui.res.stringResource
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.media.video.VideoActivityRoute
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionRoute
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

class GetScriptureStoryListingUiStateUseCase @Inject constructor(
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ScriptureStoryContentRepository,
    private val internalPreferences: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    private val workScheduler: WorkScheduler,
) {
    /**
     * A null value means no dialog is shown. The same flow object is passed into the UI state, so
     * dialogs set here reach the listing screen.
     */
    val dialogUiStateFlow = MutableStateFlow<MessageDialogUiState?>(null)

    /**
     * Confirming resets the stored download state to INITIAL inside the given scope and then
     * dismisses the dialog. A later tap on that story then takes the download path again.
     */
    private fun onWarningClicked(scope: CoroutineScope, storyEntity: ScriptureStoryEntity) {
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.download_failed) },
            text = { stringResource(R.string.download_try_again) },
            confirmButtonText = { stringResource(R.string.download_dismiss) },
            onConfirm = {
                with(scope) {
                    launch {
                        contentRepository.upsert(storyEntity.copy(downloadState = DownloadState.INITIAL))
                        dialogUiStateFlow.dismissDialog()
                    }
                }
            },
        )
    }

    private suspend fun onStoryClicked(
        storyEntity: ScriptureStoryEntity,
        isoLanguage: Iso3Locale,
        navigate: (NavigationAction) -> Unit,
    ) {
        // Any state other than DOWNLOADED takes the download path, so the navigation below only
        // runs for downloaded stories.
        if (storyEntity.downloadState != DownloadState.DOWNLOADED) {
            // Without a connection nothing is queued; the user only sees the dialog and must tap
            // again once online.
            if (networkUtil.isConnected().not()) {
                dialogUiStateFlow.showMessageDialog(
                    title = { stringResource(R.string.no_network_connection_title) },
                    text = { stringResource(R.string.no_network_connection_message) },
                    confirmButtonText = { stringResource(R.string.download_dismiss) },
                    onConfirm = {
                        dialogUiStateFlow.dismissDialog()
                    },
                )
                return
            }
            // Download the story in the background once a network connection is available
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val downloadRequest = OneTimeWorkRequest.Builder(StoryDownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(Data.Builder().putString("KEY_STORY_ID", storyEntity.id.value).build())
                .build()
            // The unique name combines the worker class name with the story id. With KEEP, a
            // second tap while that story's work is still pending or running is ignored instead of
            // starting a duplicate download.
            workScheduler.workManager.enqueueUniqueWork("${StoryDownloadWorker::class.java.simpleName}-${storyEntity.id.value}", ExistingWorkPolicy.KEEP, downloadRequest)
            return
        }

        val scripturePages = contentRepository.getScripturePages(storyId = storyEntity.id, iso3Locale = isoLanguage)
        val scriptureVideo = contentRepository.getScriptureVideo(storyId = storyEntity.id, iso3Locale = isoLanguage)
        // For example, three pages with one carrying question ids and no video lead to activity
        // selection. No pages but a video opens the video directly. Pages without questions and no
        // video open the reader. With no pages and no video, nothing navigates.
        if (scripturePages.isNotEmpty() && (scriptureVideo != null || scripturePages.count { it.questionIds.isNotEmpty() } > 0)) {
            navigate(NavigationAction.Navigate(ScriptureActivitySelectionRoute(storyEntity.title, storyEntity.id)))
        } else if (scriptureVideo != null) {
            navigate(NavigationAction.Navigate(VideoActivityRoute(storyEntity.title, storyEntity.bookId, storyEntity.id)))
        } else if (scripturePages.isNotEmpty()) {
            navigate(NavigationAction.Navigate(ScriptureReaderRoute(storyEntity.title, storyEntity.bookId, storyEntity.id)))
        }
    }

    /**
     * The scope must live as long as the returned state is in use, because the derived flows are
     * bound to it and every click handler launches in it.
     */
    operator fun invoke(
        scope: CoroutineScope,
        title: Title,
        bookId: BookId,
        navigate: (NavigationAction) -> Unit,
    ): ScriptureStoryListingUiState {
        // The device's three-letter ISO 639-2 language code is the initial value. The remove and
        // click handlers read this flow's current value at tap time.
        val isoLanguageStateFlow = internalPreferences.isoLanguageFlow.stateInDefault(scope, Iso3Locale(Locale.getDefault().isO3Language))
        return ScriptureStoryListingUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope, emptyList()),
                onPopRoute = { route -> navigate(NavigationAction.Pop(route)) },
            ),
            dialogUiStateFlow = dialogUiStateFlow,
            scriptureStoriesFlow = isoLanguageStateFlow.flatMapLatest { contentRepository.getScriptureStoriesFlow(bookId, it) }.stateInDefault(scope, emptyList()),
            titleFlow = MutableStateFlow(title),
            getPainter = { entity -> entity.getPainter() },
            onRemoveClicked = { entity -> scope.launch { contentRepository.removeDownloadedStory(entity, isoLanguageStateFlow.value) } },
            onStoryClicked = { entity -> scope.launch { onStoryClicked(entity, isoLanguageStateFlow.value, navigate) } },
            onWarningClicked = { item -> onWarningClicked(scope, item) },
        )
    }
}
