/*
 * Creates three static ComposableLambdaImpl wrappers around the maze difficulty content lambda
 * singletons, each once at class initialization. The $1 lambda reads lambda$27857644 through its
 * getter to fill a Surface. _lambda$_1661181785 wraps that $1 lambda.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MazeDifficultyDialogContentKt {
    public static final ComposableSingletons$MazeDifficultyDialogContentKt INSTANCE = new ComposableSingletons$MazeDifficultyDialogContentKt();
    private static Function2 lambda$27857644 = new ComposableLambdaImpl(27857644, ComposableSingletons$MazeDifficultyDialogContentKt$lambda$27857644$1.INSTANCE, false);
    private static Function2 lambda$491580507 = new ComposableLambdaImpl(491580507, ComposableSingletons$MazeDifficultyDialogContentKt$lambda$491580507$1.INSTANCE, false);
    private static Function2 _lambda$_1661181785 = new ComposableLambdaImpl(-1661181785, ComposableSingletons$MazeDifficultyDialogContentKt$1.INSTANCE, false);

    /**
     * Read by the $1 lambda on each invocation to obtain the Surface body.
     */
    public static Function2 getLambda$27857644$app_release() {
        return lambda$27857644;
    }

    /**
     * Exposes the close-icon wrapper built from the $491580507$1 lambda.
     */
    public static Function2 getLambda$491580507$app_release() {
        return lambda$491580507;
    }
}
