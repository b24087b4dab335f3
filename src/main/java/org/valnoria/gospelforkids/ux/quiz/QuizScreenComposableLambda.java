/*
 * Re-enters one of 28 functions that take a composer from a single Function2 object, choosing the
 * target by the integer classId fixed at construction. Either constructor stores two object
 * arguments and one int. When invoke later runs, it casts each stored object to the parameter type
 * the chosen function expects and makes the call. The int is either ORed into the value passed
 * through AnchoredGroupPath.updateChangedFlags or forwarded unchanged as a trailing argument,
 * depending on the case. Every call returns Unit.INSTANCE, and the second invoke argument is never
 * read.
 */
package org.valnoria.gospelforkids.ux.quiz;

import androidx.compose.runtime.AnchoredGroupPath;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import io.reactivex.exceptions.CompositeException;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import org.valnoria.gospelforkids.model.data.coloring.Crayon;
import org.valnoria.gospelforkids.ui.compose.DragAndDropKt;
import org.valnoria.gospelforkids.ui.compose.MissingContentEmptyStateKt;
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad.NumpadButtonKt;
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveToolBarKt;
import org.valnoria.gospelforkids.ui.compose.widget.CrayonKt;
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeContentKt;
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeScreenKt;
import org.valnoria.gospelforkids.ux.articlesOfFaith.memorize.MemorizeUiState;
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailScreenKt;
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailUiState;
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotToolsKt;
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsScreenKt;
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsUiState;
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailScreenKt;
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailUiState;
import org.valnoria.gospelforkids.ux.main.MainViewModel;
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameScreenKt;
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameScreenUiState;
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout;
import org.valnoria.gospelforkids.ux.maze.widget.MazeKt;
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsScreenKt;
import org.valnoria.gospelforkids.ux.music.playlists.PlaylistsUiState;
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistScreenKt;
import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistUiState;
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailScreenKt;
import org.valnoria.gospelforkids.ux.music.songdetail.SongDetailUiState;
import org.valnoria.gospelforkids.ux.music.songdetail.SongTitleAndPageKt;
import org.valnoria.gospelforkids.ux.music.songlist.SongListScreenKt;
import org.valnoria.gospelforkids.ux.music.songlist.SongListUiState;
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongScreenKt;
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongUiState;
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsScreenKt;
import org.valnoria.gospelforkids.ux.playalong.songs.PlayAlongSongsUiState;
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderScreenKt;
import org.valnoria.gospelforkids.ux.scripturestories.scripturereader.ScriptureReaderUiState;
import org.valnoria.gospelforkids.ux.settings.SettingsScreenKt;
import org.valnoria.gospelforkids.ux.settings.SettingsUiState;
import org.valnoria.gospelforkids.ux.settings.developer.DataStoreValuesDevScreenKt;
import org.valnoria.gospelforkids.ux.settings.language.LanguageScreenKt;
import org.valnoria.gospelforkids.ux.webview.WebViewScreenKt;
import org.valnoria.gospelforkids.ux.webview.WebViewUiState;
import org.valnoria.ldsaccount.okta.prefs.OauthPrefsKt;
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState;

/**
 * Restart lambda that re-invokes the composable selected by classId with its captured arguments.
 * captured2 holds either the changed flags or, for composables with default parameters, the default mask.
 */
