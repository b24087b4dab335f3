package org.valnoria.mobile.ui.ext

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Clicks on the item view report the holder's current adapter position; a click while the holder
 * has no position (being removed) is dropped.
 */
fun RecyclerView.ViewHolder.setOnClickListener(onClick: (position: Int) -> Unit) {
    itemView.setOnClickListener {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onClick(position)
    }
}

fun RecyclerView.ViewHolder.getString(@StringRes resId: Int): String = itemView.context.getString(resId)
