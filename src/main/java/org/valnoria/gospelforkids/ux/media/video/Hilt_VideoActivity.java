/*
 * Base class for the video activity. It creates its ActivityComponentManager lazily, once.
 * Injection only casts the component to the activity's injector type, which has no members, so no
 * fields are filled. View models get a factory that wraps a SavedStateViewModelFactory seeded with
 * the intent's extras. The component's saved state holder is set up in onCreate and cleared in
 * onDestroy.
 */
package org.valnoria.gospelforkids.ux.media.video;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class of VideoActivity: joins it to the activity component and gives its view models the
 * component's factory.
 */
public abstract class Hilt_VideoActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation below lets other threads see the manager only after
     * it is fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes the body of inject() run at most once.
     */
    private boolean injected = false;
    /**
     * Stays null unless onCreate finds the application is a component manager.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_VideoActivity() {
        // Injection runs once a context becomes available.
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager componentManager() {
        // The outer check skips locking after the first creation. The inner check keeps two racing
        // threads from each creating a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        Intent intent = getIntent();
        // final here, so subclasses cannot change the factory. A null intent gives the fallback
        // factory no default arguments.
        return DefaultViewModelFactories.getActivityFactory(this,
                new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set first, so a repeated call does nothing. The cast still throws if the
            // component lacks the injector type.
            this.injected = true;
            // The generated injector declares no members; only the component's type is required.
            VideoActivity_GeneratedInjector injector = (VideoActivity_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a component manager, the holder stays null and onDestroy skips
        // clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Creation extras are given only while the holder reports itself invalid.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
