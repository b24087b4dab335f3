package org.valnoria.mobile.ui.compose.material3.language

import androidx.annotation.StringRes
import org.valnoria.mobile.ui.compose.material3.R

/**
 * The sections of the language list; nameId is the section header.
 */
enum class LanguageItemType(@StringRes val nameId: Int) {
    DOWNLOADED(R.string.language_downloaded),
    ALL(R.string.language_all),
}
