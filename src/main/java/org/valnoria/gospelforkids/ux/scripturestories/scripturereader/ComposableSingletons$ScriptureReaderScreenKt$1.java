/*
 * Composable body that emits no content of its own; it only skips to the group end when the skip
 * test passes, then returns Unit.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ScriptureReaderScreenKt$1 implements Function2 {
   public static final ComposableSingletons$ScriptureReaderScreenKt$1 INSTANCE = new ComposableSingletons$ScriptureReaderScreenKt$1();

   public ComposableSingletons$ScriptureReaderScreenKt$1() {
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      // For example, $changed 6 gives 6 & 3 = 2, so the group is skipped if getSkipping() is true;
      // $changed 1 gives 1, so nothing happens.
      if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
