/*
 * Shows every MoreActivitiesOption value as one grid cell with its image and label, in enum
 * declaration order. The position a click reports indexes the same array, so the tapped option is
 * handed to the callback given at construction.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.gospelforkids.databinding.MoreActivitiesListItemBinding
import org.valnoria.gospelforkids.model.data.moreActivities.MoreActivitiesOption
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

class MoreActivitiesAdapter(val onItemClick: (MoreActivitiesOption) -> Unit) : RecyclerView.Adapter<MoreActivitiesAdapter.ViewHolder>() {
    /**
     * Snapshot of the enum taken once; count and order never change, so no change notifications
     * are needed.
     */
    private val items = MoreActivitiesOption.values()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // Attached once per created holder; the position passed in indexes items, so it must
            // be an adapter position.
            setOnClickListener { pos -> onItemClick(items[pos]) }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = items[position]
        holder.binding.image.setImageResource(option.imageResId)
        holder.binding.label.setText(option.labelResId)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself.
     */
    class ViewHolder(parent: ViewGroup)
        : ViewBindingViewHolder<MoreActivitiesListItemBinding>(
            MoreActivitiesListItemBinding.inflate(parent.inflater(), parent, false))
}
