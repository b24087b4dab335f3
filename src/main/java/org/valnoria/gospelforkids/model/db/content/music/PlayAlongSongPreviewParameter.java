/*
 * Feeds play-along songs to Compose previews by exposing the private songs list as a sequence.
 */
package org.valnoria.gospelforkids.model.db.content.music;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class PlayAlongSongPreviewParameter implements PreviewParameterProvider<PlayAlongSongEntity> {
    public static final int $stable = 8;
    /**
     * Defaults to an empty list that this class never fills, so previews show no songs.
     */
    private List<PlayAlongSongEntity> songs = CollectionsKt.emptyList();

    @Override
    public Sequence<PlayAlongSongEntity> getValues() {
        return CollectionsKt.asSequence(this.songs);
    }
}
