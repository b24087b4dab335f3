/*
 * Prints one page with a centered caption above a bitmap scaled to fill the rest of the page. The
 * print framework calls onLayout first, which builds a PrintedPdfDocument for the chosen
 * attributes. It then calls onWrite, which draws into that document, writes it to the destination
 * and releases it. Cancellation in either step closes and clears the document.
 */
package org.valnoria.gospelforkids.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import java.io.FileOutputStream
import java.io.IOException

class AppPrintDocumentAdapter constructor(
    private val context: Context,
    private val bitmap: Bitmap,
    private val pageInfoText: String
) : PrintDocumentAdapter() {

    /**
     * Shared between the two callbacks. It is set in onLayout and closed and nulled after a write
     * or a cancellation, so onWrite does nothing unless a layout came first.
     */
    private var pdfDocument: PrintedPdfDocument? = null
    private val documentName = "temp-job-document-name"

    @SuppressLint("WrongConstant")
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback?,
        extras: Bundle?
    ) {
        newAttributes?.let {
            // Closes any document left over from an earlier layout pass before replacing it.
            pdfDocument?.close()
            pdfDocument = PrintedPdfDocument(context, it)

            if (cancellationSignal?.isCanceled == true) {
                callback?.onLayoutCancelled()
                pdfDocument?.close()
                pdfDocument = null
                return
            }

            val info = PrintDocumentInfo.Builder(documentName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build()
            // The page count is fixed at one. Passing true reports that the content changed, so
            // the framework asks for a fresh write.
            callback?.onLayoutFinished(info, true)
        }
    }

    override fun onWrite(
        pageRanges: Array<out PageRange>?,
        destination: ParcelFileDescriptor?,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback?
    ) {
        pdfDocument?.let { pdfDocument ->

            val page = pdfDocument.startPage(0)
            page ?: return

            if (cancellationSignal?.isCanceled == true) {
                callback?.onWriteCancelled()
                this.pdfDocument?.close()
                this.pdfDocument = null
                return
            }

            val pageContentRect = page.info.contentRect

            val canvas = page.canvas

            // The caption is wrapped to the canvas width minus the padding and drawn offset by the
            // padding. Its laid-out height decides where the image area begins.
            val textPixelHeight = pageInfoText.let { infoText ->
                val textLayout = StaticLayout.Builder
                    .obtain(infoText, 0, infoText.length, TextPaint(), canvas.width - PAGE_BORDER_PADDING.toInt())
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build()

                // save and restore keep the translation from shifting the bitmap drawn later.
                canvas.save()
                canvas.translate(PAGE_BORDER_PADDING, PAGE_BORDER_PADDING)
                textLayout.draw(canvas)
                canvas.restore()

                textLayout.height.toFloat()
            }

            val contentArea = RectF(0f, textPixelHeight + PAGE_BORDER_PADDING, canvas.width.toFloat(), canvas.height.toFloat())

            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // scale the bitmap to fit the area below the text, keeping its aspect ratio, and center it there
            val matrix = Matrix()
            with(contentArea) {
                // For example, a 600x700 area and a 1200x800 bitmap give a scale of min(0.5,
                // 0.875) = 0.5, so the image becomes 600x400 with dx 0 and dy 150. The last
                // translate then moves it below the caption.
                val ms = Math.min(width() / bitmapWidth.toFloat(), height() / bitmapHeight.toFloat())
                matrix.postScale(ms, ms)
                val dx = (width() - bitmapWidth * ms) / 2
                val dy = (height() - bitmapHeight * ms) / 2
                matrix.postTranslate(dx, dy)
                matrix.postTranslate(left, top)
            }
            canvas.drawBitmap(bitmap, matrix, null)

            pdfDocument.finishPage(page)

            // The finally block closes and clears the document whether or not the write fails. The
            // return on failure keeps onWriteFinished from also being reported.
            try {
                pdfDocument.writeTo(FileOutputStream(destination?.fileDescriptor))
            } catch (e: IOException) {
                callback?.onWriteFailed(e.toString())
                return
            } finally {
                pdfDocument.close()
                this.pdfDocument = null
            }
            callback?.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        }
    }

    companion object {
        private const val PAGE_BORDER_PADDING = 10f
    }
}
