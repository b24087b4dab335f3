/*
 * Describes one language entry by title and subtitle, and says whether it is the current language.
 */
package org.valnoria.mobile.ui.compose.material3.language;

public interface LanguageItem {
    public String getSubtitle();
    public String getTitle();
    public boolean isCurrentLanguage();
}
