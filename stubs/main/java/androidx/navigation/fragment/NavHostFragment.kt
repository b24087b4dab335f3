// Stand-in for androidx.navigation:navigation-fragment's NavHostFragment (navigation-fragment is not
// served by any registry here): a fragment that hosts a NavHostController of navigation-runtime, reads
// its graph from the layout's `app:navGraph`, swaps child fragments through FragmentNavigator and hands
// its controller to findNavController(). Not kept: graph arguments, saving and restoring the back
// stack across a re-creation, dialog destinations.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigation

open class NavHostFragment : Fragment() {
    private var graphId = 0
    private var navHostController: NavHostController? = null

    val navController: NavController
        get() = checkNotNull(navHostController) { "NavController is not available before onCreate()" }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val navHost = context.obtainStyledAttributes(attrs, androidx.navigation.R.styleable.NavHost)
        navHost.getResourceId(androidx.navigation.R.styleable.NavHost_navGraph, 0).let { if (it != 0) graphId = it }
        navHost.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context = requireContext()
        val controller = NavHostController(context)
        navHostController = controller
        controller.setLifecycleOwner(this)
        controller.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        controller.setViewModelStore(viewModelStore)
        controller.navigatorProvider.addNavigator(FragmentNavigator(context, childFragmentManager, id))
        super.onCreate(savedInstanceState)
        if (graphId != 0) controller.setGraph(graphId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = this@NavHostFragment.id }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.setViewNavController(view, navController)
        // The container the activity's layout holds, so Navigation.findNavController(view) finds it too.
        (view.parent as? View)?.takeIf { it.id == view.id }?.let { Navigation.setViewNavController(it, navController) }
    }

    companion object {
        /** The NavController of the nearest NavHostFragment above [fragment], else of its view. */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) return current.navController
                val primary = current.parentFragmentManager.primaryNavigationFragment
                if (primary is NavHostFragment) return primary.navController
                current = current.parentFragment
            }
            val view = fragment.view ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
            return Navigation.findNavController(view)
        }
    }
}
