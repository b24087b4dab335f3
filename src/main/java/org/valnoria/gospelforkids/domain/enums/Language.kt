package org.valnoria.gospelforkids.domain.enums

import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * The content languages the app offers, each with its ISO 639-2 locale, its name in English and
 * its name in itself.
 */
enum class Language(val iso3Locale: Iso3Locale, val localizedName: String, val nativeName: String) {
    ENGLISH(Iso3Locale("eng"), "English", "English"),
    SPANISH(Iso3Locale("spa"), "Spanish", "Español"),
    PORTUGUESE(Iso3Locale("por"), "Portuguese", "Português"),
    FRENCH(Iso3Locale("fra"), "French", "Français");

    fun contains(text: String): Boolean = localizedName.contains(text, ignoreCase = true)

    companion object {
        fun fromIso3Locale(iso3Locale: Iso3Locale): Language = entries.firstOrNull { it.iso3Locale == iso3Locale } ?: ENGLISH
    }
}
