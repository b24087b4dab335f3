package org.valnoria.gospelforkids.ux.signin;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class HiltSignInActivityListener implements OnContextAvailableListener {
    final Hilt_SignInActivity owner;

    public HiltSignInActivityListener(SignInActivity activity) {
        this.owner = activity;
    }

    /**
     * Triggers the owner's injection; repeat calls do nothing because inject() checks its flag.
     */
    @Override
    public final void onContextAvailable(ComponentActivity context) {
        this.owner.inject();
    }
}
