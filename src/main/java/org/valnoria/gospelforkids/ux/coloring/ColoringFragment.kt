/*
 * Shows the coloring book screen inside a fragment whose layout carries its own toolbar.
 * onCreateView inflates the view, then onViewCreated makes that toolbar the hosting activity's
 * action bar with the title hidden. Selecting any options item closes the hosting activity.
 */
package org.valnoria.gospelforkids.ux.coloring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.databinding.ColoringFragmentBinding
import org.valnoria.mobile.delegate.autoCleared

/**
 * Coloring book fragment with its own toolbar.
 */
@AndroidEntryPoint
class ColoringFragment : Hilt_ColoringFragment() {

    private var binding: ColoringFragmentBinding by autoCleared()

    init {
        // Opts in to options-menu callbacks; without it, onOptionsItemSelected, including the home
        // button press, is not delivered to this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ColoringFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item finishes the activity, not just home; the super call then reports whether the
        // base class handled the item.
        activity?.finish()
        return super.onOptionsItemSelected(item)
    }
}
