/*
 * Builds a PlayAlongViewModel from eight dependency providers. The constructor only stores them,
 * and every get() call fetches each dependency again and returns a new view model. Nothing is
 * cached here.
 */
package org.valnoria.gospelforkids.ux.playalong.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.repository.MusicContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;
import org.valnoria.gospelforkids.util.AppContentUtil;
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiUtil;

public final class PlayAlongViewModel_Factory implements Provider {
    private Provider<Analytics> analyticsProvider;
    private Provider<AppContentUtil> appContentUtilProvider;
    private Provider<Application> applicationProvider;
    private Provider<BreadcrumbManager> breadcrumbManagerProvider;
    private Provider<MusicContentRepository> musicContentRepositoryProvider;
    private Provider<MidiUtil> midiUtilProvider;
    private Provider<SavedStateHandle> savedStateHandleProvider;
    private Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogUseCaseProvider;

    public PlayAlongViewModel_Factory(Provider<Analytics> analyticsProvider, Provider<AppContentUtil> appContentUtilProvider, Provider<Application> applicationProvider, Provider<BreadcrumbManager> breadcrumbManagerProvider, Provider<MusicContentRepository> musicContentRepositoryProvider, Provider<MidiUtil> midiUtilProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ShowCongratulationsDialogUseCase> showCongratulationsDialogUseCaseProvider) {
        this.analyticsProvider = analyticsProvider;
        this.appContentUtilProvider = appContentUtilProvider;
        this.applicationProvider = applicationProvider;
        this.breadcrumbManagerProvider = breadcrumbManagerProvider;
        this.musicContentRepositoryProvider = musicContentRepositoryProvider;
        this.midiUtilProvider = midiUtilProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.showCongratulationsDialogUseCaseProvider = showCongratulationsDialogUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the same order as the constructor parameters. Each cast must match the
        // type at that position in PlayAlongViewModel's constructor.
        return new PlayAlongViewModel((Analytics) this.analyticsProvider.get(), (AppContentUtil) this.appContentUtilProvider.get(), (Application) this.applicationProvider.get(), (BreadcrumbManager) this.breadcrumbManagerProvider.get(), (MusicContentRepository) this.musicContentRepositoryProvider.get(), (MidiUtil) this.midiUtilProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (ShowCongratulationsDialogUseCase) this.showCongratulationsDialogUseCaseProvider.get());
    }
}
