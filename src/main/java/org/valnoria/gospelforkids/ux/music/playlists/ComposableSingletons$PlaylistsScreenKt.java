/*
 * Holds two composable lambdas as static fields, each wrapping a shared singleton body in a
 * ComposableLambdaImpl. The static initializer builds both when the class loads, using each
 * lambda's number as its key. Only lambda$961835498, the add icon, has a getter; lambda$1709191661
 * wraps the preview content.
 */
package org.valnoria.gospelforkids.ux.music.playlists;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PlaylistsScreenKt {
    public static final ComposableSingletons$PlaylistsScreenKt INSTANCE = new ComposableSingletons$PlaylistsScreenKt();

    private static Function2 lambda$961835498;

    private static Function2 lambda$1709191661;

    static {
        // Each key matches the number in the wrapped body's class name, so both lambdas keep the
        // same identity between compositions.
        ComposableSingletons$PlaylistsScreenKt$lambda$961835498$1 newPlaylistIcon = ComposableSingletons$PlaylistsScreenKt$lambda$961835498$1.INSTANCE;
        lambda$961835498 = new ComposableLambdaImpl(961835498, newPlaylistIcon, false);
        ComposableSingletons$PlaylistsScreenKt$lambda$1709191661$1 previewContent = ComposableSingletons$PlaylistsScreenKt$lambda$1709191661$1.INSTANCE;
        lambda$1709191661 = new ComposableLambdaImpl(1709191661, previewContent, false);
    }

    /**
     * Returns the shared add-icon lambda, so every caller reuses one instance.
     */
    public static Function2 getLambda$961835498$app_release() {
        return lambda$961835498;
    }
}
