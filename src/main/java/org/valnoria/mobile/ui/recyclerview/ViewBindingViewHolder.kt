/*
 * Lets a RecyclerView holder keep the view binding whose root is its item view.
 */
package org.valnoria.mobile.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class ViewBindingViewHolder<T : ViewBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)
