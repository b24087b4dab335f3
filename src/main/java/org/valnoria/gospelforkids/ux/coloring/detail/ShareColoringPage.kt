/*
 * Triggers the view model's onShare for the current coloring page.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

private fun ColoringPageDetailViewModel.shareColoringPage() {
    onShare()
}
