/*
 * Hands the application a singleton component that ApplicationComponentManager builds through the
 * supplier below, with this application passed to ApplicationContextModule as its context.
 * onCreate obtains that component once, before Application.onCreate runs, so it exists before any
 * code a subclass places after its super.onCreate() call.
 */
package org.valnoria.gospelforkids;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class of App: builds the singleton component on first use, over this application.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    /**
     * Set before the component is fetched, so any later call to hiltInternalInject, from onCreate
     * or from a subclass, returns without doing anything.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            DaggerApp_HiltComponents_SingletonC.Builder builder = new DaggerApp_HiltComponents_SingletonC.Builder();
            builder.applicationContextModule(new ApplicationContextModule(Hilt_App.this));
            return builder.build();
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Must stay ahead of super.onCreate(): reordering would let Application.onCreate work run
        // before the component is built.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            // The generated injector declares no members; only the component's type is required.
            App_GeneratedInjector injector = (App_GeneratedInjector) generatedComponent();
        }
    }
}
