/*
 * Extends SignInNavigationAction with a single navigate method that takes a NavController and an
 * InvalidationTracker$implementation$1 and returns a boolean.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.navigation.NavController;
import androidx.room.InvalidationTracker$implementation$1;

public interface NavigationActionRoute extends SignInNavigationAction {

    boolean navigate(NavController navController, InvalidationTracker$implementation$1 trackerImplementation);
}
