package org.valnoria.gospelforkids.ui.ext

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import org.valnoria.gospelforkids.util.LifecycleEventDispatcher

fun ViewPager2.onPageSelected(lifecycleOwner: LifecycleOwner, listener: (position: Int) -> Unit) {
    // One callback instance is passed to both register and unregister, so unregistering removes
    // exactly what was added; listener gets the selected page index.
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    }

    // Registers the callback on the first lifecycle event and unregisters it on the second
    LifecycleEventDispatcher(
        lifecycleOwner,
        { registerOnPageChangeCallback(onPageChangeCallback) },
        { unregisterOnPageChangeCallback(onPageChangeCallback) },
    )
}
