/*
 * Renders ScriptureReaderTitlePage with fixed sample values, except when the $changed test and
 * getSkipping() let it skip to the group end.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader;

import androidx.compose.runtime.ComposerImpl;

import coil.util._Bitmaps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.R;

final class ComposableSingletons$ScriptureReaderTitlePageKt$1 implements Function2 {
   public static final ComposableSingletons$ScriptureReaderTitlePageKt$1 INSTANCE = new ComposableSingletons$ScriptureReaderTitlePageKt$1();

   public ComposableSingletons$ScriptureReaderTitlePageKt$1() {
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      ComposerImpl composer = (ComposerImpl) $composer;
      if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Passes the title "Before the Old Testament", the text "1832-1827" and a painter that
         // _Bitmaps.painterResource loads from R.drawable.scripture_stories using the same
         // composer. The painter is looked up again on every run that does not skip.
         ScriptureReaderTitlePageKt.ScriptureReaderTitlePage("Before the Old Testament", "1832-1827", _Bitmaps.painterResource(R.drawable.scripture_stories, composer, 0), null, false, composer, 54);
      }
      return Unit.INSTANCE;
   }
}
