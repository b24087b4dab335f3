/*
 * Supplies new QuizViewModel instances. It stores six providers at construction and resolves none
 * of them until get is called, so each get call fetches its dependencies from every provider and
 * builds a separate view model.
 */
package org.valnoria.gospelforkids.ux.quiz;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.analytics.Analytics;
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class QuizViewModel_Factory implements Provider {
    private Provider analyticsProvider;
    private Provider applicationProvider;
    private Provider breadcrumbManagerProvider;
    private Provider prefsProvider;
    private Provider savedStateHandleProvider;
    private Provider showCongratulationsDialogUseCaseProvider;

    /**
     * Parameters are alphabetical by name and map one-to-one to fields; swapping two providers
     * compiles but fails later with a ClassCastException in get.
     */
    public QuizViewModel_Factory(Provider analyticsProvider, Provider applicationProvider, Provider breadcrumbManagerProvider, Provider prefsProvider, Provider savedStateHandleProvider, Provider showCongratulationsDialogUseCaseProvider) {
        this.analyticsProvider = analyticsProvider;
        this.applicationProvider = applicationProvider;
        this.breadcrumbManagerProvider = breadcrumbManagerProvider;
        this.prefsProvider = prefsProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.showCongratulationsDialogUseCaseProvider = showCongratulationsDialogUseCaseProvider;
    }

    /**
     * Providers are queried in field order, which matches the QuizViewModel constructor's argument
     * order; each raw result is cast to its expected type before use.
     */
    public final Object get() {
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        Application application = (Application) this.applicationProvider.get();
        BreadcrumbManager breadcrumbManager = (BreadcrumbManager) this.breadcrumbManagerProvider.get();
        InternalPreferencesDataSource internalPreferencesDataSource = (InternalPreferencesDataSource) this.prefsProvider.get();
        SavedStateHandle savedStateHandle = (SavedStateHandle) this.savedStateHandleProvider.get();
        ShowCongratulationsDialogUseCase showCongratulationsDialogUseCase = (ShowCongratulationsDialogUseCase) this.showCongratulationsDialogUseCaseProvider.get();
        // The six values pass straight through with no null check here, so any null from a
        // provider reaches the constructor unchanged.
        return new QuizViewModel(analytics, application, breadcrumbManager, internalPreferencesDataSource, savedStateHandle, showCongratulationsDialogUseCase);
    }
}
