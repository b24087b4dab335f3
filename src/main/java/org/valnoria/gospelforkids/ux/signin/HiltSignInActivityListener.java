/*
 * Hooks the sign-in activity's context-available callback so that, once a context exists, the
 * activity runs its one-time inject step.
 */
package org.valnoria.gospelforkids.ux.signin;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class HiltSignInActivityListener implements OnContextAvailableListener {
    final Hilt_SignInActivity owner;

    public HiltSignInActivityListener(SignInActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
