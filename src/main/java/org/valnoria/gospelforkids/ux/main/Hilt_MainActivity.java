/*
 * Base class for the main activity. It lazily creates one ActivityComponentManager and injects the
 * activity's fields once, when a context first becomes available. It supplies view models with a
 * factory that wraps a SavedStateViewModelFactory seeded with the intent's extras. The component's
 * saved state holder is prepared in onCreate and cleared in onDestroy.
 */
package org.valnoria.gospelforkids.ux.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MainActivity: joins it to the activity component, injects its fields and gives its
 * view models the component's factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in componentManager() lets other threads see the
     * manager only after it is fully built.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * A private lock object, so no outside code can contend for this monitor.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to a single run even if it is called again.
     */
    private boolean injected = false;
    /**
     * Set in onCreate only when the application is a component manager, and null otherwise.
     * onDestroy checks for null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager componentManager() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Intent intent = getIntent();
        // A null intent gives the fallback factory no default arguments. Unlike the video
        // activity's version, this method is not final.
        return DefaultViewModelFactories.getActivityFactory(this,
                new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a call made during injection returns at once.
            // The cast throws if the component does not implement MainActivity_GeneratedInjector.
            this.injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a component manager, the holder stays null and no extras are
        // set.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are supplied only while the holder reports itself invalid; otherwise
            // the holder keeps what it has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder can be null if onCreate skipped it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
