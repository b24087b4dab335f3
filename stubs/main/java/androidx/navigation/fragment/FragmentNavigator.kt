// Stand-in for androidx.navigation:navigation-fragment's FragmentNavigator (not served by any registry
// here): the "fragment" navigator that NavHostFragment adds. Each navigation replaces the fragment in
// the host's container by a new instance of the destination's class (`android:name`), given the
// entry's arguments, and puts it on the child fragment manager's back stack; popping pops it.
// Not kept: transitions, shared elements, saved back stacks.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : Navigator<FragmentNavigator.Destination>() {

    override fun createDestination(): Destination = Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            val transaction = fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment)
            // The first destination is the container's root: nothing to go back to below it.
            if (state.backStack.value.isNotEmpty()) transaction.addToBackStack(entry.id)
            transaction.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) return
        if (state.backStack.value.firstOrNull() != popUpTo) {
            fragmentManager.popBackStack(popUpTo.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        state.pop(popUpTo, savedState)
    }

    @NavDestination.ClassType(Fragment::class)
    open class Destination(fragmentNavigator: Navigator<out Destination>) : NavDestination(fragmentNavigator) {
        private var _className: String? = null

        /** The fragment class this destination shows. */
        val className: String
            get() = checkNotNull(_className) { "Fragment class was not set" }

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.name))
            a.getString(0)?.let { setClassName(it) }
            a.recycle()
        }

        fun setClassName(className: String): Destination = apply { _className = className }
    }
}
