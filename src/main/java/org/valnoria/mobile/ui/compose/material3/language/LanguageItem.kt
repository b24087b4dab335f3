/*
 * The data a language row shows: a title, a subtitle and whether it is the current language.
 */
package org.valnoria.mobile.ui.compose.material3.language

interface LanguageItem {
    val subtitle: String
    val title: String
    val isCurrentLanguage: Boolean
}
