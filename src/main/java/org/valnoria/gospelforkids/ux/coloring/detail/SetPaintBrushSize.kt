/*
 * Persists the chosen brush size through the model's user preferences.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

internal suspend fun setPaintBrushSize(
  model: ColoringPageDetailViewModel,
  size: Float,
) {
  model.userPreferences.setPaintBrushSize(size)
}
