/*
 * Rescales a PointF from one SizeF to another.
 */
package org.valnoria.gospelforkids.util;

import android.graphics.PointF;
import android.util.SizeF;

public final class PointFExtKt {

	/**
	 * Each axis is multiplied by the from size and divided by the to size. For example, (10, 20)
	 * from 200x100 to 100x50 gives (20, 40).
	 */
	public static final PointF scale(final PointF point, final SizeF fromSize, final SizeF toSize) {
		final float newX = point.x * fromSize.getWidth() / toSize.getWidth();
		final float newY = point.y * fromSize.getHeight() / toSize.getHeight();
		return new PointF(newX, newY);
	}
}
