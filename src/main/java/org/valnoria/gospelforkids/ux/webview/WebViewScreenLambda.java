/*
 * Composable body that renders WebViewContent with fixed sample state: a hard-coded address and
 * title held in mutable state flows, plus a callback. It also passes a no-argument function kept
 * in remembered composition state.
 */
package org.valnoria.gospelforkids.ux.webview;

import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import org.valnoria.ldsaccount.util.AccountJson$$ExternalSyntheticLambda0;

final class WebViewScreenLambda implements Function2 {
    public static final WebViewScreenLambda INSTANCE = new WebViewScreenLambda();

    public WebViewScreenLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the low two bits of changed equal 2, the inputs are unchanged, and the body is
        // skipped only when the composer allows skipping. Otherwise it runs in full.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            WebViewUiState webViewUiState = new WebViewUiState(FlowKt.MutableStateFlow("www.google.com"), FlowKt.MutableStateFlow("Title"), new AccountJson$$ExternalSyntheticLambda0(7));
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // Empty marks a slot that was never written, so the function is created on the first
            // composition and the same instance is reused on later ones.
            if (remembered == Composer$Companion.Empty) {
                remembered = new ImageLoader$Builder$$ExternalSyntheticLambda2(28);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            WebViewScreenKt.WebViewContent(webViewUiState, (Function0) remembered, composer, 48);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
