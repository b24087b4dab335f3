/*
 * Supplies Compose previews with every CovenantPathCategory entry in declaration order, wrapped as
 * a sequence over the entries list, so each preview renders once per category.
 */
package org.valnoria.gospelforkids.domain.enums;

import androidx.annotation.NonNull;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class CovenantPathCategoryPreviewParameter implements PreviewParameterProvider<CovenantPathCategory> {
    public static final int $stable = 0;

    @NonNull
    @Override
    public final Sequence<CovenantPathCategory> getValues() {
        return CollectionsKt.asSequence(CovenantPathCategory.getEntries());
    }
}
