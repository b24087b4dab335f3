/*
 * Builds and wires the app's object graph for Hilt. A singleton component holds the cached
 * services, databases, HTTP clients, repositories and worker factories. It hands out child
 * components for retained activities, activities, fragments, services and view models; each child
 * keeps references to its parents and reads their providers directly instead of copying values.
 * Every component resolves its bindings through a SwitchingProvider whose integer id selects one
 * constructor call, and a DoubleCheck or SingleCheck wrapper decides whether that result is
 * cached. Control runs from Builder.build() to SingletonCImpl, then to ActivityRetainedCImpl,
 * ActivityCImpl and the fragment and view-model components, while WorkManager reaches the graph
 * through getWorkerFactory().
 */
package org.valnoria.gospelforkids

import android.app.Activity
import android.app.Service
import android.content.Context
import android.net.ConnectivityManager
import android.view.View

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.collect.ImmutableMap

import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.SingleCheck

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

import okhttp3.logging.HttpLoggingInterceptor

import okio.FileSystem

import org.billthefarmer.mididriver.MidiDriver
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.auth.AccountUtil
import org.valnoria.gospelforkids.domain.StringResource
import org.valnoria.gospelforkids.domain.StringResourceImpl
import org.valnoria.gospelforkids.domain.usecase.GetAvailableCovenantPathCategoriesFlowUseCase
import org.valnoria.gospelforkids.domain.usecase.GetClearConfirmationDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.GetDotToDotBitmapUseCase
import org.valnoria.gospelforkids.domain.usecase.GetFindItBitmapUseCase
import org.valnoria.gospelforkids.domain.usecase.GetInfoDialogUiStateUseCase
import org.valnoria.gospelforkids.domain.usecase.GetPagePainterUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAnalyticsFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideArticlesOfFaithDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideCastManagerFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideHttpLoggingInterceptorFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideOauthConfigurationFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserDatabaseFactory
import org.valnoria.gospelforkids.media.manager.PlaylistManager
import org.valnoria.gospelforkids.media.service.MediaService
import org.valnoria.gospelforkids.media.service.MediaService_MembersInjector
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.UserPreferenceDataSource
import org.valnoria.gospelforkids.model.db.articlesOfFaith.ArticlesOfFaithDatabase
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabaseWrapper
import org.valnoria.gospelforkids.model.db.user.UserDatabase
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.ArticlesOfFaithRepository
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.PlayAlongContentRepository
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.gospelforkids.model.repository.UserPlaylistRepository
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.model.webservice.ServiceModule_GetMadClientFactory
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionViewModel
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ui.compose.dialog.playalongselection.PlayAlongSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.AppUpgradeUtil
import org.valnoria.gospelforkids.util.ChapterDownloadUtil
import org.valnoria.gospelforkids.util.ExternalAppUtil
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.util.PrintImageUtil
import org.valnoria.gospelforkids.util.ShareImageUtil
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.ux.activities.ActivitiesViewModel
import org.valnoria.gospelforkids.ux.activities.ActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.activities.ActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.activities.GetActivitiesUiStateUseCase
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithViewModel
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.articlesOfFaith.GetArticlesOfFaithUiStateUseCase
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesViewModel
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.ArticlesOfFaithGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.articlesOfFaith.games.GetArticlesOfFaithGamesUiStateUseCase
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeViewModel
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.browse.BrowseActivity
import org.valnoria.gospelforkids.ux.browse.BrowseFragment
import org.valnoria.gospelforkids.ux.browse.BrowseViewModel
import org.valnoria.gospelforkids.ux.browse.BrowseViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.browse.BrowseViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.coloring.ColoringActivity
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksViewModel
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.coloring.ColoringBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.coloring.ColoringFragment
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailViewModel
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.coloring.detail.ColoringPageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesViewModel
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathViewModel
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.convenantpath.CovenantPathViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.convenantpath.GetCovenantPathUiStateUseCase
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingScreenViewModel
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.dottodot.DotToDotListingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.dottodot.GetDotToDotListingUiStateUseCase
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModel
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.dottodot.detail.GetDotToDotDetailUiStateUseCase
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingViewModel
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.fillintheblank.FillInTheBlankListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.fillintheblank.GetFillInTheBlankListingUiStateUseCase
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsViewModel
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.findit.FindItGamesViewModel
import org.valnoria.gospelforkids.ux.findit.FindItGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.findit.FindItGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.findit.GetFindItGamesUiStateUseCase
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModel
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.findit.detail.GetFindItDetailUiStateUseCase
import org.valnoria.gospelforkids.ux.main.GetMainUiStateUseCase
import org.valnoria.gospelforkids.ux.main.MainActivity
import org.valnoria.gospelforkids.ux.main.MainViewModel
import org.valnoria.gospelforkids.ux.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.matchinggames.GetMatchingGamesListingUiStateUseCase
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingViewModel
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.matchinggames.MatchingGamesListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameViewModel
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.maze.GetMazeListingUiStateUseCase
import org.valnoria.gospelforkids.ux.maze.MazeListingViewModel
import org.valnoria.gospelforkids.ux.maze.MazeListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.maze.MazeListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailViewModel
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.media.video.VideoActivityViewModel
import org.valnoria.gospelforkids.ux.media.video.VideoActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.media.video.VideoActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.moreActivities.GetMoreActivitiesUiStateUseCase
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesViewModel
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.moreActivities.MoreActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.music.GetMusicLandingUiStateUseCase
import org.valnoria.gospelforkids.ux.music.MusicLandingViewModel
import org.valnoria.gospelforkids.ux.music.MusicLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.music.MusicLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.music.playlists.GetPlaylistsUiStateUseCase
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsViewModel
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistViewModel
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailViewModel
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.music.songdetail.SongsManager
import org.valnoria.gospelforkids.ux.music.songlist.SongListViewModel
import org.valnoria.gospelforkids.ux.music.songlist.SongListViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.music.songlist.SongListViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongViewModel
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiUtil
import org.valnoria.gospelforkids.ux.playalong.songs.GetPlayAlongSongsUiStateUseCase
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsViewModel
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.quiz.QuizViewModel
import org.valnoria.gospelforkids.ux.quiz.QuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.quiz.QuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.GetScriptureBookListingUiStateUseCase
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingViewModel
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.ScriptureBookListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection.ScriptureActivitySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.GetScriptureStoryListingUiStateUseCase
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingViewModel
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.SettingsViewModel
import org.valnoria.gospelforkids.ux.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevFragment
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevViewModel
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.developer.DevSettingsViewModel
import org.valnoria.gospelforkids.ux.settings.developer.DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.developer.DevSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerMonitorActivity
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaViewModel
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.language.LanguageViewModel
import org.valnoria.gospelforkids.ux.settings.language.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.settings.language.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.signin.SignInActivityViewModel
import org.valnoria.gospelforkids.ux.signin.SignInActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.signin.SignInActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.singalong.SingAlongActivity
import org.valnoria.gospelforkids.ux.singalong.SingAlongFragment
import org.valnoria.gospelforkids.ux.startup.StartupActivity
import org.valnoria.gospelforkids.ux.startup.StartupViewModel
import org.valnoria.gospelforkids.ux.startup.StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.startup.StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.stories.StoriesActivity
import org.valnoria.gospelforkids.ux.stories.StoriesFragment
import org.valnoria.gospelforkids.ux.stories.StoryBooksViewModel
import org.valnoria.gospelforkids.ux.stories.StoryBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.stories.StoryBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment_MembersInjector
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageFragment
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageFragment_MembersInjector
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.ux.webview.WebViewViewModel
import org.valnoria.gospelforkids.ux.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.valnoria.gospelforkids.ux.webview.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey
import org.valnoria.gospelforkids.work.AnalyticsSyncWorker
import org.valnoria.gospelforkids.work.AnalyticsSyncWorker_AssistedFactory
import org.valnoria.gospelforkids.work.DownloadMediaItemWorker
import org.valnoria.gospelforkids.work.DownloadMediaItemWorker_AssistedFactory
import org.valnoria.gospelforkids.work.RemoteConfigSyncWorker
import org.valnoria.gospelforkids.work.RemoteConfigSyncWorker_AssistedFactory
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker
import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker_AssistedFactory
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker
import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker_AssistedFactory
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker_AssistedFactory
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.LdsDeviceUtil

/**
 * Holds nothing itself; it only nests the component and builder classes. Builder is the starting
 * point, because every other component is reached from the SingletonCImpl that Builder.build()
 * returns.
 */
class DaggerApp_HiltComponents_SingletonC {
  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC() {
    private var activityCImpl: ActivityCImpl? = null

    private var activityRetainedCImpl: ActivityRetainedCImpl? = null

    private var fragmentCImpl: FragmentCImpl? = null

    private var singletonCImpl: SingletonCImpl? = null

    private var viewWithFragmentCImpl: ViewWithFragmentCImpl? = null
  }

  class ViewWithFragmentCBuilder : App_HiltComponents.ViewWithFragmentC.Builder {
    private var activityCImpl: ActivityCImpl? = null

    private var activityRetainedCImpl: ActivityRetainedCImpl? = null

    private var fragmentCImpl: FragmentCImpl? = null

    private var singletonCImpl: SingletonCImpl? = null

    private var view: View? = null
  }

