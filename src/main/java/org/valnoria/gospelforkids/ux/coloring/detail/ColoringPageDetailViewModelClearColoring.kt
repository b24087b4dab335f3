/*
 * Wraps the model's clearColoring call as a no-argument function object.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

internal class ColoringPageDetailViewModelClearColoring(private val model: ColoringPageDetailViewModel) : Function0<Unit> {
  override fun invoke() {
    model.clearColoring()
  }
}
