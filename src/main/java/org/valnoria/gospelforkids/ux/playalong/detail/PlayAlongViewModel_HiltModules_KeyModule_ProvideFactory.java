/*
 * Provides the constant Boolean.TRUE on every get(). The one shared instance lives in
 * InstanceHolder, which the JVM initialises only on first use of that nested class.
 */
package org.valnoria.gospelforkids.ux.playalong.detail;

import dagger.internal.Provider;

public final class PlayAlongViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        static final PlayAlongViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayAlongViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