  /**
   * One instance is created per ViewModelCBuilder.build(), carrying the SavedStateHandle given to
   * that builder, so every view model made from this component reads the same handle. It caches
   * nothing of its own except the three SingleCheck fields (ids 2, 14 and 27), which therefore
   * live exactly as long as this component. Singleton-scoped objects are always read from
   * singletonCImpl at the moment a provider runs.
   */
  class ViewModelCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val savedStateHandle: SavedStateHandle
  ) : App_HiltComponents.ViewModelC() {
    /**
     * Declared before the provider fields because Kotlin runs property initializers and init
     * blocks in source order; init below passes this value to every SwitchingProvider, so moving
     * this declaration below init would hand the providers a null reference.
     */
    private val viewModelCImpl: ViewModelCImpl = this

    /**
     * Not wrapped in a caching provider, so each get() on this field runs SwitchingProvider id 0
     * again and returns a new ActivitiesViewModel with a new use case; only the SavedStateHandle
     * and the singletons are shared between two such calls.
     */
    internal lateinit var activitiesViewModelProvider: Provider<ActivitiesViewModel>

    /**
     * Wrapped in SingleCheck over id 2, so inside one ViewModelCImpl every reader gets the same
     * ArticlesOfFaithRepository: getArticlesOfFaithUiStateUseCase(),
     * getArticlesOfFaithGamesUiStateUseCase() and MemorizeViewModel all read this field. A second
     * view-model component builds its own repository, since these fields are created per
     * component.
     */
    internal lateinit var articlesOfFaithRepositoryProvider: Provider<ArticlesOfFaithRepository>

    internal lateinit var articlesOfFaithGamesViewModelProvider:
        Provider<ArticlesOfFaithGamesViewModel>

    internal lateinit var articlesOfFaithViewModelProvider: Provider<ArticlesOfFaithViewModel>

    internal lateinit var coloringBooksViewModelProvider: Provider<ColoringBooksViewModel>

    internal lateinit var coloringPageDetailViewModelProvider: Provider<ColoringPageDetailViewModel>

    internal lateinit var coloringPagesViewModelProvider: Provider<ColoringPagesViewModel>

    internal lateinit var covenantPathViewModelProvider: Provider<CovenantPathViewModel>

    internal lateinit var dataStoreValuesDevViewModelProvider:
        Provider<DataStoreValuesDevViewModel>

    internal lateinit var devSettingsViewModelProvider: Provider<DevSettingsViewModel>

    internal lateinit var dotToDotDetailViewModelProvider: Provider<DotToDotDetailViewModel>

    internal lateinit var dotToDotListingScreenViewModelProvider:
        Provider<DotToDotListingScreenViewModel>

    internal lateinit var downloadedMediaViewModelProvider: Provider<DownloadedMediaViewModel>

    /**
     * SingleCheck over id 14. EditPlaylistViewModel, SongListViewModel and
     * getPlaylistsUiStateUseCase() read it, and within one component they share one
     * UserPlaylistRepository built over the singleton MusicContentRepository and UserDatabase.
     */
    internal lateinit var userPlaylistRepositoryProvider: Provider<UserPlaylistRepository>

    internal lateinit var editPlaylistViewModelProvider: Provider<EditPlaylistViewModel>

    internal lateinit var fillInTheBlankListingViewModelProvider:
        Provider<FillInTheBlankListingViewModel>

    internal lateinit var fillInTheBlanksDetailsViewModelProvider:
        Provider<FillInTheBlanksDetailsViewModel>

    internal lateinit var findItDetailViewModelProvider: Provider<FindItDetailViewModel>

    internal lateinit var findItGamesViewModelProvider: Provider<FindItGamesViewModel>

    internal lateinit var languageViewModelProvider: Provider<LanguageViewModel>

    internal lateinit var mainViewModelProvider: Provider<MainViewModel>

    internal lateinit var matchingGameViewModelProvider: Provider<MatchingGameViewModel>

    internal lateinit var matchingGamesListingViewModelProvider:
        Provider<MatchingGamesListingViewModel>

    internal lateinit var mazeDetailViewModelProvider: Provider<MazeDetailViewModel>

    internal lateinit var mazeListingViewModelProvider: Provider<MazeListingViewModel>

    internal lateinit var memorizeViewModelProvider: Provider<MemorizeViewModel>

    /**
     * SingleCheck over id 27. Read by getMoreActivitiesUiStateUseCase() and by SettingsViewModel
     * (id 39), so within one component both get the same ExternalAppUtil.
     */
    internal lateinit var externalAppUtilProvider: Provider<ExternalAppUtil>

    internal lateinit var moreActivitiesViewModelProvider: Provider<MoreActivitiesViewModel>

    internal lateinit var musicLandingViewModelProvider: Provider<MusicLandingViewModel>

    internal lateinit var parentGateDialogViewModelProvider: Provider<ParentGateDialogViewModel>

    internal lateinit var playAlongSelectionViewModelProvider: Provider<PlayAlongSelectionViewModel>

    internal lateinit var playAlongSongsViewModelProvider: Provider<PlayAlongSongsViewModel>

    internal lateinit var playAlongViewModelProvider: Provider<PlayAlongViewModel>

    internal lateinit var playlistsViewModelProvider: Provider<PlaylistsViewModel>

    internal lateinit var quizViewModelProvider: Provider<QuizViewModel>

    internal lateinit var scriptureActivitySelectionViewModelProvider:
        Provider<ScriptureActivitySelectionViewModel>

    internal lateinit var scriptureBookListingViewModelProvider:
        Provider<ScriptureBookListingViewModel>

    internal lateinit var scriptureReaderViewModelProvider: Provider<ScriptureReaderViewModel>

    internal lateinit var scriptureStoryListingViewModelProvider:
        Provider<ScriptureStoryListingViewModel>

    internal lateinit var settingsViewModelProvider: Provider<SettingsViewModel>

    internal lateinit var signInActivityViewModelProvider: Provider<SignInActivityViewModel>

    internal lateinit var songDetailViewModelProvider: Provider<SongDetailViewModel>

    internal lateinit var songListViewModelProvider: Provider<SongListViewModel>

    internal lateinit var videoActivityViewModelProvider: Provider<VideoActivityViewModel>

    internal lateinit var webViewViewModelProvider: Provider<WebViewViewModel>

    internal lateinit var browseViewModelProvider: Provider<BrowseViewModel>

    internal lateinit var storyBooksViewModelProvider: Provider<StoryBooksViewModel>

    internal lateinit var storyChaptersViewModelProvider: Provider<StoryChaptersViewModel>

    internal lateinit var storyChapterPageViewModelProvider: Provider<StoryChapterPageViewModel>

    internal lateinit var startupViewModelProvider: Provider<StartupViewModel>

    /**
     * Assigns every lateinit provider field. SwitchingProvider reads viewModelCImpl's fields only
     * inside get(), so the order of assignments does not itself resolve dependencies. Every field
     * must still be set before the first get(), or Kotlin throws
     * UninitializedPropertyAccessException on the lateinit read. The three SingleCheck fields are
     * assigned just ahead of the view models that use them.
     */
    init {
      // The final number is the branch id in SwitchingProvider.get(). Editing it without editing
      // the matching when branch attaches another type to this field, and the unchecked cast there
      // hides the mismatch until the value is used.
      this.activitiesViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 0)
      // SingleCheck caches the first result without a lock. If two threads make the first get() at
      // the same time, both may run id 2, and one of the two repositories is kept. DoubleCheck,
      // used for most singleton bindings, locks on the first call instead.
      this.articlesOfFaithRepositoryProvider =
          SingleCheck.provider(SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 2))
      // Traced: get() here runs id 1, which calls getArticlesOfFaithGamesUiStateUseCase(), which
      // calls articlesOfFaithRepositoryProvider.get(), which reaches id 2 through the SingleCheck
      // set on the line above.
      this.articlesOfFaithGamesViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 1)
      this.articlesOfFaithViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 3)
      this.coloringBooksViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 4)
      this.coloringPageDetailViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 5)
      this.coloringPagesViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 6)
      this.covenantPathViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 7)
      this.dataStoreValuesDevViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 8)
      this.devSettingsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 9)
      this.dotToDotDetailViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 10)
      this.dotToDotListingScreenViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 11)
      this.downloadedMediaViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 12)
      // Id 14 is a repository rather than a view model. The SingleCheck makes
      // EditPlaylistViewModel (id 13), SongListViewModel (id 42) and the playlists use case in
      // this component share one instance of it.
      this.userPlaylistRepositoryProvider =
          SingleCheck.provider(SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 14))
      this.editPlaylistViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 13)
      this.fillInTheBlankListingViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 15)
      this.fillInTheBlanksDetailsViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 16)
      this.findItDetailViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 17)
      this.findItGamesViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 18)
      this.languageViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 19)
      this.mainViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 20)
      this.matchingGameViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 21)
      this.matchingGamesListingViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 22)
      this.mazeDetailViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 23)
      this.mazeListingViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 24)
      this.memorizeViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 25)
      // Id 27 builds ExternalAppUtil. It is assigned before the view model at id 26 that reaches
      // it through getMoreActivitiesUiStateUseCase().
      this.externalAppUtilProvider = SingleCheck.provider(SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 27))
      // The id is 26, not 27: ids number the when branches, not the order of the fields, so 26 is
      // this view model and 27 is the util it reads.
      this.moreActivitiesViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 26)
      this.musicLandingViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 28)
      this.parentGateDialogViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 29)
      this.playAlongSelectionViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 30)
      this.playAlongSongsViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 31)
      this.playAlongViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 32)
      this.playlistsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 33)
      this.quizViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 34)
      this.scriptureActivitySelectionViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 35)
      this.scriptureBookListingViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 36)
      this.scriptureReaderViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 37)
      this.scriptureStoryListingViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 38)
      this.settingsViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 39)
      this.signInActivityViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 40)
      this.songDetailViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 41)
      this.songListViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 42)
      this.videoActivityViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 43)
      this.webViewViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 44)
      this.browseViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 45)
      this.storyBooksViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 46)
      this.storyChaptersViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 47)
      // Ids 49 and 48 are assigned in this order, and the when branches also list 49 before 48. A
      // when expression matches by value, so source order has no effect; only the pairing of
      // number and type has to agree.
      this.storyChapterPageViewModelProvider = SwitchingProvider(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 49)
      this.startupViewModelProvider = SwitchingProvider(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 48)
    }

    /**
     * Returns a new MidiUtil on every call, built around the one MidiDriver cached by singleton id
     * 56. PlayAlongViewModel (id 32) is the only caller in this component.
     */
    fun midiUtil(): MidiUtil = MidiUtil(singletonCImpl.provideMidiDriverProvider.get())

    /**
     * Each call builds a new use case, and only the arguments fetched through singleton providers
     * are shared. provideApplication returns the Application that applicationContextModule already
     * holds, so every use case here receives the same Application object.
     */
    fun getDotToDotListingUiStateUseCase(): GetDotToDotListingUiStateUseCase =
        GetDotToDotListingUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.dotToDotContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Both DotToDotListingScreenViewModel (id 11) and DotToDotDetailViewModel (id 10) call this,
     * and each receives its own use case built over the shared AppContentUtil.
     */
    fun getDotToDotBitmapUseCase(): GetDotToDotBitmapUseCase =
        GetDotToDotBitmapUseCase(singletonCImpl.provideAppContentUtilProvider.get())

    /**
     * Takes the same six kinds of singleton as the dot-to-dot and maze listing use cases:
     * Application, breadcrumbs, one content repository, network, internal preferences and
     * WorkScheduler. Only the repository differs, and the argument order follows this use case's
     * own constructor.
     */
    fun getFillInTheBlankListingUiStateUseCase(): GetFillInTheBlankListingUiStateUseCase =
        GetFillInTheBlankListingUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.fillInTheBlankContentRepositoryProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Reads only the dev preferences. It is called by both detail UI-state use cases and by
     * ColoringPageDetailViewModel (id 5), and every call returns a new instance.
     */
    fun getInfoDialogUiStateUseCase(): GetInfoDialogUiStateUseCase =
        GetInfoDialogUiStateUseCase(singletonCImpl.devPreferencesDataSourceProvider.get())

    /**
     * GetClearConfirmationDialogUseCase has no constructor arguments and is built inline. Together
     * with getInfoDialogUiStateUseCase() and showCongratulationsDialogUseCase(), each call creates
     * three helper objects besides the use case itself, all unshared.
     */
    fun getDotToDotDetailUiStateUseCase(): GetDotToDotDetailUiStateUseCase =
        GetDotToDotDetailUiStateUseCase(singletonCImpl.breadcrumbManagerProvider.get(),
        singletonCImpl.dotToDotContentRepositoryProvider.get(),
            GetClearConfirmationDialogUseCase(), getInfoDialogUiStateUseCase(),
            singletonCImpl.userPreferenceDataSourceProvider.get(),
            showCongratulationsDialogUseCase(),
            singletonCImpl.provideStringResourceProvider.get())

    /**
     * Used by ArticlesOfFaithViewModel (id 3). The repository comes from this component's
     * SingleCheck, so it is built on the first call and reused afterwards.
     */
    fun getArticlesOfFaithUiStateUseCase(): GetArticlesOfFaithUiStateUseCase =
        GetArticlesOfFaithUiStateUseCase(articlesOfFaithRepositoryProvider.get(),
        singletonCImpl.breadcrumbManagerProvider.get())

    /**
     * singletonCImpl.showParentGateDialogUseCase() builds a new ShowParentGateDialogUseCase on
     * each call, over the cached DevSettingsRepository. The last argument is the general
     * ContentRepository from singleton id 54, not one of the per-activity repositories.
     */
    fun getMainUiStateUseCase(): GetMainUiStateUseCase = GetMainUiStateUseCase(singletonCImpl.provideAnalyticsProvider.get(),
        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.appPreferenceDataSourceProvider.get(),
        singletonCImpl.showParentGateDialogUseCase(),
        singletonCImpl.internalPreferencesDataSourceProvider.get(),
        singletonCImpl.networkUtilProvider.get(),
        singletonCImpl.remoteConfigProvider.get(),
        singletonCImpl.workSchedulerProvider.get(),
        singletonCImpl.provideContentRepositoryProvider.get())

    /**
     * Same argument set as the other listing use cases, with the matching-games repository.
     * MatchingGamesListingViewModel (id 22) is its only caller.
     */
    fun getMatchingGamesListingUiStateUseCase(): GetMatchingGamesListingUiStateUseCase =
        GetMatchingGamesListingUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.matchingGamesContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Maze counterpart of the listing use cases. It is used only by MazeListingViewModel (id 24).
     */
    fun getMazeListingUiStateUseCase(): GetMazeListingUiStateUseCase =
        GetMazeListingUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.mazeContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Reads the scripture story repository from singleton id 41, the same instance that
     * ScriptureStoryListing, ScriptureReader and VideoActivity view models receive.
     */
    fun getScriptureBookListingUiStateUseCase(): GetScriptureBookListingUiStateUseCase =
        GetScriptureBookListingUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.scriptureStoryContentRepositoryProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Unlike the book listing use case above, this one takes no Application. It is reached only
     * from ScriptureStoryListingViewModel (id 38).
     */
    fun getScriptureStoryListingUiStateUseCase(): GetScriptureStoryListingUiStateUseCase =
        GetScriptureStoryListingUiStateUseCase(singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.scriptureStoryContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * For ArticlesOfFaithGamesViewModel (id 1), this call is the only path that triggers id 2, so
     * the repository is built lazily when that view model is created.
     */
    fun getArticlesOfFaithGamesUiStateUseCase(): GetArticlesOfFaithGamesUiStateUseCase =
        GetArticlesOfFaithGamesUiStateUseCase(articlesOfFaithRepositoryProvider.get(),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.provideStringResourceProvider.get())

    /**
     * Called by getFindItDetailUiStateUseCase() and also directly by FindItDetailViewModel (id 17)
     * and FindItGamesViewModel (id 18). Building FindItDetailViewModel therefore creates two
     * separate GetFindItBitmapUseCase objects.
     */
    fun getFindItBitmapUseCase(): GetFindItBitmapUseCase =
        GetFindItBitmapUseCase(singletonCImpl.provideAppContentUtilProvider.get(),
        singletonCImpl.findItContentRepositoryProvider.get())

    /**
     * Same shape as the other listing use cases, using the find-it repository.
     * FindItGamesViewModel (id 18) is its only caller.
     */
    fun getFindItGamesUiStateUseCase(): GetFindItGamesUiStateUseCase =
        GetFindItGamesUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.findItContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Reads externalAppUtilProvider, this component's SingleCheck, rather than a singleton, and
     * adds a new parent-gate use case from the singleton component.
     */
    fun getMoreActivitiesUiStateUseCase(): GetMoreActivitiesUiStateUseCase =
        GetMoreActivitiesUiStateUseCase(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            externalAppUtilProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.showParentGateDialogUseCase())

    /**
     * This is the only listing use case that also receives StringResource, in addition to the
     * shared music repository.
     */
    fun getMusicLandingUiStateUseCase(): GetMusicLandingUiStateUseCase =
        GetMusicLandingUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.provideStringResourceProvider.get(),
            singletonCImpl.workSchedulerProvider.get())

    /**
     * Builds its own GetFindItBitmapUseCase, GetInfoDialogUiStateUseCase,
     * ShowCongratulationsDialogUseCase and GetClearConfirmationDialogUseCase, none of them shared
     * with other callers.
     */
    fun getFindItDetailUiStateUseCase(): GetFindItDetailUiStateUseCase =
        GetFindItDetailUiStateUseCase(singletonCImpl.breadcrumbManagerProvider.get(),
        singletonCImpl.findItContentRepositoryProvider.get(), GetClearConfirmationDialogUseCase(),
            getFindItBitmapUseCase(), getInfoDialogUiStateUseCase(),
            showCongratulationsDialogUseCase(),
            singletonCImpl.provideStringResourceProvider.get())

    /**
     * Wraps the singleton UserContentUtil. ScriptureActivitySelectionViewModel (id 35) and
     * ScriptureReaderViewModel (id 37) each call it and get separate instances.
     */
    fun getPagePainterUseCase(): GetPagePainterUseCase =
        GetPagePainterUseCase(singletonCImpl.provideUserContentUtilProvider.get())

    /**
     * Dispatchers.IO goes through checkNotNullFromProvides, which throws NullPointerException only
     * when the value is null. In this component, this use case is the only one given a dispatcher.
     */
    fun getPlaylistsUiStateUseCase(): GetPlaylistsUiStateUseCase =
        GetPlaylistsUiStateUseCase(singletonCImpl.provideAnalyticsProvider.get(),
        singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO),
            singletonCImpl.provideStringResourceProvider.get(),
            userPlaylistRepositoryProvider.get())

    /**
     * The smallest of the music use cases: breadcrumbs, the music repository and internal
     * preferences only. PlayAlongSongsViewModel (id 31) is its caller.
     */
    fun getPlayAlongSongsUiStateUseCase(): GetPlayAlongSongsUiStateUseCase =
        GetPlayAlongSongsUiStateUseCase(singletonCImpl.breadcrumbManagerProvider.get(),
        singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get())

    /**
     * Receives six activity content repositories: coloring, dot-to-dot, fill-in-the-blank,
     * find-it, matching games and maze. It also takes dev and internal preferences, breadcrumbs
     * and StringResource.
     */
    fun getActivitiesUiStateUseCase(): GetActivitiesUiStateUseCase =
        GetActivitiesUiStateUseCase(singletonCImpl.breadcrumbManagerProvider.get(),
        singletonCImpl.coloringContentRepositoryProvider.get(),
            singletonCImpl.devPreferencesDataSourceProvider.get(),
            singletonCImpl.dotToDotContentRepositoryProvider.get(),
            singletonCImpl.fillInTheBlankContentRepositoryProvider.get(),
            singletonCImpl.findItContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.matchingGamesContentRepositoryProvider.get(),
            singletonCImpl.mazeContentRepositoryProvider.get(),
            singletonCImpl.provideStringResourceProvider.get())

    /**
     * GetAvailableCovenantPathCategoriesFlowUseCase is built inline over the same six repositories
     * as getActivitiesUiStateUseCase() plus internal preferences. It gets no breadcrumb manager or
     * dev preferences.
     */
    fun getCovenantPathUiStateUseCase(): GetCovenantPathUiStateUseCase =
        GetCovenantPathUiStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
        GetAvailableCovenantPathCategoriesFlowUseCase(singletonCImpl.coloringContentRepositoryProvider.get(),
            singletonCImpl.dotToDotContentRepositoryProvider.get(),
            singletonCImpl.fillInTheBlankContentRepositoryProvider.get(),
            singletonCImpl.findItContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.matchingGamesContentRepositoryProvider.get(),
            singletonCImpl.mazeContentRepositoryProvider.get()),
            singletonCImpl.showParentGateDialogUseCase(),
            singletonCImpl.provideStringResourceProvider.get())

    /**
     * Called by several view model branches and by the two detail use cases. Each call wraps the
     * one cached Analytics in a new instance.
     */
    fun showCongratulationsDialogUseCase(): ShowCongratulationsDialogUseCase =
        ShowCongratulationsDialogUseCase(singletonCImpl.provideAnalyticsProvider.get())

    /**
     * Keys are class-name strings held by LazyClassKeyMap, so a ViewModel is found by its class
     * without loading every ViewModel class up front. This must list the same classes as
     * ActivityCImpl.getViewModelKeys(). buildOrThrow throws IllegalArgumentException on a
     * duplicate key. The expected size of 46 equals the number of entries, and a wrong figure only
     * costs a resize.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      // The map is rebuilt on every call. Its values are this component's provider fields, so a
      // lookup gives the same result as calling the field directly. For example, the MainViewModel
      // key leads to mainViewModelProvider, then to SwitchingProvider id 20, and then to a new
      // MainViewModel.
      val hiltVmKeyBuilder = ImmutableMap.builderWithExpectedSize<String, Provider<out ViewModel>>(46)
      // Each put pairs a key string with one provider field. Pairing a key with another view
      // model's provider compiles, and then hands out the wrong type under the unchecked cast at
      // the end of this method.
      hiltVmKeyBuilder.put(
          ActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activitiesViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ArticlesOfFaithGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          articlesOfFaithGamesViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ArticlesOfFaithViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          articlesOfFaithViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ColoringBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          coloringBooksViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ColoringPageDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          coloringPageDetailViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ColoringPagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          coloringPagesViewModelProvider
      )
      hiltVmKeyBuilder.put(
          CovenantPathViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, covenantPathViewModelProvider
      )
      hiltVmKeyBuilder.put(
          DataStoreValuesDevViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          dataStoreValuesDevViewModelProvider
      )
      hiltVmKeyBuilder.put(
          DevSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, devSettingsViewModelProvider
      )
      hiltVmKeyBuilder.put(
          DotToDotDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dotToDotDetailViewModelProvider
      )
      hiltVmKeyBuilder.put(
          DotToDotListingScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          dotToDotListingScreenViewModelProvider
      )
      hiltVmKeyBuilder.put(
          DownloadedMediaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          downloadedMediaViewModelProvider
      )
      hiltVmKeyBuilder.put(
          EditPlaylistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, editPlaylistViewModelProvider
      )
      hiltVmKeyBuilder.put(
          FillInTheBlankListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          fillInTheBlankListingViewModelProvider
      )
      hiltVmKeyBuilder.put(
          FillInTheBlanksDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          fillInTheBlanksDetailsViewModelProvider
      )
      hiltVmKeyBuilder.put(
          FindItDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, findItDetailViewModelProvider
      )
      hiltVmKeyBuilder.put(
          FindItGamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, findItGamesViewModelProvider
      )
      hiltVmKeyBuilder.put(
          LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MatchingGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, matchingGameViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MatchingGamesListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          matchingGamesListingViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MazeDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mazeDetailViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MazeListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mazeListingViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MemorizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, memorizeViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MoreActivitiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, moreActivitiesViewModelProvider
      )
      hiltVmKeyBuilder.put(
          MusicLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, musicLandingViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ParentGateDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          parentGateDialogViewModelProvider
      )
      hiltVmKeyBuilder.put(
          PlayAlongSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          playAlongSelectionViewModelProvider
      )
      hiltVmKeyBuilder.put(
          PlayAlongSongsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          playAlongSongsViewModelProvider
      )
      hiltVmKeyBuilder.put(
          PlayAlongViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playAlongViewModelProvider
      )
      hiltVmKeyBuilder.put(
          PlaylistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, playlistsViewModelProvider
      )
      hiltVmKeyBuilder.put(
          QuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, quizViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ScriptureActivitySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          scriptureActivitySelectionViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ScriptureBookListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          scriptureBookListingViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ScriptureReaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, scriptureReaderViewModelProvider
      )
      hiltVmKeyBuilder.put(
          ScriptureStoryListingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          scriptureStoryListingViewModelProvider
      )
      hiltVmKeyBuilder.put(
          SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider
      )
      hiltVmKeyBuilder.put(
          SignInActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, signInActivityViewModelProvider
      )
      hiltVmKeyBuilder.put(
          SongDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, songDetailViewModelProvider
      )
      hiltVmKeyBuilder.put(
          SongListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, songListViewModelProvider
      )
      hiltVmKeyBuilder.put(
          VideoActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, videoActivityViewModelProvider
      )
      hiltVmKeyBuilder.put(
          WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider
      )
      hiltVmKeyBuilder.put(
          BrowseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, browseViewModelProvider
      )
      hiltVmKeyBuilder.put(
          StoryBooksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, storyBooksViewModelProvider
      )
      hiltVmKeyBuilder.put(
          StoryChaptersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          storyChaptersViewModelProvider
      )
      hiltVmKeyBuilder.put(
          StoryChapterPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
          storyChapterPageViewModelProvider
      )
      hiltVmKeyBuilder.put(
          StartupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, startupViewModelProvider
      )
      // LazyClassKeyMap.of turns a lookup by Class into a lookup by that class's name, so
      // get(SomeViewModel::class.java) finds the string key. The cast only widens the value type,
      // since dagger.internal.Provider extends javax.inject.Provider.
      return LazyClassKeyMap.of(hiltVmKeyBuilder.buildOrThrow()) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * No view model here takes assisted arguments, so the assisted map is empty.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of()

    /**
     * A single class serves every binding of this component, and id picks the branch. The cast to
     * T is unchecked because T is erased at runtime, so an id wired to a field of the wrong type
     * only shows up later as a ClassCastException where the value is used. Any id outside 0..48
     * throws AssertionError.
     */
    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl,
      private val viewModelCImpl: ViewModelCImpl,
      private val id: Int
    ) : Provider<T> {
      // Every call constructs a new object; the only caching comes from the SingleCheck wrappers
      // around ids 2, 14 and 27. Arguments taken from viewModelCImpl methods are built fresh
      // during the call, while singletonCImpl providers return their cached instances.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T = when (id) {
        // Id 0: the shared Analytics, a new GetActivitiesUiStateUseCase and this component's
        // SavedStateHandle, passed in constructor order.
        0 -> ActivitiesViewModel(singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.getActivitiesUiStateUseCase(),
            viewModelCImpl.savedStateHandle) as T
        1 -> ArticlesOfFaithGamesViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getArticlesOfFaithGamesUiStateUseCase(), viewModelCImpl.savedStateHandle)
            as T
        // Id 2 is a repository, not a view model. It is reached only through the SingleCheck in
        // articlesOfFaithRepositoryProvider, so at most one is kept per component.
        2 -> ArticlesOfFaithRepository(singletonCImpl.provideArticlesOfFaithDatabaseProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get()) as T
        3 -> ArticlesOfFaithViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getArticlesOfFaithUiStateUseCase(), viewModelCImpl.savedStateHandle) as T
        // Id 4 takes its repository, NetworkUtil, internal preferences and WorkScheduler directly,
        // instead of through a listing UI-state use case as most listing screens here do.
        4 -> ColoringBooksViewModel(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(), singletonCImpl.coloringContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.networkUtilProvider.get(), viewModelCImpl.savedStateHandle,
            singletonCImpl.workSchedulerProvider.get()) as T
        // Id 5 takes twelve positional arguments. PrintImageUtil and ShareImageUtil are
        // singletons, and each holds the ShowParentGateDialogUseCase it got when first built.
        5 -> ColoringPageDetailViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(), singletonCImpl.coloringContentRepositoryProvider.get(),
            GetClearConfirmationDialogUseCase(), viewModelCImpl.getInfoDialogUiStateUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.printImageUtilProvider.get(), viewModelCImpl.savedStateHandle,
            singletonCImpl.shareImageUtilProvider.get(), singletonCImpl.provideUserContentUtilProvider.get(),
            singletonCImpl.userPreferenceDataSourceProvider.get()) as T
        6 -> ColoringPagesViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.breadcrumbManagerProvider.get(), singletonCImpl.coloringContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, singletonCImpl.provideUserContentUtilProvider.get()) as
            T
        7 -> CovenantPathViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getCovenantPathUiStateUseCase(), viewModelCImpl.savedStateHandle) as T
        // Id 8 receives all four preference data sources (app, dev, internal, user) and no
        // SavedStateHandle.
        8 -> DataStoreValuesDevViewModel(singletonCImpl.appPreferenceDataSourceProvider.get(),
            singletonCImpl.devPreferencesDataSourceProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.userPreferenceDataSourceProvider.get()) as T
        // Id 9 takes only DevSettingsRepository, which the singleton keeps under SingleCheck
        // rather than DoubleCheck.
        9 -> DevSettingsViewModel(singletonCImpl.devSettingsRepositoryProvider.get()) as T
        // Id 10 builds a GetDotToDotBitmapUseCase and a GetDotToDotDetailUiStateUseCase during the
        // call. The detail use case in turn builds its own info-dialog, congratulations and
        // clear-confirmation helpers, so none of them are shared with this view model.
        10 -> DotToDotDetailViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.dotToDotContentRepositoryProvider.get(), viewModelCImpl.getDotToDotBitmapUseCase(),
            viewModelCImpl.getDotToDotDetailUiStateUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.printImageUtilProvider.get(), singletonCImpl.shareImageUtilProvider.get(),
            singletonCImpl.userPreferenceDataSourceProvider.get(), viewModelCImpl.savedStateHandle) as
            T
        // Id 11 calls getDotToDotBitmapUseCase() for itself; the listing use case it also receives
        // does not take one.
        11 -> DotToDotListingScreenViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.dotToDotContentRepositoryProvider.get(), viewModelCImpl.getDotToDotListingUiStateUseCase(),
            viewModelCImpl.getDotToDotBitmapUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.userPreferenceDataSourceProvider.get(), viewModelCImpl.savedStateHandle) as
            T
        // Id 12 reads three singleton repositories (coloring, music, scripture stories) plus
        // Analytics and internal preferences.
        12 -> DownloadedMediaViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.coloringContentRepositoryProvider.get(), singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.scriptureStoryContentRepositoryProvider.get()) as T
        // Id 13 and SongListViewModel (id 42) both reach id 14 through
        // userPlaylistRepositoryProvider. As separate view models, they live in separate
        // components and get separate repositories.
        13 -> EditPlaylistViewModel(viewModelCImpl.savedStateHandle,
            singletonCImpl.musicContentRepositoryProvider.get(), viewModelCImpl.userPlaylistRepositoryProvider.get()) as T
        // Id 14 is built only through the SingleCheck field. It wraps the singleton
        // MusicContentRepository and the UserDatabase from singleton id 53.
        14 -> UserPlaylistRepository(singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.provideUserDatabaseProvider.get()) as T
        15 -> FillInTheBlankListingViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getFillInTheBlankListingUiStateUseCase(), viewModelCImpl.savedStateHandle)
            as T
        16 -> FillInTheBlanksDetailsViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.fillInTheBlankContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, viewModelCImpl.showCongratulationsDialogUseCase()) as T
        17 -> FindItDetailViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideAppContentUtilProvider.get(), viewModelCImpl.getFindItBitmapUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.getFindItDetailUiStateUseCase(), singletonCImpl.printImageUtilProvider.get(),
            viewModelCImpl.savedStateHandle, singletonCImpl.shareImageUtilProvider.get()) as T
        18 -> FindItGamesViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getFindItBitmapUseCase(), viewModelCImpl.getFindItGamesUiStateUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle) as T
        // Id 19 uses the general ContentRepository (singleton id 54) and WorkScheduler, not one of
        // the per-activity repositories.
        19 -> LanguageViewModel(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.workSchedulerProvider.get()) as T
        // Id 20 takes no SavedStateHandle and no direct Analytics; Analytics reaches it only
        // through GetMainUiStateUseCase.
        20 -> MainViewModel(singletonCImpl.breadcrumbManagerProvider.get(), viewModelCImpl.getMainUiStateUseCase(),
            singletonCImpl.provideStringResourceProvider.get()) as T
        21 -> MatchingGameViewModel(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.matchingGamesContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, viewModelCImpl.showCongratulationsDialogUseCase()) as T
        22 -> MatchingGamesListingViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(), viewModelCImpl.getMatchingGamesListingUiStateUseCase(),
            viewModelCImpl.savedStateHandle) as T
        23 -> MazeDetailViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(), singletonCImpl.mazeContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.showCongratulationsDialogUseCase(), viewModelCImpl.savedStateHandle) as
            T
        24 -> MazeListingViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getMazeListingUiStateUseCase(), viewModelCImpl.savedStateHandle) as T
        // Id 25 reads articlesOfFaithRepositoryProvider directly, so it gets id 2 through this
        // component's SingleCheck.
        25 -> MemorizeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.breadcrumbManagerProvider.get(),
            viewModelCImpl.articlesOfFaithRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle) as T
        26 -> MoreActivitiesViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getMoreActivitiesUiStateUseCase()) as T
        // Id 27 shares the singleton Json (id 55), RemoteConfig and dev preferences. The
        // SingleCheck field keeps one ExternalAppUtil per component.
        27 -> ExternalAppUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.devPreferencesDataSourceProvider.get(), singletonCImpl.provideJsonProvider.get(),
            singletonCImpl.remoteConfigProvider.get()) as T
        28 -> MusicLandingViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.getMusicLandingUiStateUseCase(), viewModelCImpl.savedStateHandle) as T
        29 -> ParentGateDialogViewModel(singletonCImpl.provideAnalyticsProvider.get()) as T
        // Id 30 needs only the Application; it does not read the SavedStateHandle.
        30 -> PlayAlongSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        31 -> PlayAlongSongsViewModel(singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.getPlayAlongSongsUiStateUseCase(),
            viewModelCImpl.savedStateHandle) as T
        // Id 32 is the only branch that calls midiUtil(). The singleton MidiDriver is therefore
        // first fetched when a PlayAlongViewModel is built, unless some other code already asked
        // for it.
        32 -> PlayAlongViewModel(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(), singletonCImpl.musicContentRepositoryProvider.get(),
            viewModelCImpl.midiUtil(), viewModelCImpl.savedStateHandle,
            viewModelCImpl.showCongratulationsDialogUseCase()) as T
        33 -> PlaylistsViewModel(singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.musicContentRepositoryProvider.get(),
            viewModelCImpl.getPlaylistsUiStateUseCase(), viewModelCImpl.savedStateHandle) as T
        34 -> QuizViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(), singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, viewModelCImpl.showCongratulationsDialogUseCase()) as T
        35 -> ScriptureActivitySelectionViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.scriptureStoryContentRepositoryProvider.get(), viewModelCImpl.getPagePainterUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            singletonCImpl.questionContentRepositoryProvider.get(), viewModelCImpl.savedStateHandle)
            as T
        36 -> ScriptureBookListingViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, viewModelCImpl.getScriptureBookListingUiStateUseCase()) as
            T
        37 -> ScriptureReaderViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.scriptureStoryContentRepositoryProvider.get(), viewModelCImpl.getPagePainterUseCase(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, singletonCImpl.provideUserContentUtilProvider.get()) as T
        38 -> ScriptureStoryListingViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            viewModelCImpl.savedStateHandle, viewModelCImpl.getScriptureStoryListingUiStateUseCase()) as
            T
        // Id 39 gets this component's ExternalAppUtil and the singleton AccountUtil, which
        // SignInActivityViewModel also receives.
        39 -> SettingsViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.devSettingsRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.externalAppUtilProvider.get(), singletonCImpl.accountUtilProvider.get()) as T
        // Id 40 receives the singleton AuthenticationManager (id 20), the same instance passed to
        // the client that ServiceModule builds at singleton id 19.
        40 -> SignInActivityViewModel(singletonCImpl.accountUtilProvider.get(),
            singletonCImpl.provideAuthenticationManagerProvider.get()) as T
        // Id 41 shares the singleton SongsManager with SongListViewModel, so both screens work
        // with one SongsManager object.
        41 -> SongDetailViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, singletonCImpl.songsManagerProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        // Id 42 is the only view model given both the singleton SongsManager and this component's
        // UserPlaylistRepository.
        42 -> SongListViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.breadcrumbManagerProvider.get(),
            singletonCImpl.musicContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, singletonCImpl.songsManagerProvider.get(),
            viewModelCImpl.userPlaylistRepositoryProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        43 -> VideoActivityViewModel(singletonCImpl.provideAnalyticsProvider.get(),
            singletonCImpl.scriptureStoryContentRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get(),
            viewModelCImpl.savedStateHandle, singletonCImpl.provideUserContentUtilProvider.get()) as T
        // Id 44 takes only the SavedStateHandle.
        44 -> WebViewViewModel(viewModelCImpl.savedStateHandle) as T
        // Id 45 has a no-argument constructor, so no dependency is read.
        45 -> BrowseViewModel() as T
        // Ids 46, 47, 49 and 48 each call storiesRepository(), which builds a new
        // StoriesRepository on every call over the cached stories database wrapper and internal
        // preferences.
        46 -> StoryBooksViewModel(singletonCImpl.storiesRepository()) as T
        // Ids 47 and 49 pass provideContext, while the other branches pass provideApplication;
        // both read the same ApplicationContextModule.
        47 -> StoryChaptersViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
            singletonCImpl.storiesRepository(), singletonCImpl.workSchedulerProvider.get(),
            viewModelCImpl.savedStateHandle) as T
        // Id 49 gets the singleton PlaylistManager, the same instance that ServiceCImpl injects
        // into MediaService.
        49 -> StoryChapterPageViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
            singletonCImpl.playlistManagerProvider.get(), singletonCImpl.storiesRepository(),
            viewModelCImpl.savedStateHandle) as T
        // Id 48 builds a StartupViewModel from RemoteConfig, NetworkUtil, a new StoriesRepository
        // and internal preferences.
        48 -> StartupViewModel(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.networkUtilProvider.get(),
            singletonCImpl.storiesRepository(), singletonCImpl.internalPreferencesDataSourceProvider.get()) as T
        else -> throw AssertionError(id)
      }
    }
  }

  /**
   * ActivityCImpl creates a new one for each getHiltInternalFactoryFactory() or
   * getViewModelComponentBuilder() call. Every build() returns a new ViewModelCImpl with fresh
   * provider fields, so the SingleCheck caches start empty each time.
   */
  class ViewModelCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ViewModelC.Builder {
    /**
     * Both fields start null and keep their last value. Reusing a builder without calling the
     * setters again makes a second build() use the same handle and lifecycle as the first.
     */
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    /**
     * Both inputs are mandatory, and checkNotNull throws IllegalStateException naming
     * the missing type. Only the SavedStateHandle is passed on to ViewModelCImpl.
     */
    override fun build(): ViewModelComponent {
      // The message lambda runs only when the value is null, so the canonicalName lookup costs
      // nothing on success.
      checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
      checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
      // The !! cannot fail after the check above; it is needed because Kotlin does not smart-cast
      // a mutable var property.
      return ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle!!)
    }

    /**
     * apply returns this same builder, so the two setters can be chained before build().
     */
    override fun savedStateHandle(savedStateHandle: SavedStateHandle): ViewModelComponentBuilder = apply {
      this.savedStateHandle = savedStateHandle
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder =
        apply {
      this.viewModelLifecycle = viewModelLifecycle
    }
  }

  class ViewCImpl : App_HiltComponents.ViewC() {
    private var activityCImpl: ActivityCImpl? = null

    private var activityRetainedCImpl: ActivityRetainedCImpl? = null

    private var singletonCImpl: SingletonCImpl? = null

    private var viewCImpl: ViewCImpl? = null
  }

  class ViewCBuilder : App_HiltComponents.ViewC.Builder {
    private var activityCImpl: ActivityCImpl? = null

    private var activityRetainedCImpl: ActivityRetainedCImpl? = null

    private var singletonCImpl: SingletonCImpl? = null

    private var view: View? = null
  }

  /**
   * Built once per Builder.build() with three modules that are fixed from then on. Child
   * components keep this object and read its fields directly, so each DoubleCheck field yields one
   * instance shared by every activity, fragment, view model, service and worker that asks for it.
   */
  class SingletonCImpl(
    private val appModule: AppModule,
    internal val applicationContextModule: ApplicationContextModule,
    private val serviceModule: ServiceModule
  ) : App_HiltComponents.SingletonC() {
    /**
     * Declared before init for the same reason as in ViewModelCImpl: property initializers and
     * init blocks run in source order.
     */
    private val singletonCImpl: SingletonCImpl = this

    /**
     * DoubleCheck over id 0. Read by getAppUpgradeUtil(), getMainUiStateUseCase() and
     * DataStoreValuesDevViewModel.
     */
    internal lateinit var appPreferenceDataSourceProvider: Provider<AppPreferenceDataSource>

    /**
     * Id 1, okio's FileSystem.SYSTEM. AppUpgradeUtil and the two content utils (ids 12 and 16)
     * read it.
     */
    internal lateinit var provideFilesystemProvider: Provider<FileSystem>

    /**
     * Id 3. One scope is shared by DevSettingsRepository, InternalPreferencesDataSource,
     * UserPreferenceDataSource, Analytics and AccountUtil, so coroutines launched by any of them
     * run in this same scope.
     */
    internal lateinit var providesCoroutineScopeProvider: Provider<CoroutineScope>

    /**
     * Id 5. Its only consumer in this file is DevPreferencesDataSource (id 4).
     */
    internal lateinit var provideHttpLoggingInterceptorProvider:
        Provider<HttpLoggingInterceptor>

    internal lateinit var devPreferencesDataSourceProvider: Provider<DevPreferencesDataSource>

    /**
     * SingleCheck rather than DoubleCheck. The first instance is cached, but concurrent first
     * calls may each build one, and only one of them is kept.
     */
    internal lateinit var devSettingsRepositoryProvider: Provider<DevSettingsRepository>

    internal lateinit var provideAboutPrefsProvider: Provider<AboutPrefs>

    internal lateinit var internalPreferencesDataSourceProvider:
        Provider<InternalPreferencesDataSource>

    internal lateinit var remoteConfigProvider: Provider<RemoteConfig>

    /**
     * SingleCheck over id 9. getWorkerFactory() stores this provider in its map, not the value, so
     * the assisted factory is first built when a worker of that class is requested.
     */
    internal lateinit var analyticsSyncWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var mobileDevUtilWrapperProvider: Provider<MobileDevUtilWrapper>

    /**
     * The HttpClient from id 13. getMadClientProvider holds a different client (id 19), and both
     * fields have the type HttpClient, so swapping them at a use site would still compile.
     */
    internal lateinit var getDefaultClientProvider: Provider<HttpClient>

    internal lateinit var provideAppContentUtilProvider: Provider<AppContentUtil>

    internal lateinit var provideContentDatabaseProvider: Provider<ContentDatabase>

    internal lateinit var provideUserContentUtilProvider: Provider<UserContentUtil>

    internal lateinit var coloringContentRepositoryProvider: Provider<ColoringContentRepository>

    internal lateinit var coloringBookDownloadWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var provideOauthConfigurationProvider: Provider<OauthConfiguration>

    internal lateinit var provideAuthenticationManagerProvider: Provider<AuthenticationManager>

    /**
     * Id 19, the client built by ServiceModule. Only MADService (id 18) reads it here.
     */
    internal lateinit var getMadClientProvider: Provider<HttpClient>

    internal lateinit var mADServiceProvider: Provider<MADService>

    internal lateinit var settingsRepositoryProvider: Provider<SettingsRepository>

    /**
     * Id 22. Read by the listing use cases, LanguageViewModel, StoryChaptersViewModel and
     * getWorkScheduler(), all receiving the one cached instance.
     */
    internal lateinit var workSchedulerProvider: Provider<WorkScheduler>

    internal lateinit var coloringContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var dotToDotContentRepositoryProvider: Provider<DotToDotContentRepository>

    internal lateinit var dotToDotsContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var fillInTheBlankContentRepositoryProvider:
        Provider<FillInTheBlankContentRepository>

    internal lateinit var fillInTheBlanksUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var findItContentRepositoryProvider: Provider<FindItContentRepository>

    internal lateinit var findItContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var matchingGamesContentRepositoryProvider:
        Provider<MatchingGamesContentRepository>

    internal lateinit var matchingGamesUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var mazeContentRepositoryProvider: Provider<MazeContentRepository>

    internal lateinit var mazeContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var playAlongContentRepositoryProvider: Provider<PlayAlongContentRepository>

    internal lateinit var playAlongSongsContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var musicContentRepositoryProvider: Provider<MusicContentRepository>

    internal lateinit var playlistsContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var remoteConfigSyncWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var songsContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var scriptureStoryContentRepositoryProvider:
        Provider<ScriptureStoryContentRepository>

    internal lateinit var questionContentRepositoryProvider: Provider<QuestionContentRepository>

    internal lateinit var storiesContentUpdateWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var storyDownloadWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    internal lateinit var ldsDeviceUtilProvider: Provider<LdsDeviceUtil>

    /**
     * Id 44. Most view models and several use cases receive this single Analytics instance.
     */
    internal lateinit var provideAnalyticsProvider: Provider<Analytics>

    /**
     * Id 46, built with no arguments. One instance is passed to every use case and view model that
     * asks for a BreadcrumbManager.
     */
    internal lateinit var breadcrumbManagerProvider: Provider<BreadcrumbManager>

    internal lateinit var provideStringResourceProvider: Provider<StringResource>

    internal lateinit var provideArticlesOfFaithDatabaseProvider: Provider<ArticlesOfFaithDatabase>

    internal lateinit var networkUtilProvider: Provider<NetworkUtil>

    internal lateinit var printImageUtilProvider: Provider<PrintImageUtil>

    internal lateinit var shareImageUtilProvider: Provider<ShareImageUtil>

    internal lateinit var userPreferenceDataSourceProvider: Provider<UserPreferenceDataSource>

    internal lateinit var provideUserDatabaseProvider: Provider<UserDatabase>

    internal lateinit var provideContentRepositoryProvider: Provider<ContentRepository>

    /**
     * Id 55. This is a separate Json object from the one configured inside the HttpClient of id
     * 13; both ignore unknown keys.
     */
    internal lateinit var provideJsonProvider: Provider<Json>

    /**
     * Id 56. Cached so that every MidiUtil from ViewModelCImpl.midiUtil() wraps the same driver
     * reference.
     */
    internal lateinit var provideMidiDriverProvider: Provider<MidiDriver>

    internal lateinit var accountUtilProvider: Provider<AccountUtil>

    internal lateinit var songsManagerProvider: Provider<SongsManager>

    /**
     * Id 59. The same GKFileUtil is returned by fileUtil, injected into both story fragments, and
     * passed twice into each DownloadMediaItemWorker.
     */
    internal lateinit var gKFileUtilProvider: Provider<GKFileUtil>

    internal lateinit var castManagerProvider: Provider<CastManager>

    internal lateinit var playlistManagerProvider: Provider<PlaylistManager>

    /**
     * Id 62. Cached once, while storiesRepository() wraps it in a new repository on every call.
     */
    internal lateinit var storiesDatabaseWrapperProvider: Provider<StoriesDatabaseWrapper>

    internal lateinit var downloadMediaItemWorker_AssistedFactoryProvider:
        Provider<WorkerAssistedFactory<out ListenableWorker>>

    /**
     * As in ViewModelCImpl, the assignment order is not a dependency order. The wrapped
     * SwitchingProviders read singletonCImpl's fields only inside get(), so what matters is that
     * every field is set before the first get().
     */
    init {
      // DoubleCheck runs its SwitchingProvider at most once and locks on the first call, so
      // concurrent first callers all receive the same instance.
      this.appPreferenceDataSourceProvider = DoubleCheck.provider<AppPreferenceDataSource>(SwitchingProvider(this, 0))
      this.provideFilesystemProvider = DoubleCheck.provider<FileSystem>(SwitchingProvider(this, 1))
      this.providesCoroutineScopeProvider = DoubleCheck.provider<CoroutineScope>(SwitchingProvider(this, 3))
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider<HttpLoggingInterceptor>(SwitchingProvider(this, 5))
      this.devPreferencesDataSourceProvider = DoubleCheck.provider<DevPreferencesDataSource>(SwitchingProvider(this, 4))
      this.devSettingsRepositoryProvider = SingleCheck.provider<DevSettingsRepository>(SwitchingProvider(this, 2))
      this.provideAboutPrefsProvider = DoubleCheck.provider<AboutPrefs>(SwitchingProvider(this, 6))
      this.internalPreferencesDataSourceProvider = DoubleCheck.provider<InternalPreferencesDataSource>(SwitchingProvider(this, 8))
      this.remoteConfigProvider = DoubleCheck.provider<RemoteConfig>(SwitchingProvider(this, 7))
      this.analyticsSyncWorker_AssistedFactoryProvider = SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 9))
      this.mobileDevUtilWrapperProvider = DoubleCheck.provider<MobileDevUtilWrapper>(SwitchingProvider(this, 14))
      // Id 13 reads mobileDevUtilWrapperProvider, which is assigned on the line above. Since the
      // read happens only inside get(), the order is not required.
      this.getDefaultClientProvider = DoubleCheck.provider<HttpClient>(SwitchingProvider(this, 13))
      this.provideAppContentUtilProvider = DoubleCheck.provider<AppContentUtil>(SwitchingProvider(this, 12))
      this.provideContentDatabaseProvider = DoubleCheck.provider<ContentDatabase>(SwitchingProvider(this, 15))
      this.provideUserContentUtilProvider = DoubleCheck.provider<UserContentUtil>(SwitchingProvider(this, 16))
      this.coloringContentRepositoryProvider = DoubleCheck.provider<ColoringContentRepository>(SwitchingProvider(this, 11))
      this.coloringBookDownloadWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 10))
      this.provideOauthConfigurationProvider = DoubleCheck.provider<OauthConfiguration>(SwitchingProvider(this, 21))
      this.provideAuthenticationManagerProvider = DoubleCheck.provider<AuthenticationManager>(SwitchingProvider(this, 20))
      this.getMadClientProvider = DoubleCheck.provider<HttpClient>(SwitchingProvider(this, 19))
      this.mADServiceProvider = DoubleCheck.provider<MADService>(SwitchingProvider(this, 18))
      this.settingsRepositoryProvider = SingleCheck.provider<SettingsRepository>(SwitchingProvider(this, 23))
      this.workSchedulerProvider = DoubleCheck.provider<WorkScheduler>(SwitchingProvider(this, 22))
      this.coloringContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 17))
      this.dotToDotContentRepositoryProvider = DoubleCheck.provider<DotToDotContentRepository>(SwitchingProvider(this, 25))
      this.dotToDotsContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 24))
      this.fillInTheBlankContentRepositoryProvider = DoubleCheck.provider<FillInTheBlankContentRepository>(SwitchingProvider(this, 27))
      this.fillInTheBlanksUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 26))
      this.findItContentRepositoryProvider = DoubleCheck.provider<FindItContentRepository>(SwitchingProvider(this, 29))
      this.findItContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 28))
      this.matchingGamesContentRepositoryProvider = DoubleCheck.provider<MatchingGamesContentRepository>(SwitchingProvider(this, 31))
      this.matchingGamesUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 30))
      this.mazeContentRepositoryProvider = DoubleCheck.provider<MazeContentRepository>(SwitchingProvider(this, 33))
      this.mazeContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 32))
      this.playAlongContentRepositoryProvider = DoubleCheck.provider<PlayAlongContentRepository>(SwitchingProvider(this, 35))
      this.playAlongSongsContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 34))
      this.musicContentRepositoryProvider = DoubleCheck.provider<MusicContentRepository>(SwitchingProvider(this, 37))
      this.playlistsContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 36))
      this.remoteConfigSyncWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 38))
      this.songsContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 39))
      this.scriptureStoryContentRepositoryProvider = DoubleCheck.provider<ScriptureStoryContentRepository>(SwitchingProvider(this, 41))
      this.questionContentRepositoryProvider = DoubleCheck.provider<QuestionContentRepository>(SwitchingProvider(this, 42))
      this.storiesContentUpdateWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 40))
      this.storyDownloadWorker_AssistedFactoryProvider = SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 43))
      this.ldsDeviceUtilProvider = DoubleCheck.provider<LdsDeviceUtil>(SwitchingProvider(this, 45))
      this.provideAnalyticsProvider = DoubleCheck.provider<Analytics>(SwitchingProvider(this, 44))
      this.breadcrumbManagerProvider = DoubleCheck.provider<BreadcrumbManager>(SwitchingProvider(this, 46))
      this.provideStringResourceProvider = DoubleCheck.provider<StringResource>(SwitchingProvider(this, 47))
      this.provideArticlesOfFaithDatabaseProvider = DoubleCheck.provider<ArticlesOfFaithDatabase>(SwitchingProvider(this, 48))
      this.networkUtilProvider = DoubleCheck.provider<NetworkUtil>(SwitchingProvider(this, 49))
      this.printImageUtilProvider = DoubleCheck.provider<PrintImageUtil>(SwitchingProvider(this, 50))
      this.shareImageUtilProvider = DoubleCheck.provider<ShareImageUtil>(SwitchingProvider(this, 51))
      this.userPreferenceDataSourceProvider = DoubleCheck.provider<UserPreferenceDataSource>(SwitchingProvider(this, 52))
      this.provideUserDatabaseProvider = DoubleCheck.provider<UserDatabase>(SwitchingProvider(this, 53))
      this.provideContentRepositoryProvider = DoubleCheck.provider<ContentRepository>(SwitchingProvider(this, 54))
      this.provideJsonProvider = DoubleCheck.provider<Json>(SwitchingProvider(this, 55))
      this.provideMidiDriverProvider = DoubleCheck.provider<MidiDriver>(SwitchingProvider(this, 56))
      this.accountUtilProvider = DoubleCheck.provider<AccountUtil>(SwitchingProvider(this, 57))
      this.songsManagerProvider = DoubleCheck.provider<SongsManager>(SwitchingProvider(this, 58))
      this.gKFileUtilProvider = DoubleCheck.provider<GKFileUtil>(SwitchingProvider(this, 59))
      // PlaylistManager (id 61) and MediaService share this one CastManager.
      this.castManagerProvider = DoubleCheck.provider<CastManager>(SwitchingProvider(this, 60))
      this.playlistManagerProvider = DoubleCheck.provider<PlaylistManager>(SwitchingProvider(this, 61))
      this.storiesDatabaseWrapperProvider = DoubleCheck.provider<StoriesDatabaseWrapper>(SwitchingProvider(this, 62))
      this.downloadMediaItemWorker_AssistedFactoryProvider =
          SingleCheck.provider<WorkerAssistedFactory<out ListenableWorker>>(SwitchingProvider(this, 63))
    }

    /**
     * Fetches the system service from the Application on each call. Its only caller is NetworkUtil
     * (id 49), whose result is cached, so it runs once per singleton component. A null from
     * getSystemService would make the as cast throw NullPointerException.
     */
    fun connectivityManager(): ConnectivityManager {
      val context: Context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)
      return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Part of the SingletonC contract. It returns the cached AboutPrefs, which Analytics (id 44)
     * also receives.
     */
    override fun getAboutPrefs(): AboutPrefs = provideAboutPrefsProvider.get()

    /**
     * Returns the same GKFileUtil instance that the story fragments and DownloadMediaItemWorker
     * receive.
     */
    override val fileUtil: GKFileUtil
      get() = gKFileUtilProvider.get()

    /**
     * Returns a new builder per call, and it needs the service before build().
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonCImpl)

    /**
     * Builds a new repository per call over the cached stories database and preferences.
     */
    fun storiesRepository(): StoriesRepository =
        StoriesRepository(storiesDatabaseWrapperProvider.get(), internalPreferencesDataSourceProvider.get())

    /**
     * Not cached: each call builds a new AppUpgradeUtil around the cached app preferences and file
     * system.
     */
    override fun getAppUpgradeUtil(): AppUpgradeUtil = AppUpgradeUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule),
        appPreferenceDataSourceProvider.get(), provideFilesystemProvider.get())

    /**
     * Returns the SingleCheck-cached repository, the same one given to WorkScheduler, the MAD
     * client and every parent-gate use case.
     */
    override fun getDevSettingsRepository(): DevSettingsRepository =
        devSettingsRepositoryProvider.get()

    override fun getRemoteConfig(): RemoteConfig = remoteConfigProvider.get()

    override fun getWorkScheduler(): WorkScheduler = workSchedulerProvider.get()

    /**
     * Builds a new map and a new HiltWorkerFactory on every call. The keys are fully qualified
     * worker class names written as string literals, matched against the class name that
     * WorkManager passes in. Renaming or moving a worker class without editing its key leaves
     * HiltWorkerFactory with no assisted factory for that class, and it returns null.
     */
    override fun getWorkerFactory(): HiltWorkerFactory {
      // Fifteen entries are put below, matching the expected size. buildOrThrow throws
      // IllegalArgumentException if any key appears twice.
      val workerFactoryBuilder =
          ImmutableMap.builderWithExpectedSize<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>(15)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.AnalyticsSyncWorker",
          analyticsSyncWorker_AssistedFactoryProvider)
      // This provider wraps id 63, the only worker factory written inline in this file; the other
      // fourteen come from separate factory classes.
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.DownloadMediaItemWorker",
          downloadMediaItemWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker",
          coloringBookDownloadWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker",
          coloringContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker",
          dotToDotsContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker",
          fillInTheBlanksUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker",
          findItContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker",
          matchingGamesUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker",
          mazeContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker",
          playAlongSongsContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker",
          playlistsContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.RemoteConfigSyncWorker",
          remoteConfigSyncWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker",
          songsContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker",
          storiesContentUpdateWorker_AssistedFactoryProvider)
      workerFactoryBuilder.put("org.valnoria.gospelforkids.work.stories.StoryDownloadWorker",
          storyDownloadWorker_AssistedFactoryProvider)
      // provideFactory wraps the map in a HiltWorkerFactory. The values stay providers, so no
      // assisted factory is built at this point.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryBuilder.buildOrThrow())
    }

    /**
     * Returns a new builder on each call; that builder needs a SavedStateHandleHolder before
     * build().
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonCImpl)

    /**
     * New instance per call over the cached DevSettingsRepository. PrintImageUtil and
     * ShareImageUtil each capture one when first built, while use cases get their own on every
     * call.
     */
    fun showParentGateDialogUseCase(): ShowParentGateDialogUseCase =
        ShowParentGateDialogUseCase(devSettingsRepositoryProvider.get())

    /**
     * Ids 0 to 63 each map to one binding, and an unknown id throws AssertionError. The instance
     * caches nothing, so a field that used it without DoubleCheck or SingleCheck would build a new
     * object on every get().
     */
    class SwitchingProvider<T : Any>(
      @JvmField internal val singletonCImpl: SingletonCImpl,
      private val id: Int
    ) : Provider<T> {
      // Worker entries return assisted factories that build each worker with its dependencies.
      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T = when (id) {
        // Id 0 is bound to the Application, not to an activity context, so it can outlive any
        // screen.
        0 -> AppPreferenceDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)) as
            T
        // FileSystem.SYSTEM is a fixed okio object. checkNotNullFromProvides only throws if it
        // were null.
        1 -> Preconditions.checkNotNullFromProvides(FileSystem.SYSTEM) as T
        // Traced: the first get() on id 2 asks for the scope (id 3) and DevPreferencesDataSource
        // (id 4), and id 4 asks for the interceptor (id 5). Starting with no cached values, this
        // one call builds four objects.
        2 -> DevSettingsRepository(singletonCImpl.providesCoroutineScopeProvider.get(),
            singletonCImpl.devPreferencesDataSourceProvider.get()) as T
        // Id 3 runs on Dispatchers.Default. Because the job is a SupervisorJob, a child coroutine
        // that fails does not cancel the scope or its other children. With a plain Job, one
        // failure in, for example, Analytics would cancel work started by the preference data
        // sources too.
        3 -> {
          val dispatcher = Preconditions.checkNotNullFromProvides(Dispatchers.Default)
          CoroutineScope(SupervisorJob() + dispatcher) as T
        }
        // Id 4 receives the logging interceptor, so the first get() here also builds id 5.
        4 -> DevPreferencesDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideHttpLoggingInterceptorProvider.get()) as T
        // AppModule builds the interceptor from the Application. In this file it is handed only to
        // DevPreferencesDataSource, not to an HTTP client.
        5 -> AppModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.appModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        6 -> AboutPrefs(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // Id 7 depends on id 8, so the first get() here also builds InternalPreferencesDataSource
        // and, through it, the shared scope.
        7 -> RemoteConfig(singletonCImpl.internalPreferencesDataSourceProvider.get()) as T
        8 -> InternalPreferencesDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.providesCoroutineScopeProvider.get()) as T
        // Each worker factory fetches its dependencies inside create(), so they are resolved when a
        // worker is built, not when the factory map is built. Each create() returns a new worker,
        // while the dependencies stay the cached singletons.
        9 -> AnalyticsSyncWorkerFactory(this) as T
        // Same pattern as id 9: the factory object is built once through SingleCheck, and
        // dependencies are resolved only when it creates a worker.
        10 -> ColoringBookDownloadWorkerFactory(this) as T
        // Traced for a cold start: the first get() on id 11 builds AppContentUtil (12), which
        // builds the HTTP client (13) and MobileDevUtilWrapper (14). It then builds
        // ContentDatabase (15) and UserContentUtil (16), which reuses the client from 13.
        11 -> ColoringContentRepository(singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        // AppModule builds AppContentUtil from the Application, the system file system and the
        // default HTTP client.
        12 -> AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(singletonCImpl.appModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideFilesystemProvider.get(),
            singletonCImpl.getDefaultClientProvider.get()) as T
        // This client is cached by DoubleCheck, so getLogLevel() is read once, when the client is
        // first built. A later change to the dev info does not change the log level. AppContentUtil
        // (id 12) and UserContentUtil (id 16) use this client. MADService uses the separate client
        // from id 19.
        13 -> {
          // Resolved before the builder block, so the wrapper is fetched once, outside the
          // client's configuration code.
          val mobileDevUtilWrapper = singletonCImpl.mobileDevUtilWrapperProvider.get()
          // OkHttp.create() supplies the OkHttp engine with default settings, and the block
          // installs the plugins in the order written.
          HttpClient(OkHttp.create()) {
            install(Logging) {
              level = mobileDevUtilWrapper.getLogLevel()
            }
            // The Resources plugin lets requests name routes through @Resource classes instead of
            // string paths.
            install(Resources)
            install(ContentNegotiation) {
              // ignoreUnknownKeys lets a response carry fields the model lacks. For example,
              // {"id":1,"extra":2} decodes into a class with only id instead of throwing a
              // SerializationException.
              json(Json { ignoreUnknownKeys = true })
            }
            defaultRequest {
              // Puts Content-Type application/json on every request unless the request sets its
              // own.
              contentType(ContentType.Application.Json)
            }
          } as T
        }
        // Id 14 is read by both HTTP clients (ids 13 and 19) and cached, so they share one
        // wrapper.
        14 -> MobileDevUtilWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // AppModule opens the content database from the Application. Every content repository from
        // id 11 to id 54 receives this one instance.
        15 -> AppModule_ProvideContentDatabaseFactory.provideContentDatabase(singletonCImpl.appModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // Same inputs as AppContentUtil (id 12): Application, file system and the default HTTP
        // client from id 13.
        16 -> AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(singletonCImpl.appModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideFilesystemProvider.get(),
            singletonCImpl.getDefaultClientProvider.get()) as T
        17 -> ColoringContentUpdateWorkerFactory(this) as T
        // MADService wraps the client from id 19, so its first get() also builds
        // AuthenticationManager and OauthConfiguration if they are not cached yet.
        18 -> MADService(singletonCImpl.getMadClientProvider.get()) as T
        // ServiceModule builds this client from AuthenticationManager (20), DevSettingsRepository
        // (2) and MobileDevUtilWrapper (14). Its plugins are configured there, not by the id 13
        // block above.
        19 -> ServiceModule_GetMadClientFactory.getMadClient(singletonCImpl.serviceModule,
            singletonCImpl.provideAuthenticationManagerProvider.get(),
            singletonCImpl.devSettingsRepositoryProvider.get(),
            singletonCImpl.mobileDevUtilWrapperProvider.get()) as T
        // Id 20 depends on the OauthConfiguration that AppModule provides at id 21.
        20 -> AuthenticationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideOauthConfigurationProvider.get()) as T
        21 -> AppModule_ProvideOauthConfigurationFactory.provideOauthConfiguration(singletonCImpl.appModule) as T
        // Id 22 uses provideContext rather than provideApplication. It depends on
        // SettingsRepository (23), DevSettingsRepository (2) and internal preferences (8).
        22 -> WorkScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
            singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.devSettingsRepositoryProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get()) as T
        // Id 23 is held under SingleCheck; WorkScheduler is the only reader in this file.
        23 -> SettingsRepository(singletonCImpl.internalPreferencesDataSourceProvider.get()) as T
        24 -> DotToDotsContentUpdateWorkerFactory(this) as T
        // Ids 25, 27, 29, 31, 33, 35, 42 and 54 share one argument order: content database,
        // AppContentUtil, UserContentUtil. Ids 11, 37 and 41 add the Application and put
        // AppContentUtil first.
        25 -> DotToDotContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        26 -> FillInTheBlanksUpdateWorkerFactory(this) as T
        27 -> FillInTheBlankContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        28 -> FindItContentUpdateWorkerFactory(this) as T
        29 -> FindItContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        30 -> MatchingGamesUpdateWorkerFactory(this) as T
        31 -> MatchingGamesContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        32 -> MazeContentUpdateWorkerFactory(this) as T
        33 -> MazeContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        34 -> PlayAlongSongsContentUpdateWorkerFactory(this) as T
        35 -> PlayAlongContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        36 -> PlaylistsContentUpdateWorkerFactory(this) as T
        37 -> MusicContentRepository(singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        38 -> RemoteConfigSyncWorkerFactory(this) as T
        39 -> SongsContentUpdateWorkerFactory(this) as T
        40 -> StoriesContentUpdateWorkerFactory(this) as T
        41 -> ScriptureStoryContentRepository(singletonCImpl.provideAppContentUtilProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        42 -> QuestionContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        43 -> StoryDownloadWorkerFactory(this) as T
        // Analytics reads five cached singletons plus the Application. On a cold first get() it
        // can build LdsDeviceUtil (45), AboutPrefs (6), RemoteConfig (7), internal preferences (8)
        // and the scope (3).
        44 -> AppModule_ProvideAnalyticsFactory.provideAnalytics(singletonCImpl.appModule,
            singletonCImpl.providesCoroutineScopeProvider.get(),
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.ldsDeviceUtilProvider.get(), singletonCImpl.provideAboutPrefsProvider.get(),
            singletonCImpl.remoteConfigProvider.get(),
            singletonCImpl.internalPreferencesDataSourceProvider.get()) as T
        45 -> LdsDeviceUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // Built with no arguments, so its first get() builds nothing else.
        46 -> BreadcrumbManager() as T
        // StringResourceImpl is bound to the StringResource type, and callers see only that type.
        47 -> StringResourceImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        48 -> AppModule_ProvideArticlesOfFaithDatabaseFactory.provideArticlesOfFaithDatabase(singletonCImpl.appModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // Id 49 is the only caller of connectivityManager(), and the DoubleCheck around it keeps
        // that system service lookup to once.
        49 -> NetworkUtil(singletonCImpl.connectivityManager()) as T
        // Captures its own ShowParentGateDialogUseCase at construction. Because id 50 is cached,
        // that use case stays for as long as this component does.
        50 -> PrintImageUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.showParentGateDialogUseCase()) as T
        51 -> ShareImageUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.showParentGateDialogUseCase()) as T
        // Id 52 shares the scope from id 3 with the other preference data sources.
        52 -> UserPreferenceDataSource(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.providesCoroutineScopeProvider.get()) as T
        53 -> AppModule_ProvideUserDatabaseFactory.provideUserDatabase(singletonCImpl.appModule,
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        54 -> ContentRepository(singletonCImpl.provideContentDatabaseProvider.get(),
            singletonCImpl.provideAppContentUtilProvider.get(),
            singletonCImpl.provideUserContentUtilProvider.get()) as T
        // A separate Json configuration from the one inside the id 13 client; ExternalAppUtil (id
        // 27) reads this one.
        55 -> Json { ignoreUnknownKeys = true } as T
        // Caches whatever MidiDriver.getInstance() returns, so every MidiUtil wraps that one
        // reference.
        56 -> MidiDriver.getInstance() as T
        // Receives both Dispatchers.IO and the shared scope. SettingsViewModel and
        // SignInActivityViewModel get this one AccountUtil.
        57 -> AccountUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.provideAuthenticationManagerProvider.get(),
            Preconditions.checkNotNullFromProvides(Dispatchers.IO),
            singletonCImpl.providesCoroutineScopeProvider.get()) as
            T
        // Built with no arguments and shared by SongDetailViewModel and SongListViewModel.
        58 -> SongsManager() as T
        59 -> GKFileUtil(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // AppModule builds the CastManager from provideContext; the result is cached at id 60.
        60 -> AppModule_ProvideCastManagerFactory.provideCastManager(singletonCImpl.appModule,
            ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)) as T
        // Reads castManagerProvider, so the first get() here also builds the CastManager if none
        // is cached yet.
        61 -> PlaylistManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
            singletonCImpl.castManagerProvider.get()) as T
        // Opened from the Application. storiesRepository() and every stories view model reach it
        // through this one cached wrapper.
        62 -> StoriesDatabaseWrapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))
            as T
        // Unlike the other worker entries, this assisted factory is an anonymous object written
        // here. WorkManager passes appContext and workerParams to create(), and the other
        // arguments come from the graph.
        63 -> object : DownloadMediaItemWorker_AssistedFactory {
          // Each create() builds a new StoriesRepository and a new ChapterDownloadUtil.
          // gKFileUtilProvider.get() is called twice, but DoubleCheck returns the same GKFileUtil
          // both times, so the worker and its download util share one.
          override fun create(appContext: Context, workerParams: WorkerParameters): DownloadMediaItemWorker =
              DownloadMediaItemWorker(singletonCImpl.storiesRepository(),
                  ChapterDownloadUtil(singletonCImpl.gKFileUtilProvider.get(), singletonCImpl.networkUtilProvider.get()),
                  singletonCImpl.gKFileUtilProvider.get(), appContext, workerParams)
        } as T
        else -> throw AssertionError(id)
      }
    }
  }

  /**
   * Fills MediaService's fields from the singleton component.
   */
  class ServiceCImpl(
    private val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ServiceC() {
    /**
     * Sets fields on a service that already exists. MediaService receives the same PlaylistManager
     * that StoryChapterPageViewModel gets.
     */
    override fun injectMediaService(mediaService: MediaService) {
      // PlaylistManager is fetched first, and building it also builds the CastManager. The next
      // line then returns that cached CastManager.
      MediaService_MembersInjector.injectPlaylistManager(mediaService, singletonCImpl.playlistManagerProvider.get())
      MediaService_MembersInjector.injectCastManager(mediaService, singletonCImpl.castManagerProvider.get())
    }
  }

  /**
   * Created by serviceComponentBuilder() with the singleton component, and it needs service()
   * before build().
   */
  class ServiceCBuilder(
    private val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ServiceC.Builder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder = apply {
      this.service = service
    }

    override fun build(): ServiceComponent {
      // build() throws IllegalStateException unless service() was called first.
      checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
      // The service reference is checked but not stored; ServiceCImpl keeps only the singleton.
      return ServiceCImpl(singletonCImpl)
    }
  }

  /**
   * Fragment component; its view models come from the same factory as its activity's.
   */
  class FragmentCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : App_HiltComponents.FragmentC() {
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * These empty overrides inject nothing, so the five fragments they cover receive no fields
     * from this component.
     */
    override fun injectColoringFragment(coloringFragment: ColoringFragment) {
    }

    override fun injectSingAlongFragment(singAlongFragment: SingAlongFragment) {
    }

    override fun injectDataStoreValuesDevFragment(dataStoreValuesDevFragment: DataStoreValuesDevFragment) {
    }

    override fun injectBrowseFragment(browseFragment: BrowseFragment) {
    }

    override fun injectStoriesFragment(storiesFragment: StoriesFragment) {
    }

    /**
     * Only the two story fragments receive a field: the shared GKFileUtil from singleton id 59.
     */
    override fun injectStoryChaptersFragment(storyChaptersFragment: StoryChaptersFragment) {
      StoryChaptersFragment_MembersInjector.injectFileUtil(storyChaptersFragment, singletonCImpl.gKFileUtilProvider.get())
    }

    override fun injectStoryChapterPageFragment(storyChapterPageFragment: StoryChapterPageFragment) {
      StoryChapterPageFragment_MembersInjector.injectFileUtil(storyChapterPageFragment, singletonCImpl.gKFileUtilProvider.get())
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder() with all three parent components.
   */
  class FragmentCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl,
    private val activityCImpl: ActivityCImpl
  ) : App_HiltComponents.FragmentC.Builder {
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply {
      this.fragment = fragment
    }

    override fun build(): FragmentComponent {
      // build() throws IllegalStateException unless fragment() was called first.
      checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
      // fragment is checked but not passed on; the new component holds only its parents.
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Only applicationContextModule has a setter here. AppModule and ServiceModule are created with
   * their no-argument constructors inside build().
   */
  class Builder {
    private var appModule: AppModule? = null

    private var applicationContextModule: ApplicationContextModule? = null

    private var serviceModule: ServiceModule? = null

    /**
     * Returns Unit rather than the builder, so this call cannot be chained with build().
     */
    fun applicationContextModule(applicationContextModule: ApplicationContextModule) {
      this.applicationContextModule = applicationContextModule
    }

    /**
     * Each call returns a new SingletonCImpl with empty caches, so building twice gives two
     * separate sets of singletons. The modules created on the first call stay in the fields and
     * are reused by a second call.
     */
    fun build(): App_HiltComponents.SingletonC {
      if (appModule == null) {
        appModule = AppModule()
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      checkNotNull(applicationContextModule) { "${ApplicationContextModule::class.java.canonicalName} must be set" }
      if (serviceModule == null) {
        serviceModule = ServiceModule()
      }
      // The !! marks cannot fail after the assignments and the check above; Kotlin does not
      // smart-cast mutable properties.
      return SingletonCImpl(appModule!!, applicationContextModule!!, serviceModule!!)
    }
  }

  /**
   * Holds only the retained lifecycle and hands out activity component builders. Each activity
   * component built from it shares this one retained component.
   */
  class ActivityRetainedCImpl(
    private val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC() {
    private val activityRetainedCImpl: ActivityRetainedCImpl = this

    internal lateinit var provideActivityRetainedLifecycleProvider: Provider<RetainedLifecycleImpl>

    init {
      // DoubleCheck keeps one RetainedLifecycleImpl per retained component, so every activity
      // component created from it sees the same lifecycle object.
      this.provideActivityRetainedLifecycleProvider =
          DoubleCheck.provider<RetainedLifecycleImpl>(SwitchingProvider(singletonCImpl, this))
    }

    /**
     * Returns a new builder on each call, wired to this retained component and the singleton.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityCBuilder(
        singletonCImpl, activityRetainedCImpl
    )

    override fun getActivityRetainedLifecycle(): RetainedLifecycleImpl =
        provideActivityRetainedLifecycleProvider.get()

    /**
     * Serves a single binding. get() constructs a RetainedLifecycleImpl, and caching comes only
     * from the DoubleCheck set in init.
     */
    class SwitchingProvider<T : Any>(
      private val singletonCImpl: SingletonCImpl,
      private val activityRetainedCImpl: ActivityRetainedCImpl
    ) : Provider<T> {
      // Only the retained lifecycle is provided here.
      private val id: Int = 0

      @Suppress("UNCHECKED_CAST")
      override fun `get`(): T {
        if (id != 0) {
          throw AssertionError(id)
        }
        // A raw get() returns a new RetainedLifecycleImpl each time. The DoubleCheck in init is
        // what makes it one per component.
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * Created by SingletonCImpl.retainedComponentBuilder(), and it needs savedStateHandleHolder()
   * before build().
   */
  class ActivityRetainedCBuilder(
    private val singletonCImpl: SingletonCImpl
  ) : App_HiltComponents.ActivityRetainedC.Builder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun build(): ActivityRetainedComponent {
      checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
      // The holder is checked but not passed on; the new component receives only the singleton.
      return ActivityRetainedCImpl(singletonCImpl)
    }

    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder = apply {
      this.savedStateHandleHolder = savedStateHandleHolder
    }
  }

  /**
   * One per activity. It has no provider fields, so everything it hands out comes from the
   * singleton or from new view-model components.
   */
  class ActivityCImpl(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ActivityC() {
    private val activityCImpl: ActivityCImpl = this

    /**
     * Builds a new key map and a new ViewModelCBuilder on every call and passes both to Hilt's
     * factory. The factory uses the keys to decide which classes it creates, and the builder to
     * make a ViewModelCImpl whose getHiltViewModelMap() then supplies the instance.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
      val viewModelKeys = getViewModelKeys()
      val builder = ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder)
    }

    /**
     * Same builder type as above, returned on its own for callers that set the SavedStateHandle
     * and ViewModelLifecycle themselves.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelCBuilder(
        singletonCImpl, activityRetainedCImpl
    )

    /**
     * Marks which ViewModel classes this factory creates. Every value is TRUE, so only the keys
     * matter. The classes here must match the ones in ViewModelCImpl.getHiltViewModelMap(). This
     * map uses the KeyModule key names and that one uses the BindsModule names, so a class added
     * to only one of them cannot be created by the factory. The expected size of 46 equals the
     * entry count. A duplicate key makes buildOrThrow throw IllegalArgumentException.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // Rebuilt on every call, like the provider map in ViewModelCImpl; each put is one key name
      // mapped to TRUE.
      val hiltVmKeyBuilder = ImmutableMap.builderWithExpectedSize<String, Boolean>(46)
      hiltVmKeyBuilder.put(
          ActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ArticlesOfFaithGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ArticlesOfFaithViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ColoringBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ColoringPageDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ColoringPagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          CovenantPathViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          DataStoreValuesDevViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          DevSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          DotToDotDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          DotToDotListingScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          DownloadedMediaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          EditPlaylistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          FillInTheBlankListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          FillInTheBlanksDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          FindItDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          FindItGamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MatchingGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MatchingGamesListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MazeDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MazeListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MemorizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MoreActivitiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          MusicLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ParentGateDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          PlayAlongSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          PlayAlongSongsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          PlayAlongViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          PlaylistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          QuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ScriptureActivitySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ScriptureBookListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ScriptureReaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          ScriptureStoryListingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          SignInActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          SongDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          SongListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          VideoActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          BrowseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          StoryBooksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          StoryChaptersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          StoryChapterPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      hiltVmKeyBuilder.put(
          StartupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, java.lang.Boolean.TRUE
      )
      // LazyClassKeyMap.of lets a lookup by Class succeed against these string keys.
      return LazyClassKeyMap.of(hiltVmKeyBuilder.buildOrThrow())
    }

    /**
     * Sets MainActivity's applicationContext property to the Application held by
     * applicationContextModule. Among the activities here, it is the only one that receives
     * anything.
     */
    override fun injectMainActivity(activity: MainActivity) {
      activity.applicationContext =
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule)
    }

    /**
     * Empty: this activity and the five after it receive no fields from this component.
     */
    override fun injectColoringActivity(coloringActivity: ColoringActivity) {
    }

    override fun injectSingAlongActivity(singAlongActivity: SingAlongActivity) {
    }

    override fun injectWorkManagerMonitorActivity(workManagerMonitorActivity: WorkManagerMonitorActivity) {
    }

    override fun injectBrowseActivity(browseActivity: BrowseActivity) {
    }

    override fun injectStoriesActivity(storiesActivity: StoriesActivity) {
    }

    override fun injectStartupActivity(startupActivity: StartupActivity) {
    }

    /**
     * Each call gives a new FragmentCBuilder, and every fragment component it builds shares this
     * activity component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentCBuilder(
        singletonCImpl, activityRetainedCImpl, activityCImpl
    )
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(), and it needs activity() before
   * build().
   */
  class ActivityCBuilder(
    private val singletonCImpl: SingletonCImpl,
    private val activityRetainedCImpl: ActivityRetainedCImpl
  ) : App_HiltComponents.ActivityC.Builder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder = apply {
      this.activity = activity
    }

    override fun build(): ActivityComponent {
      checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
      // activity is checked but not stored; the new component holds only its two parents.
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }
}
