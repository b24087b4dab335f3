/*
 * A two-argument item callback that does nothing with its inputs.
 */
package org.valnoria.mobile.ui.compose.material3.language

private class LanguageItemNoOpAction : (LanguageItem, Map<String, String>) -> Unit {
    override fun invoke(item: LanguageItem, map: Map<String, String>) {}
}
