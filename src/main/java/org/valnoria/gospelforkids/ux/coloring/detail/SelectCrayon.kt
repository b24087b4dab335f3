/*
 * Passes the chosen crayon to the view model's onCrayonSelected handler.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.gospelforkids.model.data.coloring.Crayon

private fun ColoringPageDetailViewModel.selectCrayon(crayon: Crayon) {
    onCrayonSelected(crayon)
}
