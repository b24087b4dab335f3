/*
 * Rows of a settings list as a sealed set: headers given by a string resource, dividers, and Item
 * and Switch rows tied to a Setting, each with optional secondary text, an icon, an enabled flag
 * and an untyped value.
 */
package org.valnoria.mobile.ui.settings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SettingUiModel {
    data class Header(@StringRes val textId: Int) : SettingUiModel()
    object Divider : SettingUiModel()
    data class Item(
        val setting: Setting,
        val secondaryText: String? = null,
        @DrawableRes val startIcon: Int? = null,
        val enabled: Boolean = true,
        val value: Any? = null
    ) : SettingUiModel()

    data class Switch(
        val setting: Setting,
        val checked: Boolean,
        val secondaryText: String? = null,
        @DrawableRes val startIcon: Int? = null,
        val enabled: Boolean = true,
        val value: Any? = null
    ) : SettingUiModel()
}
