/*
 * Inflates the coloring layout through view binding and installs its root as the content view when
 * the activity is created.
 */
package org.valnoria.gospelforkids.ux.coloring

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.gospelforkids.databinding.ColoringActivityBinding

/**
 * Bare bones activity; only sets the content view.
 */
@AndroidEntryPoint
class ColoringActivity : Hilt_ColoringActivity() {
    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws because the
     * property is lateinit.
     */
    private lateinit var binding: ColoringActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ColoringActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
