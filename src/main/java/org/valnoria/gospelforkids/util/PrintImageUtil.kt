package org.valnoria.gospelforkids.util

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.print.PrintManager
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Print
import androidx.print.PrintHelper
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.annotations.ExcludeCodeCoverage
import org.valnoria.gospelforkids.domain.usecase.ShowParentGateDialogUseCase
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState

@ExcludeCodeCoverage
class PrintImageUtil(
    private val application: Application,
    private val showParentGateDialogUseCase: ShowParentGateDialogUseCase,
) {
    /**
     * Printing runs only after the parent gate proceeds. showDialog shows the gate and
     * dismissDialog closes it; the title is printed above the image.
     */
    operator fun invoke(
        context: Context,
        bitmap: Bitmap,
        title: String,
        dismissDialog: () -> Unit,
        showDialog: (ParentGateDialogUiState?) -> Unit,
    ) {
        showParentGateDialogUseCase(
            actionIcon = Icons.Outlined.Print,
            actionIconRes = null,
            title = application.getString(R.string.action_print),
            onProceed = {
                if (title.isNotEmpty()) {
                    // With a title, a custom adapter prints the bitmap together with the text.
                    // If no PrintManager is returned, nothing is printed.
                    val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                    printManager?.print("temp-job-document-name", AppPrintDocumentAdapter(context, bitmap, title), null)
                } else {
                    // Without a title, the bitmap alone is scaled to fit the page. This needs an
                    // Activity reachable from context.
                    with(PrintHelper(context.requireActivity())) {
                        scaleMode = PrintHelper.SCALE_MODE_FIT
                        printBitmap("temp-job-document-name", bitmap)
                    }
                }
            },
            showDialog = showDialog,
            onDismiss = dismissDialog,
        )
    }
}
