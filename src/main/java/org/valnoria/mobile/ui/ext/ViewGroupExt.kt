package org.valnoria.mobile.ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflater(): LayoutInflater = LayoutInflater.from(context)

/**
 * Inflates layoutId with this group as the parent, so the root's layout_* attributes apply.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    inflater().inflate(layoutId, this, attachToRoot)
