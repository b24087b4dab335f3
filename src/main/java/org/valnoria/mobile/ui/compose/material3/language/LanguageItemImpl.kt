/*
 * Plain value holder for one language row's display data.
 */
package org.valnoria.mobile.ui.compose.material3.language

data class LanguageItemImpl(
    override val title: String,
    override val subtitle: String,
    override val isCurrentLanguage: Boolean,
) : LanguageItem
