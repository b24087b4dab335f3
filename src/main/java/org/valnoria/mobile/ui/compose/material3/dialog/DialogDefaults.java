/*
 * Defines the default content padding for dialogs: 24 on the start, top and end sides and 18 at
 * the bottom.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import androidx.compose.foundation.layout.PaddingValuesImpl;

public abstract class DialogDefaults {

    public static final PaddingValuesImpl DialogPadding;

    static {
        float padding = 24;
        DialogPadding = new PaddingValuesImpl(padding, padding, padding, 18);
    }
}
