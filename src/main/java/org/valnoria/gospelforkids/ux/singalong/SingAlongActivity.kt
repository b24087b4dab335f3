/*
 * Hosts the sing-along screen by inflating its view-binding layout as the activity's content.
 */
package org.valnoria.gospelforkids.ux.singalong

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.databinding.SingAlongActivityBinding

@AndroidEntryPoint
class SingAlongActivity : Hilt_SingAlongActivity() {

    private lateinit var binding: SingAlongActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit binding is assigned here, before anything else reads it.
        binding = SingAlongActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
