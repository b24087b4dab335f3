/*
 * Stand-in for Google Cast's CastButtonFactory (com.google.android.gms:play-services-cast-framework), written
 * for this project. The real Cast button opens a chooser of the Cast devices on the network; here there is
 * one stand-in device, so using the button starts a session with it.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        item.setOnMenuItemClickListener(clicked -> {
            CastContext.getSharedInstance(context).getSessionManager().startSession();
            return true;
        });
        return item;
    }
}
