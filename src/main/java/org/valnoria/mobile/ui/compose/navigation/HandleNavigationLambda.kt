/*
 * Wraps a HandleNavigation call as a Compose lambda so it can be re-invoked with a new Composer.
 */
package org.valnoria.mobile.ui.compose.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import org.valnoria.mobile.navigation.ViewModelNavigation

private class HandleNavigationLambda(private val navigation: ViewModelNavigation, private val controller: NavController, private val changedFlags: Int, private val classId: Int) : Function2<Composer?, Int, Unit> {

  /**
   * Both classId branches make the same call. The stored changedFlags get their low bit set before
   * updateChangedFlags, and the incoming changed is unused.
   */
  override fun invoke(composer: Composer?, changed: Int): Unit = when(classId) { 0 ->   {HandleNavigation(navigation, controller, composer, updateChangedFlags(changedFlags or 0b0000_0001))} else ->   {HandleNavigation(navigation, controller, composer, updateChangedFlags(changedFlags or 0b0000_0001))} }
}
