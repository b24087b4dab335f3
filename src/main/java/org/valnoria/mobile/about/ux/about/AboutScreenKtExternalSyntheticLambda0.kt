/*
 * Holds an AboutViewModel and, when invoked, does one of two things. With classId 0 it makes the
 * acknowledgements visible by setting the view model's flow to true. With any other classId it
 * copies the stored app instance id to the system clipboard.
 */
package org.valnoria.mobile.about.ux.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.about.util.AboutUtil

public class AboutScreenKtExternalSyntheticLambda0(
    public val viewModel: AboutViewModel,
    public val classId: Int,
) : () -> Any? {
    public override operator fun invoke(): Any? {
        when (classId) {
            0 -> {
                viewModel._acknowledgementsIsVisibleFlow.value = true
                return Unit
            }
            else -> {
                // Copies the app instance id to the clipboard
                val aboutPrefs: AboutPrefs = viewModel.aboutPrefs
                val appInstanceId = aboutPrefs.appInstanceId
                val aboutUtil: AboutUtil = viewModel.aboutUtil
                val application: Context = aboutUtil.application
                // Looks up the clipboard service by name through the application context kept by
                // aboutUtil. The cast fails if the returned service is not a ClipboardManager.
                val clipboard = application.getSystemService("clipboard") as ClipboardManager
                // The clip label comes from the app's string resources, and the app instance id is
                // the plain-text content.
                clipboard.setPrimaryClip(ClipData.newPlainText(application.getString(2131951706), appInstanceId))
                return Unit
            }
        }
    }
}
