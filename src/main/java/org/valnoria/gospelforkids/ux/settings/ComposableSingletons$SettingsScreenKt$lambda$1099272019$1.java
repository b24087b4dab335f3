/*
 * Draws SettingsContent from a fixed SettingsUiState whose flows hold constant starting values:
 * English as the language, PROD for both packages and the service lane, and five of seven boolean
 * flags false. A shared INSTANCE acts as a Compose function taking the composer and a change
 * bitmask. The generic two-argument invoke unboxes the bitmask and delegates to the typed
 * overload. The flows are rebuilt on every render pass, so the content always shows this same
 * state rather than live settings.
 */
package org.valnoria.gospelforkids.ux.settings;

import androidx.compose.runtime.ComposerImpl;

import coil.ImageLoader$Builder$$ExternalSyntheticLambda2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

import org.valnoria.gospelforkids.domain.enums.Language;
import org.valnoria.gospelforkids.model.datastore.GospelStreamPackage;
import org.valnoria.gospelforkids.model.datastore.SacredMusicPackage;
import org.valnoria.gospelforkids.model.webservice.ServiceLane;
import org.valnoria.gospelforkids.util.StringExtKt$$ExternalSyntheticLambda0;
import org.valnoria.ldsaccount.util.AccountJson$$ExternalSyntheticLambda0;

/**
 * Has no fields, so the one INSTANCE can be reused for every call.
 */
final class ComposableSingletons$SettingsScreenKt$lambda$1099272019$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1099272019$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1099272019$1();

    public ComposableSingletons$SettingsScreenKt$lambda$1099272019$1() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Function2 passes boxed arguments. The second is a Number holding the change bitmask and
        // is unboxed with intValue. Unit is returned to meet the Kotlin function contract.
        invoke((ComposerImpl) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The typed entry point. $changed carries the caller's change flags, and only its two low bits
     * are checked below.
     */
    public final void invoke(ComposerImpl $composer, int $changed) {
        SettingsUiState settingsUiState;
        // Renders the preview content unless recomposition can be skipped
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // Twelve MutableStateFlow values come first, in the order the SettingsUiState
            // constructor expects, and the fourth starts as null. Eighteen lambda objects follow.
            settingsUiState = new SettingsUiState(FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(Language.ENGLISH), FlowKt.MutableStateFlow((Object) null), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(true), FlowKt.MutableStateFlow(GospelStreamPackage.PROD), FlowKt.MutableStateFlow(true), FlowKt.MutableStateFlow(false), FlowKt.MutableStateFlow(SacredMusicPackage.PROD), FlowKt.MutableStateFlow(ServiceLane.PROD), FlowKt.MutableStateFlow(false), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new StringExtKt$$ExternalSyntheticLambda0(23), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new StringExtKt$$ExternalSyntheticLambda0(23), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new AccountJson$$ExternalSyntheticLambda0(5), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new StringExtKt$$ExternalSyntheticLambda0(23), new StringExtKt$$ExternalSyntheticLambda0(23), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new StringExtKt$$ExternalSyntheticLambda0(23), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new ImageLoader$Builder$$ExternalSyntheticLambda2(28), new ImageLoader$Builder$$ExternalSyntheticLambda2(28));
            // Passes zero change flags. The trailing 2 sets bit 1 of the defaults mask, so
            // SettingsContent uses its own default for the second parameter instead of the null
            // passed here.
            SettingsScreenKt.SettingsContent(settingsUiState, null, $composer, 0, 2);
            return;
        }
        // Reuses what the composer already holds for this group instead of rebuilding the state
        // and content.
        $composer.skipToGroupEnd();
    }
}
