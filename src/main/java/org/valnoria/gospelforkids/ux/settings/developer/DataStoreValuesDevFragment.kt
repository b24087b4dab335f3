/*
 * Shows a scrollable text dump that comes from the view model's flow. onCreateView inflates the
 * binding, and then onViewCreated turns on scrolling and starts collecting the flow. Each emitted
 * value replaces the label's text. Collection is tied to the view lifecycle, so it stops when the
 * view falls below STARTED and starts again when the view returns.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.databinding.DatastoreValuesDevFragmentBinding
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint
class DataStoreValuesDevFragment : Hilt_DataStoreValuesDevFragment() {

    /**
     * The view model is taken from this fragment's own store, so it lives as long as the fragment
     * and not as long as the host activity.
     */
    private val viewModel by ViewModelLazy(DataStoreValuesDevViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    private var binding by autoCleared<DatastoreValuesDevFragmentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DatastoreValuesDevFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the TextView scroll its own text when the values overflow its height.
        binding.valuesLabel.movementMethod = ScrollingMovementMethod()
        setupViewModelObservers()
    }

    private fun setupViewModelObservers() {
        val lifecycleGroup = LifecycleGroup(viewLifecycleOwner)
        // Collect only while the view is at least STARTED
        lifecycleGroup.lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and relaunched when it is
            // started again, which restarts collection from the flow.
            lifecycleGroup.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataStoreValuesFlow
                    .collectLatest {
                        binding.valuesLabel.text = it
                    }
            }
        }
    }
}
