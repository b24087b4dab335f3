/*
 * Builds a PlayAlongSelectionViewModel from the Application supplied by the wrapped provider.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

import android.app.Application;

import dagger.internal.Provider;

public final class PlayAlongSelectionViewModel_Factory implements Provider {
    private Provider applicationProvider;

    public PlayAlongSelectionViewModel_Factory(Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on each get() and a new view model is returned each time. A
        // value that is not an Application fails here with a ClassCastException.
        Application application = (Application) this.applicationProvider.get();
        return new PlayAlongSelectionViewModel(application);
    }
}
