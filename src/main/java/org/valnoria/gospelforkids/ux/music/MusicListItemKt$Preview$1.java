/*
 * Composable preview body that renders one MusicListItem held in $listItem. When the item is a
 * ReorderableListItem it first remembers a move callback, then builds a reorder state from it and
 * draws the item with the key "1". Any other item is drawn through its invoke with index 0. Each
 * branch opens its own replace group and closes it before returning, keeping the composer's group
 * stack balanced.
 */
package org.valnoria.gospelforkids.ux.music;

import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext$$ExternalSyntheticLambda0;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.UuidKt;

import org.burnoutcrew.reorderable.ReorderableLazyListState;
import org.valnoria.gospelforkids.model.value.SongId;

final class MusicListItemKt$Preview$1 implements Function2 {
    /**
     * The item to preview; it must be set before invoke runs or the type checks below see null.
     */
    MusicListItem $listItem;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Bit pattern 2 in the low two bits of the changed mask, together with the composer
        // allowing skips, means nothing needs redrawing, so the whole body is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ($listItem instanceof MusicListItem.ReorderableListItem) {
            // Reorderable items need a remembered reorder state to be previewed
            composer.startReplaceGroup(208457821);
            MusicListItem.ReorderableListItem musicListItem = (MusicListItem.ReorderableListItem) $listItem;
            composer.startReplaceGroup(1849434622);
            // The callback is created only on first composition; later recompositions reuse the
            // stored value so the reorder state gets the same callback.
            Object rememberedOnMove = composer.rememberedValue();
            if (rememberedOnMove == Composer$Companion.Empty) {
                rememberedOnMove = new CombinedContext$$ExternalSyntheticLambda0(18, (byte) 0);
                composer.updateRememberedValue(rememberedOnMove);
            }
            Function2 onMove = (Function2) rememberedOnMove;
            // Closes the inner group opened for the remembered callback before the reorder state
            // is built.
            composer.end(false);
            // The reorder state depends on the remembered callback, so it has to come after that
            // callback is read.
            ReorderableLazyListState reorderableLazyListState = UuidKt.rememberReorderableLazyListState_WH_ejsw(onMove, null, null,
                    composer, 62);
            SongId.constructor_impl("1");
            // The same key "1" is passed for every preview, so only one reorderable row is shown.
            musicListItem.invoke_R9prNt4(reorderableLazyListState, "1", composer, 48);
            composer.end(false);
        } else {
            composer.startReplaceGroup(208561888);
            // Non-reorderable items take only an index, here 0, plus the composer.
            $listItem.invoke(0, composer);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
