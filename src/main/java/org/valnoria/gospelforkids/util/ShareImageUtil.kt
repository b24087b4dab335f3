/*
 * Shares a bitmap only after a parent gate is passed. invoke opens the gate and hands it the share
 * step as its success callback. When that step runs, shareBitmap writes the bitmap as a PNG into
 * the app cache and turns the file into a FileProvider content URI. It then grants that URI to
 * every activity that can handle a share chooser and passes the chooser to the caller's navigate
 * callback.
 */
package org.valnoria.gospelforkids.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.core.content.FileProvider
import co.touchlab.kermit.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.annotations.ExcludeCodeCoverage
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.mobile.navigation.NavigationAction

@ExcludeCodeCoverage
class ShareImageUtil(
    private val application: Application,
    private val showParentGateDialogUseCase: ShowParentGateDialogUseCase
) {

    companion object {
        /**
         * Because the name is fixed, each share overwrites the previous cached image instead of
         * adding another file.
         */
        private const val COLORING_FILE_NAME = "coloring_image.png"
    }

    private fun shareBitmap(bitmap: Bitmap, navigate: (NavigationAction) -> Unit) {
        val imagePath = File(application.cacheDir, "images")
        var uri: Uri? = null
        try {
            // The result of mkdirs is ignored; if the directory cannot be made, FileOutputStream
            // throws FileNotFoundException, an IOException, which the catch below handles.
            imagePath.mkdirs()
            val file = File(imagePath, COLORING_FILE_NAME)
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream) // TODO verify if we need PNG
                stream.flush()
            }
            // This authority must match a declared FileProvider whose paths cover the cache
            // "images" directory, or getUriForFile throws IllegalArgumentException.
            val authority = application.getString(R.string.file_provider)
            uri = FileProvider.getUriForFile(application, authority, file)
        } catch (e: IOException) {
            // On a write failure uri stays null, so the block below is skipped and no chooser is
            // shown.
            Logger.e(e) { "" }
        }

        if (uri != null) {
            val intent: Intent = Intent(Intent.ACTION_SEND).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png" // TODO verify if we need PNG
            }
            val finalIntent = Intent.createChooser(intent, "")
            // Grant access to the shared file to every app that can handle the chooser intent
            val resInfoList: List<ResolveInfo> = application.packageManager.queryIntentActivities(
                finalIntent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            // Each package that resolves the chooser gets its own grant, so whichever target the
            // user picks can open the URI.
            for (resolveInfo in resInfoList) {
                val packageName: String = resolveInfo.activityInfo.packageName
                application.grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            }
            // Nothing is launched here; starting the chooser is left to the caller's navigate
            // callback.
            navigate(NavigationAction.NavigateIntent(finalIntent, null))
        }
    }

    /**
     * The bitmap and navigate are captured by the success lambda, so they are used only if and
     * when the gate succeeds.
     */
    operator fun invoke(
        bitmap: Bitmap,
        dismissDialog: () -> Unit,
        navigate: (NavigationAction) -> Unit,
        showDialog: (ParentGateDialogUiState?) -> Unit
    ) {
        // shareBitmap runs only from the gate's success callback. showDialog shows the gate and
        // dismissDialog closes it.
        showParentGateDialogUseCase(
            Icons.Filled.Share, null, application.getString(R.string.action_share),
            { shareBitmap(bitmap, navigate) }, showDialog,
            dismissDialog
        )
    }
}
