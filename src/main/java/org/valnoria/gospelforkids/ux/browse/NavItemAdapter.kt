/*
 * Adapts a list of nav items to cells that show only each item's icon. A tap on the image sends
 * that item's position to the view model's click handler.
 */
package org.valnoria.gospelforkids.ux.browse

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.gospelforkids.databinding.BrowseNavigationItemBinding
import org.valnoria.gospelforkids.model.data.NavigationItem
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

class NavItemAdapter(private val navItems: List<NavigationItem>, private val viewModel: BrowseViewModel) : RecyclerView.Adapter<NavItemAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup)
        : ViewBindingViewHolder<BrowseNavigationItemBinding>(BrowseNavigationItemBinding.inflate(parent.inflater(), parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return navItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val navItem = navItems[position]

        itemImage.setImageResource(navItem.iconResId)
        // The listener is reset on every bind and captures the bound position. That position
        // indexes the view model's list, so both lists must share the same order.
        itemImage.setOnClickListener { viewModel.onNavItemClicked(position) }
    }
}
