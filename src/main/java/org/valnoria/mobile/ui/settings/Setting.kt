package org.valnoria.mobile.ui.settings

import androidx.annotation.StringRes

/**
 * One setting row: its label and an optional secondary text, both string resources.
 */
abstract class Setting(@StringRes val label: Int, @StringRes val secondaryTextId: Int? = null)
