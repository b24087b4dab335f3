/*
 * Contract for a view holder that exposes separate foreground and background views for
 * swipe-to-delete.
 */
package org.valnoria.gospelforkids.ui.recyclerview.swipe

import android.view.View

interface SwipeToDeleteViewHolder {
    val foregroundView: View
    val backgroundView: View
}
