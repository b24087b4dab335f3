/*
 * Holds shared dialog styling as static members of an abstract class that is never instantiated.
 * DefaultCorner is a rounded shape with a radius of 28 on every corner, built once when the class
 * loads.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class AccountDialogDefaults {
    public static final RoundedCornerShape DefaultCorner = RoundedCornerShapeKt.RoundedCornerShape_0680j_4((float) 28.0d);

    static {
        float padding = 24;
        OffsetKt.PaddingValues_a9UjIt4(padding, padding, padding, 18);
    }
}
