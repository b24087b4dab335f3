// Stand-in for navigation-fragment's Fragment.findNavController() extension (navigation-fragment is
// not served by any registry here); see NavHostFragment.findNavController.
@file:JvmName("FragmentKt")
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
