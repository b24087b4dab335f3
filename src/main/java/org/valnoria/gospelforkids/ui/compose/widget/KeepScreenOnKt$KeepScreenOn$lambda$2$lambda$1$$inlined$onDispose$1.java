/*
 * Dispose handler for the keep-screen-on effect: when the effect leaves composition or its key
 * changes, it clears the keep-screen-on flag on the view it captured.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

public final class KeepScreenOnKt$KeepScreenOn$lambda$2$lambda$1$$inlined$onDispose$1 implements DisposableEffectResult {
    final View view;

    public KeepScreenOnKt$KeepScreenOn$lambda$2$lambda$1$$inlined$onDispose$1(View view) {
        this.view = view;
    }

    @Override
    public final void dispose() {
        this.view.setKeepScreenOn(false);
    }
}
