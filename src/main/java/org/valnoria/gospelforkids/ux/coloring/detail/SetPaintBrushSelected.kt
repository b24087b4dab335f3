/*
 * Stores the brush as the model's previously selected crayon, then persists it as the current
 * brush in user preferences.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.gospelforkids.model.data.coloring.PaintBrush

internal suspend fun setPaintBrushSelected(
  model: ColoringPageDetailViewModel,
  paintBrush: PaintBrush,
) {
  model.savePreviouslySelectedCrayon(paintBrush)
  model.userPreferences.setPaintBrush(paintBrush)
}
