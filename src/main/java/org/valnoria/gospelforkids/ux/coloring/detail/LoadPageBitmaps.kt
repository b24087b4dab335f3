/*
 * Decodes a page's outline, user and mask images from files into the view model. The outline and
 * user bitmaps are published through their flows. The mask is then scanned so that every pixel
 * position is grouped by its color into model.regionPoints, which makes each distinct mask color
 * one region. A missing mask only logs an error, and pageMask and regionPoints are left unchanged.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import androidx.compose.ui.graphics.asImageBitmap
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.update

internal fun loadPageBitmaps(model: ColoringPageDetailViewModel) {
  val outlinePagePath = model.userContentUtil.getOutlinePagePath(model.bookId, model.pageId, model.iso3Locale)
  // The use block closes the file stream even when decoding throws.
  val outlinePageBitmap = outlinePagePath.toFile().inputStream().use { BitmapFactory.decodeStream(it) }
  model.outlineBitmapFlow.update { outlinePageBitmap.asImageBitmap() }

  val userPagePath = model.userContentUtil.getUserPagePath(model.bookId, model.pageId, model.iso3Locale)
  // Fall back to an empty bitmap when there is no saved (or readable) user page
  val userPageBitmap = (if (model.userContentUtil.exists(userPagePath)) {
    userPagePath.toFile().inputStream().use { BitmapFactory.decodeStream(it) }
  } else {
    null
  }) ?: Bitmap.createBitmap(outlinePageBitmap.width, outlinePageBitmap.height, Bitmap.Config.ARGB_8888)
  model.userBitmapFlow.update { userPageBitmap.asImageBitmap() }

  val maskPagePath = model.userContentUtil.getMaskPagePath(model.bookId, model.pageId, model.iso3Locale)
  if (!model.userContentUtil.exists(maskPagePath)) {
    Logger.e { "Mask bitmap ($maskPagePath) not found" }
    return
  }

  model.pageMask = maskPagePath.toFile().inputStream().use { BitmapFactory.decodeStream(it) }

  // Group the mask's pixel positions by their color, one list per region
  for (y in 0 until model.pageMask.height) {
    for (x in 0 until model.pageMask.width) {
      val pixel = model.pageMask.getPixel(x, y)

      // The keys are ARGB color ints. A list is created on the first pixel of each color, and
      // later pixels of that color append to it.
      if (model.regionPoints[pixel] == null) {
        model.regionPoints[pixel] = mutableListOf()
      }

      val list = model.regionPoints[pixel]
      list?.add(Point(x, y))
    }
  }
}
