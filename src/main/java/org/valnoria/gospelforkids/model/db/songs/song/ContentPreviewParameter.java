/*
 * Feeds one song Content value to Compose previews: getValues wraps the songData field in a
 * one-element sequence, so each preview using this provider renders once, with whatever songData
 * holds.
 */
package org.valnoria.gospelforkids.model.db.songs.song;

import android.content.Context;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.json.Json;

public final class ContentPreviewParameter implements PreviewParameterProvider {

    public static final int $stable = 8;
    private Context context;
    private String data;
    private Json json;
    private Content songData;

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    public final Sequence getValues() {
        return SequencesKt.sequenceOf(songData);
    }
}