public final class QuizScreenComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 through 26 pick a specific call, and any other value,
     * including negatives, falls to the default branch that calls HandleNavBarNavigation.
     */
    public final int classId;
    /**
     * First argument for the chosen call, held as Object and cast in invoke; a value whose runtime
     * type does not match that case's cast raises ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object captured0;
    /**
     * Second argument, cast per case the same way; case 13 expects a MazeLayout here while case 4
     * expects a Modifier, so the meaning of this slot depends entirely on classId.
     */
    public final Object captured1;
    /**
     * Stored as given; only invoke decides whether it is ORed with 1 or forwarded as is.
     */
    public final int captured2;

    /**
     * Takes the int before classId, so callers pass the flags or mask in the third position and
     * the selector last; no argument is checked here.
     */
    public QuizScreenComposableLambda(Object captured0, Object captured1, int captured2, int classId) {
        this.classId = classId;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    // The third argument is ignored.
    public QuizScreenComposableLambda(Object captured0, Object captured1, int unused, int captured2, int classId) {
        // In this overload captured2 comes from the fourth parameter, one slot later than in the
        // other constructor, so calling the wrong overload would store the ignored value instead.
        this.classId = classId;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is cast to ComposerImpl before any branch is chosen, so any other Composer
        // type fails here; changedArg is never read, so flags passed by the caller have no effect.
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (classId) {
            case 0:
                // Cases of this shape OR captured2 with 1 before passing it to updateChangedFlags;
                // a stored 6 becomes 7, and a stored 1 stays 1 because that bit is already set.
                QuizScreenKt.QuizContent((QuizUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 1:
                // Unlike the ORed cases, the flags value here is the constant 49 and captured2 is
                // forwarded untouched as the final argument of DropItem.
                DragAndDropKt.DropItem((Modifier) captured0, (ComposableLambdaImpl) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(49), captured2);
                break;
            case 2:
                MissingContentEmptyStateKt.MissingContentEmptyState((Modifier.Companion) captured0,
                        (Function0) captured1, composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 3:
                NumpadButtonKt.NumpadButton((String) captured0, (Function1) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 4:
                AdaptiveToolBarKt.AdaptiveToolBar((List) captured0, (Modifier) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 5:
                CrayonKt.Crayon((Crayon) captured0, (Function1) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 6:
                // This MemorizeContent comes from MemorizeContentKt and takes a Modifier plus a
                // trailing captured2, while case 7 calls the MemorizeContent in MemorizeScreenKt
                // with a Function0 and no trailing int, so the two selectors are not
                // interchangeable.
                MemorizeContentKt.MemorizeContent((MemorizeUiState) captured0, (Modifier) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 7:
                MemorizeScreenKt.MemorizeContent((MemorizeUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 8:
                DotToDotDetailScreenKt.DotToDotDetailContent((DotToDotDetailUiState) captured0, (Function0) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 9:
                DotToDotToolsKt.DotToDotTools((Modifier) captured0, (Function1) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 10:
                // Cases 6, 10, 12, 13, 14, 15, 19, 20 and 22 share this form: updateChangedFlags
                // receives the constant 1 and captured2 goes in the extra last parameter, so the
                // stored int is never ORed for them.
                FillInTheBlanksDetailsScreenKt.FillInTheBlanksDetailsContent((FillInTheBlanksDetailsUiState) captured0,
                        (Function0) captured1, composer, AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 11:
                FindItDetailScreenKt.FindItContent((FindItDetailUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 12:
                MatchingGameScreenKt.MatchingGameContent((MatchingGameScreenUiState) captured0, (Function0) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 13:
                MazeKt.Maze((Modifier) captured0, (MazeLayout) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 14:
                PlaylistsScreenKt.PlaylistContent((PlaylistsUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 15:
                EditPlaylistScreenKt.EditPlaylistContent((EditPlaylistUiState) captured0, (Function0) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 16:
                SongDetailScreenKt.SongDetailContent((SongDetailUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 17:
                // Expects Modifier.Companion rather than a general Modifier in captured1, as case
                // 2 does; any other Modifier instance fails the cast.
                SongTitleAndPageKt.SongTitleAndPage((String) captured0, (Modifier.Companion) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 18:
                SongListScreenKt.SongListContent((SongListUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 19:
                PlayAlongScreenKt.PlayAlongContent((PlayAlongUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 20:
                PlayAlongSongsScreenKt.PlayAlongSongsContent((PlayAlongSongsUiState) captured0, (Function0) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 21:
                ScriptureReaderScreenKt.ScriptureReaderContent((ScriptureReaderUiState) captured0,
                        (Function0) captured1, composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 22:
                SettingsScreenKt.SettingsContent((SettingsUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(1), captured2);
                break;
            case 23:
                // The first argument is passed as the StateFlow object itself rather than a UI
                // state value as the neighbouring cases do.
                DataStoreValuesDevScreenKt.DataStoreValuesContent((StateFlow) captured0, (Function0) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 24:
                LanguageScreenKt.LanguageContent((LanguageSelectionUiState) captured0, (Function0) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 25:
                WebViewScreenKt.WebViewContent((WebViewUiState) captured0, (Function0) captured1, composer,
                        AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            case 26:
                // Case 24 and this case both take a LanguageSelectionUiState first, but this one
                // expects an EmptyMap as the second argument and calls into OauthPrefsKt instead
                // of LanguageScreenKt.
                OauthPrefsKt.LanguageSelectionContent((LanguageSelectionUiState) captured0, (EmptyMap) captured1,
                        composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
            default:
                // Reached for every classId not listed above, so an out-of-range selector becomes
                // a HandleNavBarNavigation call whose MainViewModel and NavHostController casts
                // throw if the captured values have other types.
                CompositeException.WrappedPrintStream.HandleNavBarNavigation((MainViewModel) captured0,
                        (NavHostController) captured1, composer, AnchoredGroupPath.updateChangedFlags(captured2 | 1));
                break;
        }
        // Each branch breaks to here, so invoke returns Unit.INSTANCE whatever classId was.
        return Unit.INSTANCE;
    }
}
