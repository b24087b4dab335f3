/*
 * Shows a settings screen as a RecyclerView list with four row kinds: headers, dividers, plain
 * items and switches. Each row's SettingUiModel subtype picks a layout id, and that id doubles as
 * the view type that decides which holder is inflated. Item and switch holders store the model
 * they last bound. Their click handlers read that stored model at click time and pass it to the
 * OnSettingClickListener, so the value is null once the row has been recycled. List updates are
 * diffed by DIFF_CALLBACK, which matches rows by subtype and by setting or text id.
 */
package org.valnoria.mobile.ui.settings

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.valnoria.mobile.ui.R
import org.valnoria.mobile.ui.databinding.SettingsHeaderBinding
import org.valnoria.mobile.ui.databinding.SettingsItemBinding
import org.valnoria.mobile.ui.databinding.SettingsSwitchBinding
import org.valnoria.mobile.ui.ext.inflate
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.setOnClickListener
import org.valnoria.mobile.ui.recyclerview.ViewBindingViewHolder
import org.valnoria.mobile.ui.settings.SettingUiModel.Divider
import org.valnoria.mobile.ui.settings.SettingUiModel.Header
import org.valnoria.mobile.ui.settings.SettingUiModel.Item
import org.valnoria.mobile.ui.settings.SettingUiModel.Switch

/**
 * Taking the click listener in the constructor lets every created holder wire its click once, in
 * onCreateViewHolder, rather than on each bind.
 */
