/*
 * Keeps two ComposableLambdaImpl singletons, each built once when the class initializes.
 * lambda$_1975992171 draws the sample title page, and lambda$593967184 draws a Surface whose
 * content is lambda$_1975992171, so the second nests the first.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ScriptureReaderTitlePageKt {
   public static final ComposableSingletons$ScriptureReaderTitlePageKt INSTANCE = new ComposableSingletons$ScriptureReaderTitlePageKt();
   private static Function2 lambda$_1975992171 = new ComposableLambdaImpl(-1975992171, ComposableSingletons$ScriptureReaderTitlePageKt$1.INSTANCE, false);
   private static Function2 lambda$593967184 = new ComposableLambdaImpl(593967184, ComposableSingletons$ScriptureReaderTitlePageKt$lambda$593967184$1.INSTANCE, false);

   public static Function2 getLambda$_1975992171$app_release() {
      return lambda$_1975992171;
   }
}
