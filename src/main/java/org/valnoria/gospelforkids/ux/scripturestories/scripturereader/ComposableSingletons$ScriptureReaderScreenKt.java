/*
 * Holds one ComposableLambdaImpl built around
 * ComposableSingletons$ScriptureReaderScreenKt$1.INSTANCE under key -1079033486. It is created
 * once at class initialization and handed out unchanged by getLambda$_1079033486$app_release.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$ScriptureReaderScreenKt {
   public static final ComposableSingletons$ScriptureReaderScreenKt INSTANCE = new ComposableSingletons$ScriptureReaderScreenKt();
   private static Function2 lambda$_1079033486 = new ComposableLambdaImpl(-1079033486, ComposableSingletons$ScriptureReaderScreenKt$1.INSTANCE, false);

   public static Function2 getLambda$_1079033486$app_release() {
      return lambda$_1079033486;
   }
}
