/*
 * A NavigationAction that performs itself with a NavController and an observer, and returns a
 * boolean.
 */
package org.valnoria.mobile.navigation;

import androidx.navigation.NavController;
import androidx.room.InvalidationTracker$implementation$1;

public interface NavigationActionRoute extends NavigationAction {
    boolean navigate$3(NavController controller, InvalidationTracker$implementation$1 observer);
}
