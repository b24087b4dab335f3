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

@ExcludeCodeCoverage
class PrintImageUtil(
    private val application: Application,
    private val showParentGateDialogUseCase: ShowParentGateDialogUseCase,
) {
    /**
     * Printing runs only after the parent gate proceeds. onPrinted is wired to the gate's cancel,
     * not to print completion.
     */
    operator fun invoke(context: Context, bitmap: Bitmap, infoText: String, onPrinted: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        showParentGateDialogUseCase(
            icon = Icons.Outlined.Print,
            title = application.getString(R.string.action_print),
            onProceed = {
                if (infoText.isNotEmpty()) {
                    // With info text, a custom adapter prints the bitmap together with the text.
                    // If no PrintManager is returned, nothing is printed.
                    val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                    printManager?.print("temp-job-document-name", AppPrintDocumentAdapter(context, bitmap, infoText), null)
                } else {
                    // Without info text, the bitmap alone is scaled to fit the page. This needs an
                    // Activity reachable from context.
                    with(PrintHelper(context.requireActivity())) {
                        scaleMode = PrintHelper.SCALE_MODE_FIT
                        printBitmap("temp-job-document-name", bitmap)
                    }
                }
            },
            onError = onError,
            onCancel = onPrinted
        )
    }
}
