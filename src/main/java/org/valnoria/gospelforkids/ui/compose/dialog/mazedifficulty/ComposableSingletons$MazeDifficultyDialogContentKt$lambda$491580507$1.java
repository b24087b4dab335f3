/*
 * Draws a Material3 icon from the vector returned by DecodeUtils.getClose(). Its content
 * description is the action_back string, resolved through the composer. It skips its group when
 * the low bits of changed equal 2 and the composer is skipping.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;

import coil.decode.DecodeUtils;
import coil.util._FileSystems;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

final class ComposableSingletons$MazeDifficultyDialogContentKt$lambda$491580507$1 implements Function2 {
    public static final ComposableSingletons$MazeDifficultyDialogContentKt$lambda$491580507$1 INSTANCE = new ComposableSingletons$MazeDifficultyDialogContentKt$lambda$491580507$1();

    public ComposableSingletons$MazeDifficultyDialogContentKt$lambda$491580507$1() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The string is looked up during composition, since the composer is passed in, rather
            // than being fixed ahead of time.
            IconKt.Icon_ww6aTOc(DecodeUtils.getClose(), _FileSystems.stringResource(R.string.action_back, $composer), null, 0L, $composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
