/*
 * Hosts a screen that uses its toolbar as the action bar, shows an up arrow and sets a fixed
 * title. Up navigation is routed to back behaviour.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.WorkManagerMonitorActivityBinding

@AndroidEntryPoint
class WorkManagerMonitorActivity : Hilt_WorkManagerMonitorActivity() {

    lateinit var binding: WorkManagerMonitorActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit and assigned here, so reading it before onCreate throws.
        binding = WorkManagerMonitorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // The apply block is skipped if no action bar is set.
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        setTitle(R.string.dev_work_manager_monitor)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like back and returns to the previous screen. Returning true reports that the
        // event was handled.
        onBackPressed()
        return true
    }
}
