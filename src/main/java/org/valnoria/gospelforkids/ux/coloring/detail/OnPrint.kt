/*
 * Prints the coloring page by merging the user's drawing and the outline into one bitmap. It hands
 * that bitmap to printImageUtil, using the page description as the print job name and the view
 * model's callbacks for the result.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import org.valnoria.gospelforkids.util.BitmapUtil

internal suspend fun ColoringPageDetailViewModel.onPrint(context: Context) {
    val coloringPage = contentRepository.getColoringPage(pageId, iso3Locale)
    // If the page or its description is missing, the job name is empty and printing still goes
    // ahead.
    val description = coloringPage?.description?.value ?: ""

    val userBitmap = userBitmapFlow.value.asAndroidBitmap()
    val outlineBitmap = outlineBitmapFlow.value.asAndroidBitmap()
    val mergedBitmap = BitmapUtil.merge(listOf(userBitmap, outlineBitmap))

    printImageUtil(
        context = context,
        bitmap = mergedBitmap,
        jobName = description,
        onSuccess = ::printSuccessCallback,
        onFailure = ::printFailureCallback,
    )
}
