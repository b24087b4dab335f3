/*
 * Base for the sign-in activity that wires it into Hilt. The constructor registers a listener that
 * calls inject() once a context is available. The component manager is created lazily under a lock
 * on first use, and generatedComponent() goes through it. onCreate fetches the saved-state handle
 * holder only when the application is itself a component manager, and onDestroy clears that holder
 * only if it was set.
 */
package org.valnoria.gospelforkids.ux.signin;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import org.valnoria.ldsaccount.ux.okta.BaseSignInActivity;

public abstract class Hilt_SignInActivity extends BaseSignInActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked read in componentManager() sees a fully built manager written
     * by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SignInActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new HiltSignInActivityListener((SignInActivity) this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating a manager.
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
        // The intent may be null, in which case the factory gets null extras.
        return DefaultViewModelFactories.getActivityFactory(this,
                new SavedStateViewModelFactory(getApplication(), this, intent != null ? intent.getExtras() : null));
    }

    public final void inject() {
        // The flag makes repeated context callbacks harmless, since only the first one reaches the
        // component.
        if (!this.injected) {
            this.injected = true;
            // The generated injector declares no members; only the component's type is required.
            SignInActivity_GeneratedInjector injector = (SignInActivity_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so extras already in place are not
            // replaced.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
