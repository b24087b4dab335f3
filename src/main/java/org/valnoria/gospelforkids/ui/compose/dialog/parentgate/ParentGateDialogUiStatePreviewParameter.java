/*
 * Supplies two sample ParentGateDialogUiState values for Compose previews through getValues. Each
 * state pairs a label with a function that builds a ParentGateImage from a painter and a boolean
 * flag when it is invoked with a composer. The other four constructor arguments are null. The
 * first sample uses a vector painter with true, and the second uses a drawable resource painter
 * with false, so the previews show both settings of the flag.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import coil.util._Bitmaps;
import coil.util._FileSystems;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.valnoria.gospelforkids.R;
import org.valnoria.gospelforkids.domain.usecase.ParentGateImage;

public final class ParentGateDialogUiStatePreviewParameter implements PreviewParameterProvider {
    public static final int $stable = 0;

    @Override
    public final Sequence getValues() {
        // sequenceOf yields the states in this order, so the preview tool lists the Settings
        // sample before the Gospel Library one.
        return SequencesKt.sequenceOf(
                new ParentGateDialogUiState(
                        new Function2() {
                            @Override
                            public final Object invoke(Object $composer, Object $changed) {
                                ComposerImpl composer = (ComposerImpl) $composer;
                                ((Number) $changed).intValue();
                                // The replace group opened here must be closed by the end(false)
                                // below before the function returns, which keeps the composer's
                                // group stack balanced around the remembered vector painter.
                                composer.startReplaceGroup(1747496405);
                                ParentGateImage image = new ParentGateImage(
                                        PathParserKt.rememberVectorPainter(_FileSystems.getSettings(), composer), true);
                                composer.end(false);
                                return image;
                            }
                        },
                        "Settings", null, null, null, null
                ),
                new ParentGateDialogUiState(
                        new Function2() {
                            @Override
                            public final Object invoke(Object $composer, Object $changed) {
                                ComposerImpl composer = (ComposerImpl) $composer;
                                ((Number) $changed).intValue();
                                // A cast of a composer that is not a ComposerImpl fails with
                                // ClassCastException before the group opens, so this function only
                                // runs under that composer type.
                                composer.startReplaceGroup(1179524182);
                                ParentGateImage image = new ParentGateImage(
                                        _Bitmaps.painterResource(R.drawable.gospel_library, composer, 0), false);
                                composer.end(false);
                                return image;
                            }
                        },
                        "Gospel Library", null, null, null, null
                )
        );
    }
}
