/*
 * Feeds every ScriptureActivity entry, in the order getEntries returns them, to Compose previews
 * as a lazy sequence.
 */
package org.valnoria.gospelforkids.model.data.scripture;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ScriptureActivityPreviewParameter implements PreviewParameterProvider {
   public static final int $stable = 0;

   @Override
   public final Sequence getValues() {
      return CollectionsKt.asSequence(ScriptureActivity.getEntries());
   }
}
