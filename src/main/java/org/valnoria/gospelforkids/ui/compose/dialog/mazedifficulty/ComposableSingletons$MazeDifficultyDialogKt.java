/*
 * Keeps two static ComposableLambdaImpl wrappers for the maze difficulty dialog.
 * _lambda$_1616013815 wraps the $2 dialog lambda, and _lambda$_1100581714 wraps the $1 Surface
 * lambda that reads the first.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MazeDifficultyDialogKt {
    public static final ComposableSingletons$MazeDifficultyDialogKt INSTANCE = new ComposableSingletons$MazeDifficultyDialogKt();
    private static Function2 _lambda$_1616013815 = new ComposableLambdaImpl(-1616013815, ComposableSingletons$MazeDifficultyDialogKt$2.INSTANCE, false);
    private static Function2 _lambda$_1100581714 = new ComposableLambdaImpl(-1100581714, ComposableSingletons$MazeDifficultyDialogKt$1.INSTANCE, false);

    public static Function2 getLambda$_1616013815$app_release() {
        return _lambda$_1616013815;
    }
}
