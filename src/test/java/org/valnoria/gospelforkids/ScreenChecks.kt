package org.valnoria.gospelforkids

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

private val View.name get() = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)

/** The view's place in its window. */
private fun View.inWindow() = IntArray(2).also { getLocationInWindow(it) }.let { (x, y) -> Rect(x, y, x + width, y + height) }

/** The toolbar's navigation (up) button. */
val Toolbar.upButton: View get() = children.first { it is ImageButton }

/** Fails unless the view shows with a size, lies whole in its window and a touch at its centre reaches it. */
fun View.assertReachedByATouch() {
    assertTrue("$name is not shown", isShown)
    assertTrue("$name is 0 px", width > 0 && height > 0)
    val place = inWindow()
    assertTrue("$name at $place is off the screen", Rect(0, 0, rootView.width, rootView.height).contains(place))
    var reached = false
    setOnTouchListener { _, _ -> reached = true; false }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL).forEach { action ->
        MotionEvent.obtain(time, time, action, place.exactCenterX(), place.exactCenterY(), 0).apply { rootView.dispatchTouchEvent(this) }.recycle()
    }
    setOnTouchListener(null)
    assertTrue("$name is covered: a touch at its centre goes elsewhere", reached)
}

/** Fails unless each view shows with a size and none lies over another. */
fun assertSideBySide(vararg views: View) {
    views.forEach { assertTrue("${it.name} is not shown with a size", it.isShown && it.width > 0 && it.height > 0) }
    views.forEachIndexed { i, a -> views.drop(i + 1).forEach { b -> assertFalse("${a.name} lies over ${b.name}", Rect.intersects(a.inWindow(), b.inWindow())) } }
}
