/*
 * Supplies Compose previews with every ActivityItem entry in declaration order, wrapped as a
 * sequence over the entries list, so each preview renders once per item.
 */
package org.valnoria.gospelforkids.domain.enums;

import androidx.annotation.NonNull;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ActivityItemPreviewParameter implements PreviewParameterProvider<ActivityItem> {
    public static final int $stable = 0;

    @NonNull
    @Override
    public final Sequence<ActivityItem> getValues() {
        return CollectionsKt.asSequence(ActivityItem.getEntries());
    }
}
