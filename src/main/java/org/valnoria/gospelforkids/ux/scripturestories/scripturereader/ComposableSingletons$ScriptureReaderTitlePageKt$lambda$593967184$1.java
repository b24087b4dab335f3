/*
 * Wraps the title page in a material3 Surface. The body either skips to the group end or calls
 * Surface_T9BRK9s, with the lambda from getLambda$_1975992171$app_release as its content.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ScriptureReaderTitlePageKt$lambda$593967184$1 implements Function2 {
   public static final ComposableSingletons$ScriptureReaderTitlePageKt$lambda$593967184$1 INSTANCE = new ComposableSingletons$ScriptureReaderTitlePageKt$lambda$593967184$1();

   public ComposableSingletons$ScriptureReaderTitlePageKt$lambda$593967184$1() {
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Every argument before the content is null or zero. The content lambda is read from the
         // holder class on each call rather than stored here, so this surface and the holder share
         // one instance.
         SurfaceKt.Surface_T9BRK9s(null, null, 0L, 0L, 0.0F, 0.0F, ComposableSingletons$ScriptureReaderTitlePageKt.getLambda$_1975992171$app_release(), composer, 12582912, 127);
      }
      return Unit.INSTANCE;
   }
}
