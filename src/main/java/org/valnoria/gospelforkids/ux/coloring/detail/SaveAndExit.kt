/*
 * Saves the coloring page first, then pops the back stack to leave the screen.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

private fun ColoringPageDetailViewModel.saveAndExit() {
    save()
    popBackStack()
}
