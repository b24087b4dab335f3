/*
 * Compose preview provider that hands previews each dot-to-dot entity from the list it was given,
 * one at a time, as a sequence.
 */
package org.valnoria.gospelforkids.model.db.content.dottodot;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class DotToDotPreviewParameter implements PreviewParameterProvider {
   public static final int $stable = 8;
   private List<DotToDotEntity> dotToDots;

   public DotToDotPreviewParameter(List<DotToDotEntity> dotToDots) {
      this.dotToDots = dotToDots;
   }

   @Override
   public final Sequence getValues() {
      // The list is wrapped lazily, not copied, so later changes to it show up in the sequence.
      return CollectionsKt.asSequence(this.dotToDots);
   }
}
