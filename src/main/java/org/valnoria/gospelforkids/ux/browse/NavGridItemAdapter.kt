/*
 * Adapts a list of nav items to grid cells that show each item's icon and title, and passes taps
 * on a cell to the view model by position. Each holder gets its click listener once, when it is
 * created, so the tap handler uses the position supplied at tap time rather than one captured at
 * bind time.
 */
package org.valnoria.gospelforkids.ux.browse

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.gospelforkids.databinding.BrowseNavigationItemLandBinding
import org.valnoria.gospelforkids.model.data.NavigationItem
import org.valnoria.mobile.ui.ext.getString
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder

class NavGridItemAdapter(private val navItems: List<NavigationItem>, private val viewModel: BrowseViewModel) : RecyclerView.Adapter<NavGridItemAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup)
        : ViewBindingViewHolder<BrowseNavigationItemLandBinding>(BrowseNavigationItemLandBinding.inflate(parent.inflater(), parent, false))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent).apply {
            // The position handed to onItemClicked is used as an index into the view model's own
            // item list, so this adapter's list must match that list in content and order.
            setOnClickListener { onItemClicked(it) }
        }
    }

    override fun getItemCount(): Int {
        return navItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val navItem = navItems[position]
        itemImage.setImageResource(navItem.iconResId)
        // The title is looked up from the item's string resource id, while the icon above comes
        // from its drawable resource id.
        itemText.text = holder.getString(navItem.titleResId)
    }

    private fun onItemClicked(position: Int) {
        viewModel.onNavItemClicked(position)
    }
}