class SettingsAdapter(private val onSettingClickListener: OnSettingClickListener) : ListAdapter<SettingUiModel, RecyclerView.ViewHolder>(
    DIFF_CALLBACK,
) {

    /**
     * Returning the layout resource id gives each subtype a distinct, stable view type without a
     * separate constant table; onCreateViewHolder must switch on the same four ids.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Header -> R.layout.settings_header
        is Divider -> R.layout.settings_divider
        is Item -> R.layout.settings_item
        is Switch -> R.layout.settings_switch
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.settings_header -> HeaderViewHolder(parent)
        R.layout.settings_divider -> DividerViewHolder(parent)
        R.layout.settings_item -> ItemViewHolder(parent).apply {
            // The lambda reads item when the click happens, not when the holder is made, so one
            // listener serves every model this holder is later bound to.
            setOnClickListener { onSettingClickListener.onSettingClick(item) }
        }

        R.layout.settings_switch -> SwitchViewHolder(parent).apply {
            setOnClickListener { onSettingClickListener.onSettingClick(item) }
        }

        else -> throw IllegalStateException("Invalid ViewType $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A DividerViewHolder matches no branch below, because its static layout has nothing to
        // fill in.
        val item: SettingUiModel? = getItem(position)
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder, item as? Header)
            is ItemViewHolder -> bindItem(holder, item as? Item)
            is SwitchViewHolder -> bindSwitch(holder, item as? Switch)
        }
    }

    private fun bindHeader(holder: HeaderViewHolder, item: Header?) {
        item?.let {
            holder.binding.textView.setText(it.textId)
        }
    }

    private fun bindItem(holder: ItemViewHolder, item: Item?) {
        // Assigned before the null check, so a null item also replaces whatever model the holder
        // held before.
        holder.item = item

        item?.let {
            holder.binding.root.isEnabled = it.enabled
            holder.binding.startIconView.isEnabled = it.enabled
            holder.binding.labelTextView.isEnabled = it.enabled
            holder.binding.secondaryTextView.isEnabled = it.enabled
            holder.binding.labelTextView.setText(it.setting.label)

            // A runtime secondaryText wins over the setting's static string resource; for example,
            // with both set, only secondaryText is shown.
            if (it.secondaryText != null) {
                holder.binding.secondaryTextView.text = it.secondaryText
            } else if (it.setting.secondaryTextId != null) {
                holder.binding.secondaryTextView.setText(it.setting.secondaryTextId)
            }

            // With neither text present the view is GONE, so the label row collapses rather than
            // showing text left over from an earlier bind.
            holder.binding.secondaryTextView.isVisible = it.secondaryText != null || it.setting.secondaryTextId != null

            if (it.startIcon != null) {
                holder.binding.startIconView.setImageResource(it.startIcon)
                holder.binding.startIconView.isVisible = true
            } else {
                holder.binding.startIconView.setImageDrawable(null)
                // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned
                // whether or not a row has an icon.
                holder.binding.startIconView.isInvisible = true
            }
        }
    }

    /**
     * Same steps as bindItem, plus the switch's enabled and checked state, which must be set on
     * every bind because recycled switch views keep their old state.
     */
    private fun bindSwitch(holder: SwitchViewHolder, item: Switch?) {
        holder.item = item

        item?.let {
            holder.binding.root.isEnabled = it.enabled
            holder.binding.startIconView.isEnabled = it.enabled
            holder.binding.labelTextView.isEnabled = it.enabled
            holder.binding.secondaryTextView.isEnabled = it.enabled
            holder.binding.switchView.isEnabled = it.enabled
            holder.binding.switchView.isChecked = it.checked
            holder.binding.labelTextView.setText(it.setting.label)

            if (it.secondaryText != null) {
                holder.binding.secondaryTextView.text = it.secondaryText
            } else if (it.setting.secondaryTextId != null) {
                holder.binding.secondaryTextView.setText(it.setting.secondaryTextId)
            }

            holder.binding.secondaryTextView.isVisible = it.secondaryText != null || it.setting.secondaryTextId != null

            if (it.startIcon != null) {
                holder.binding.startIconView.setImageResource(it.startIcon)
                holder.binding.startIconView.isVisible = true
            } else {
                holder.binding.startIconView.setImageDrawable(null)
                holder.binding.startIconView.isInvisible = true
            }
        }
    }

    /**
     * Dropping the model when a view is recycled means a late click on that view reports null
     * instead of a setting it no longer shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        clearItem(holder)
    }

    /**
     * Cleared here too, so a holder the RecyclerView could not recycle also stops pointing at its
     * old model.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        clearItem(holder)
        return super.onFailedToRecycleView(holder)
    }

    private fun clearItem(holder: RecyclerView.ViewHolder) {
        if (holder is ItemViewHolder) {
            holder.item = null
        } else if (holder is SwitchViewHolder) {
            holder.item = null
        }
    }

    private class HeaderViewHolder(parent: ViewGroup) : ViewBindingViewHolder<SettingsHeaderBinding>(SettingsHeaderBinding.inflate(parent.inflater(), parent, false))

    private class DividerViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.settings_divider, false))

    private class ItemViewHolder(parent: ViewGroup) : ItemViewBindingViewHolder<SettingsItemBinding, SettingUiModel>(SettingsItemBinding.inflate(parent.inflater(), parent, false))

    private class SwitchViewHolder(parent: ViewGroup) : ItemViewBindingViewHolder<SettingsSwitchBinding, SettingUiModel>(SettingsSwitchBinding.inflate(parent.inflater(), parent, false))

    private abstract class ItemViewBindingViewHolder<T : ViewBinding, I>(val binding: T) : RecyclerView.ViewHolder(binding.root) {
        var item: I? = null
    }

    interface OnSettingClickListener {
        /**
         * setting is nullable because a click can arrive while the holder has no model bound.
         */
        fun onSettingClick(setting: SettingUiModel?)
    }

    companion object {

        /**
         * Rows count as the same when their subtypes match and, for items and switches, their
         * settings are equal, so a change to text, icon, enabled or checked updates the row in
         * place rather than replacing it.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<SettingUiModel> = object : DiffUtil.ItemCallback<SettingUiModel>() {
            override fun areItemsTheSame(oldItem: SettingUiModel, newItem: SettingUiModel): Boolean =
                when (oldItem) {
                    is Header -> newItem is Header && oldItem.textId == newItem.textId
                    is Divider -> newItem is Divider
                    is Item -> newItem is Item && oldItem.setting == newItem.setting
                    is Switch -> newItem is Switch && oldItem.setting == newItem.setting
                }

            // Contents are compared with equals on the whole model; any difference triggers a
            // rebind of that row through onBindViewHolder.
            override fun areContentsTheSame(oldItem: SettingUiModel, newItem: SettingUiModel): Boolean =
                when (oldItem) {
                    is Header -> newItem is Header && oldItem == newItem
                    is Divider -> newItem is Divider
                    is Item -> newItem is Item && oldItem == newItem
                    is Switch -> newItem is Switch && oldItem == newItem
                }
        }
    }
}
