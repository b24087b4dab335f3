/*
 * Bundles ten small actions behind one no-argument function. classId picks the action, and the two
 * untyped slots, first and second, are cast to whatever that action needs. A slot of the wrong
 * type throws ClassCastException at invoke time, not at construction. Most actions return Unit,
 * but classId 2 returns the data store File for the name OauthConfig.preferences_enc.
 */
package org.valnoria.mobile.about.ux.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.datastore.dataStoreFile
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.ux.settings.SettingsUiState
import org.valnoria.mobile.about.data.Privacy
import org.valnoria.mobile.about.data.Terms
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState

@Suppress("UNCHECKED_CAST")
public class AboutScreenKtExternalSyntheticLambda6(
    public val classId: Int,
    public val first: Any?,
    public val second: Any?,
) : () -> Any? {

    /**
     * Fixes classId 1 and stores the context in first and the state in second, the reverse of the
     * parameter order.
     */
    public constructor(state: SettingsUiState, context: Context) : this(1, context, state)

    public override operator fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Opens the terms URL with an ACTION_VIEW intent started from the stored context.
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI.
                val intent = Intent("android.intent.action.VIEW", Uri.parse((second as Terms).url))
                (first as Context).startActivity(intent)
                return Unit
            }
            1 -> {
                (second as SettingsUiState).onSendFeedbackClicked.invoke(first as Context)
                return Unit
            }
            2 -> {
                val context = first as Context
                return context.dataStoreFile("OauthConfig.preferences_enc")
            }
            3 -> {
                // Calls dismissDialog with both the view model and the flow. Branch 6 instead
                // calls the form that takes only the flow.
                dismissDialog(first as ViewModel, second as MutableStateFlow<*>)
                return Unit
            }
            4 -> {
                // Same as branch 0, but with the privacy URL.
                val intent = Intent("android.intent.action.VIEW", Uri.parse((second as Privacy).url))
                (first as Context).startActivity(intent)
                return Unit
            }
            // Runs the callback first and only then sets the state to false. If the callback
            // throws, the state stays true.
            5 -> {
                (first as () -> Any?).invoke()
                (second as MutableState<Boolean>).value = false
                return Unit
            }
            6 -> {
                (first as () -> Any?).invoke()
                dismissDialog(second as MutableStateFlow<*>)
                return Unit
            }
            7 -> {
                // Passes the item inside the chosen radio entry, not the entry itself.
                val item = (second as RadioDialogDataItem<*>).item
                (first as (Any?) -> Any?).invoke(item)
                return Unit
            }
            // Clears the filter text with an empty string before setting the state to true, so the
            // filter is already empty when the state flips.
            8 -> {
                (first as LanguageSelectionUiState).setFilterText.invoke("")
                (second as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                (first as AppBarMenuItem.OverflowMenuItem).action.invoke()
                (second as MutableState<Boolean>).value = false
                return Unit
            }
        }
    }
}
