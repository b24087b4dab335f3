/*
 * Shows the sing-along layout and installs its toolbar as the host activity's action bar without a
 * title. onCreateView inflates the binding, onViewCreated then wires the toolbar, and any menu
 * item closes the host activity.
 */
package org.valnoria.gospelforkids.ux.singalong

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.databinding.SingAlongFragmentBinding
import org.valnoria.mobile.delegate.autoCleared

@AndroidEntryPoint
class SingAlongFragment : Hilt_SingAlongFragment() {

    private var binding: SingAlongFragmentBinding by autoCleared()

    init {
        // Needed for this fragment to receive onOptionsItemSelected calls.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SingAlongFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    private fun setupToolbar() {
        activity.apply {
            // The cast throws if the host is not an AppCompatActivity, which setSupportActionBar
            // requires.
            this as AppCompatActivity
            setSupportActionBar(binding.toolbar)

            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, whatever its id, finishes the host activity.
        activity?.finish()
        return super.onOptionsItemSelected(item)
    }
}
