/*
 * Provider whose get() returns Boolean.TRUE on every call and holds no state.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection;

import dagger.internal.Provider;

public final class PlayAlongSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    /**
     * The holder idiom creates the single shared instance only when InstanceHolder is first
     * accessed, using JVM class initialisation.
     */
    public static final class InstanceHolder {
        static final PlayAlongSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayAlongSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
