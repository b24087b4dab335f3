/*
 * Runs one of several single-argument callbacks chosen by the integer tag given at construction,
 * using up to three captured values whose meaning changes with that tag. The branches map
 * image-loading states to placeholder painters, add a back-stack entry to a dialog list and return
 * its dispose handle, run SQLite queries that bind captured strings and turn rows into entities,
 * add items to a lazy grid, and pass UI events to use cases. Each branch casts the captured slots
 * and the input to the types it expects, so a caller must pair each tag with matching captures and
 * input or a ClassCastException is thrown. Every database branch closes its prepared statement
 * before it returns or rethrows.
 */
package coil.compose

import androidx.compose.animation.`AnimatedContentKt$AnimatedContent$6$1$5$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.sqlite.SQLiteConnection

import coil.request.NullRequestDataException
import coil.util._FileSystems

import java.util.ArrayList

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.StateFlowImpl

import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.data.moreActivities.MoreActivitiesOption
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookDao_Impl
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagDao_Impl
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagEntity
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.db.content.music.SongDao_Impl
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookDao_Impl
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryDao_Impl
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithItemsIndexedDefault3
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithItemsIndexedDefault4
import org.valnoria.gospelforkids.ux.articlesOfFaith.ArticlesOfFaithUiState
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesListItemsDefault1
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesListItemsDefault4
import org.valnoria.gospelforkids.ux.coloring.pages.ColoringPagesListItemsDefault5
import org.valnoria.gospelforkids.ux.convenantpath.GetCovenantPathUiStateUseCase
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailUiState
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailUiState
import org.valnoria.gospelforkids.ux.maze.GetMazeListingUiStateUseCase
import org.valnoria.gospelforkids.ux.moreActivities.GetMoreActivitiesUiStateUseCase
import org.valnoria.gospelforkids.ux.quiz.QuizScreenExternalSyntheticLambda2

// Shared Function1 implementation; classId selects which captured lambda body runs.
class UtilsExternalSyntheticLambda1(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    /**
     * The type of the input and of the result depends on classId. The result is an image state, a
     * dispose handle, an entity or null, a list, or Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (classId) {
            // Branch 0 swaps in captured placeholder painters: captured0 for Loading, captured1
            // for errors caused by NullRequestDataException and captured2 for any other error. A
            // null captured painter leaves the state as it was. States other than Loading and
            // Error are returned unchanged.
            0 -> {
                var state = input as AsyncImagePainter.State
                // With a non-null captured0, a new Loading state replaces the incoming one, and
                // the painter the incoming state held is dropped.
                if (state is AsyncImagePainter.State.Loading) {
                    val painter = captured0 as Painter?
                    state = state as AsyncImagePainter.State.Loading
                    if (painter != null) {
                        // Example: Loading with a null painter and captured0 set to a placeholder
                        // becomes Loading with that placeholder.
                        state = AsyncImagePainter.State.Loading(painter)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    // The Error state is kept as the default result, so it is returned unchanged
                    // when the chosen painter is null.
                    val e = state as AsyncImagePainter.State.Error
                    state = e
                    val result = e.result
                    // Missing request data gets its own painter (captured1), separate from the
                    // painter for general failures (captured2).
                    if (result.throwable is NullRequestDataException) {
                        val painter = captured1 as Painter?
                        if (painter != null) {
                            // The original result is passed into the new state, so the throwable
                            // and request details are kept and only the painter changes.
                            state = AsyncImagePainter.State.Error(painter, result)
                        }
                    } else {
                        val painter = captured2 as Painter?
                        if (painter != null) {
                            state = AsyncImagePainter.State.Error(painter, result)
                        }
                    }
                }
                // If no replacement painter applied, this is still the very object that was passed
                // in.
                return state
            }
            // Branch 1 adds the captured back-stack entry (captured1) to the snapshot list
            // (captured0) when the effect starts. It then returns the object the effect runs on
            // dispose, built from the DialogNavigator in captured2, the same entry and the same
            // list.
            1 -> {
                val scope = input as DisposableEffectScope
                val entry = captured1 as NavBackStackEntry
                val list = captured0 as SnapshotStateList<NavBackStackEntry>
                // Adding to a SnapshotStateList is seen by Compose readers of that list, so the
                // entry shows up in later recompositions.
                list.add(entry)
                // The dispose object gets the same list instance it was added to, so it works on
                // the list the entry went into.
                return `AnimatedContentKt$AnimatedContent$6$1$5$1$1$invoke$$inlined$onDispose$1`(captured2 as DialogNavigator, entry, list)
            }
            // Branch 2 loads one ColoringBook row by id (captured0) and locale (captured1). It
            // returns the entity, or null when no row matches. The statement is closed in the
            // catch before rethrowing, or after the row is read.
            2 -> {
                val impl = captured2 as ColoringBookDao_Impl
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM ColoringBook WHERE id = ? AND iso3Locale = ?")
                val s = captured0 as String?
                try {
                    // The id column does not accept NULL, so a null id is rejected here. The throw
                    // is inside the try, so the catch still closes the statement.
                    if (s == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column.")
                    }
                    // Parameter indexes start at 1 and follow the order of the placeholders in the
                    // SQL: 1 is id, 2 is iso3Locale.
                    statement.bindText(1, s)
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                val s1 = captured1 as String?
                var entity: ColoringBookEntity? = null
                try {
                    // The same null check as for the id, applied to the locale. Because it sits in
                    // the second try, this failure also closes the statement.
                    if (s1 == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    }
                    statement.bindText(2, s1)
                    // Column indexes are looked up by name once, before any row is read, so the
                    // reads below do not depend on the column order SELECT * returns.
                    val columnIndexOrThrow = _FileSystems.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow1 = _FileSystems.getColumnIndexOrThrow(statement, "coverAssetId")
                    val columnIndexOrThrow2 = _FileSystems.getColumnIndexOrThrow(statement, "downloadState")
                    val columnIndexOrThrow3 = _FileSystems.getColumnIndexOrThrow(statement, "iso3Locale")
                    val columnIndexOrThrow4 = _FileSystems.getColumnIndexOrThrow(statement, "sort")
                    val columnIndexOrThrow5 = _FileSystems.getColumnIndexOrThrow(statement, "title")
                    // At most one row is read. If step returns false there is no match and the
                    // result is null. Any further matching rows are ignored.
                    if (statement.step()) {
                        val text = statement.getText(columnIndexOrThrow)
                        // The value this call returns is not kept. The raw text string is what
                        // goes into the entity.
                        ColoringBookId.constructor_impl(text)
                        val text1 = statement.getText(columnIndexOrThrow1)
                        val text2 = statement.getText(columnIndexOrThrow2)
                        // downloadState is stored as text and turned into the enum by the DAO's
                        // own mapper.
                        val state = ColoringBookDao_Impl.__DownloadState_stringToEnum(text2)
                        val text3 = statement.getText(columnIndexOrThrow3)
                        Iso3Locale.constructor_impl(text3)
                        // sort is read as a Long and cut down with toInt, which keeps only the low
                        // 32 bits. For example, 4294967297 becomes 1.
                        val i = statement.getLong(columnIndexOrThrow4).toInt()
                        val text4 = statement.getText(columnIndexOrThrow5)
                        entity = ColoringBookEntity(text, text1, state, text3, i, text4)
                    } else {
                        entity = null
                    }
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                // The success path closes the statement here. Failures were closed in the catch,
                // so each path closes it once.
                statement.close()
                return entity
            }
            // Branch 3 loads one EntityTag by its enum id (captured1) and locale (captured2). The
            // id is bound first, and only then is the locale checked.
            3 -> {
                val impl = captured0 as EntityTagDao_Impl
                val id = captured1 as EntityTagId
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM EntityTag WHERE id = ? AND iso3Locale = ?")
                try {
                    // The enum id is turned into its stored string before binding, because the
                    // column holds text.
                    statement.bindText(1, EntityTagDao_Impl.__EntityTagId_enumToString(id))
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                // A non-null locale goes on to the query. A null locale falls through to the block
                // after this if.
                val s = captured2 as String?
                if (s != null) {
                    var o1: Any? = null
                    try {
                        statement.bindText(2, s)
                        val columnIndexOrThrow = _FileSystems.getColumnIndexOrThrow(statement, "id")
                        val columnIndexOrThrow1 = _FileSystems.getColumnIndexOrThrow(statement, "iso3Locale")
                        val columnIndexOrThrow2 = _FileSystems.getColumnIndexOrThrow(statement, "eTag")
                        val columnIndexOrThrow3 = _FileSystems.getColumnIndexOrThrow(statement, "lastModified")
                        // Only the first row is read. If there is none, the null set just before
                        // the row check is returned.
                        val step = statement.step()
                        var s1: String? = null
                        o1 = null
                        if (step) {
                            val id1 = EntityTagDao_Impl.__EntityTagId_stringToEnum(statement.getText(columnIndexOrThrow))
                            val text = statement.getText(columnIndexOrThrow1)
                            Iso3Locale.constructor_impl(text)
                            val s2: String?
                            if (statement.isNull(columnIndexOrThrow2)) {
                                s2 = null
                            } else {
                                s2 = statement.getText(columnIndexOrThrow2)
                                ETag.constructor_impl(s2)
                            }
                            // lastModified is read as text only when present, otherwise it stays
                            // null.
                            if (!statement.isNull(columnIndexOrThrow3)) {
                                s1 = statement.getText(columnIndexOrThrow3)
                                o1 = s1
                            }
                            // The new entity replaces o1, so the value assigned inside the
                            // lastModified check is overwritten.
                            o1 = EntityTagEntity(id1, text, s2, s1)
                        }
                    } catch (e: Throwable) {
                        statement.close()
                        throw e
                    }
                    statement.close()
                    return o1
                }
                // When the locale is null, the exception is thrown and caught here only so the
                // statement can be closed before the same exception is rethrown.
                val failure: Throwable
                try {
                    throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                } catch (e: Throwable) {
                    failure = e
                }
                statement.close()
                throw failure
            }
            // Branch 4 runs the SQL text passed in captured0 against every SongId in captured1. It
            // binds the ids in list order to parameters 1, 2, 3 and so on, and returns all
            // matching rows as entities.
            4 -> {
                val list = captured1 as ArrayList<SongId>
                val impl = captured2 as SongDao_Impl
                val connection = input as SQLiteConnection
                val statement = connection.prepare(captured0 as String)
                var list1: ArrayList<SongEntity>
                try {
                    val iterator = list.iterator()
                    // The parameter index goes up once per id. Example: three ids bind to
                    // parameters 1, 2 and 3, so the SQL must hold at least as many placeholders as
                    // there are ids. An empty list binds nothing.
                    var i = 1
                    while (iterator.hasNext()) {
                        // Each id is unwrapped to its raw string. A null string stops the whole
                        // query before any row is read.
                        val s = (iterator.next()).unbox_impl()
                        if (s == null) {
                            throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'SongId' to a NOT NULL column.")
                        }
                        statement.bindText(i, s)
                        i++
                    }
                    val columnIndexOrThrow = _FileSystems.getColumnIndexOrThrow(statement, "duration")
                    val columnIndexOrThrow1 = _FileSystems.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow2 = _FileSystems.getColumnIndexOrThrow(statement, "title")
                    val columnIndexOrThrow3 = _FileSystems.getColumnIndexOrThrow(statement, "type")
                    val columnIndexOrThrow4 = _FileSystems.getColumnIndexOrThrow(statement, "uri")
                    val columnIndexOrThrow5 = _FileSystems.getColumnIndexOrThrow(statement, "url")
                    val columnIndexOrThrow6 = _FileSystems.getColumnIndexOrThrow(statement, "iso3Locale")
                    val columnIndexOrThrow7 = _FileSystems.getColumnIndexOrThrow(statement, "imageRenditions")
                    val columnIndexOrThrow8 = _FileSystems.getColumnIndexOrThrow(statement, "mp3SongContentFilename")
                    val columnIndexOrThrow9 = _FileSystems.getColumnIndexOrThrow(statement, "mp3StartOffset")
                    val columnIndexOrThrow10 = _FileSystems.getColumnIndexOrThrow(statement, "subtitle")
                    val columnIndexOrThrow11 = _FileSystems.getColumnIndexOrThrow(statement, "thumbImageAssetId")
                    // The list is created only after binding and column lookup succeed. No
                    // matching rows gives an empty list, not null.
                    list1 = ArrayList()
                    while (statement.step()) {
                        // duration is read as a Double and is required, so it has no NULL check.
                        val d = statement.getDouble(columnIndexOrThrow)
                        val text = statement.getText(columnIndexOrThrow1)
                        SongId.constructor_impl(text)
                        val text1 = statement.getText(columnIndexOrThrow2)
                        val text2 = statement.getText(columnIndexOrThrow3)
                        val type = SongDao_Impl.__SongType_stringToEnum(text2)
                        val text3 = statement.getText(columnIndexOrThrow4)
                        SongUri.constructor_impl(text3)
                        val text4 = statement.getText(columnIndexOrThrow5)
                        Url.constructor_impl(text4)
                        val text5 = statement.getText(columnIndexOrThrow6)
                        Iso3Locale.constructor_impl(text5)
                        // imageRenditions, mp3SongContentFilename, mp3StartOffset, subtitle and
                        // thumbImageAssetId are optional. Each is read only when its column is not
                        // NULL.
                        val s: String? = if (statement.isNull(columnIndexOrThrow7)) null else statement.getText(columnIndexOrThrow7)
                        val s1: String? = if (statement.isNull(columnIndexOrThrow8)) null else statement.getText(columnIndexOrThrow8)
                        val d1: Double? = if (statement.isNull(columnIndexOrThrow9)) null else statement.getDouble(columnIndexOrThrow9)
                        val s2: String? = if (statement.isNull(columnIndexOrThrow10)) null else statement.getText(columnIndexOrThrow10)
                        val s3: String?
                        if (statement.isNull(columnIndexOrThrow11)) {
                            s3 = null
                        } else {
                            s3 = statement.getText(columnIndexOrThrow11)
                        }
                        // The order of arguments must match SongEntity's constructor. duration
                        // comes first here, even though id is the first column looked up by name.
                        list1.add(SongEntity(d, text, text1, type, text3, text4, text5, s, s1, d1, s2, s3))
                    }
                } finally {
                    // A finally block closes the statement on both success and failure. Branches
                    // 2, 3, 5 and 6 instead close in the catch and again after the read.
                    statement.close()
                }
                return list1
            }
            // Branch 5 lists every story of a book (captured0) in a locale (captured1). The SQL
            // sorts them by sort, and the result may be an empty list.
            5 -> {
                val impl = captured2 as ScriptureBookDao_Impl
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM ScriptureStory WHERE bookId = ? AND iso3Locale = ? ORDER BY sort")
                val s = captured0 as String?
                try {
                    if (s == null) {
                        // A null book id is rejected before binding. The catch closes the
                        // statement and rethrows.
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column.")
                    }
                    statement.bindText(1, s)
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                val s1 = captured1 as String?
                var list: ArrayList<ScriptureStoryEntity>
                try {
                    if (s1 == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    }
                    statement.bindText(2, s1)
                    val columnIndexOrThrow = _FileSystems.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow1 = _FileSystems.getColumnIndexOrThrow(statement, "bookId")
                    val columnIndexOrThrow2 = _FileSystems.getColumnIndexOrThrow(statement, "imageAssetId")
                    val columnIndexOrThrow3 = _FileSystems.getColumnIndexOrThrow(statement, "title")
                    val columnIndexOrThrow4 = _FileSystems.getColumnIndexOrThrow(statement, "iso3Locale")
                    val columnIndexOrThrow5 = _FileSystems.getColumnIndexOrThrow(statement, "sort")
                    val columnIndexOrThrow6 = _FileSystems.getColumnIndexOrThrow(statement, "scriptureReference")
                    val columnIndexOrThrow7 = _FileSystems.getColumnIndexOrThrow(statement, "downloadState")
                    val columnIndexOrThrow8 = _FileSystems.getColumnIndexOrThrow(statement, "audioUrl")
                    val columnIndexOrThrow9 = _FileSystems.getColumnIndexOrThrow(statement, "imageUrl")
                    val columnIndexOrThrow10 = _FileSystems.getColumnIndexOrThrow(statement, "subtitle")
                    list = ArrayList()
                    // Every matching row is added in the order the sort column gives.
                    while (statement.step()) {
                        val text = statement.getText(columnIndexOrThrow)
                        StoryId.constructor_impl(text)
                        val text1 = statement.getText(columnIndexOrThrow1)
                        BookId.constructor_impl(text1)
                        val text2 = statement.getText(columnIndexOrThrow2)
                        val text3 = statement.getText(columnIndexOrThrow3)
                        val text4 = statement.getText(columnIndexOrThrow4)
                        Iso3Locale.constructor_impl(text4)
                        // sort is cut to Int with the same 32-bit wraparound as in the
                        // coloring-book branch.
                        val i = statement.getLong(columnIndexOrThrow5).toInt()
                        val z = statement.isNull(columnIndexOrThrow6)
                        var s2: String? = null
                        // scriptureReference is optional: a NULL column gives null.
                        val s3: String? = if (z) null else statement.getText(columnIndexOrThrow6)
                        val text5 = statement.getText(columnIndexOrThrow7)
                        // This branch uses the ScriptureBookDao_Impl mapper to read downloadState,
                        // while branches 6 and 7 use the ScriptureStoryDao_Impl one.
                        val state = ScriptureBookDao_Impl.__DownloadState_stringToEnum1(text5)
                        val s4: String? = if (statement.isNull(columnIndexOrThrow8)) null else statement.getText(columnIndexOrThrow8)
                        val s5: String? = if (statement.isNull(columnIndexOrThrow9)) null else statement.getText(columnIndexOrThrow9)
                        if (!statement.isNull(columnIndexOrThrow10)) {
                            s2 = statement.getText(columnIndexOrThrow10)
                        }
                        // subtitle goes last in the constructor call, after audioUrl and imageUrl,
                        // even though it is read at the end of the row.
                        list.add(ScriptureStoryEntity(text, text1, text2, text3, text4, i, s3, state, s4, s5, s2))
                    }
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                statement.close()
                return list
            }
            // Branch 6 loads a single story by id (captured0) and locale (captured1). It uses the
            // same column mapping as branch 5, but reads at most one row and returns null when
            // none matches.
            6 -> {
                val impl = captured2 as ScriptureStoryDao_Impl
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM ScriptureStory WHERE id = ? AND iso3Locale = ?")
                val s = captured0 as String?
                try {
                    if (s == null) {
                        // A null story id is refused here, and the catch below closes the
                        // statement before rethrowing.
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
                    }
                    statement.bindText(1, s)
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                val s1 = captured1 as String?
                var o1: Any? = null
                try {
                    if (s1 == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    }
                    statement.bindText(2, s1)
                    val columnIndexOrThrow = _FileSystems.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow1 = _FileSystems.getColumnIndexOrThrow(statement, "bookId")
                    val columnIndexOrThrow2 = _FileSystems.getColumnIndexOrThrow(statement, "imageAssetId")
                    val columnIndexOrThrow3 = _FileSystems.getColumnIndexOrThrow(statement, "title")
                    val columnIndexOrThrow4 = _FileSystems.getColumnIndexOrThrow(statement, "iso3Locale")
                    val columnIndexOrThrow5 = _FileSystems.getColumnIndexOrThrow(statement, "sort")
                    val columnIndexOrThrow6 = _FileSystems.getColumnIndexOrThrow(statement, "scriptureReference")
                    val columnIndexOrThrow7 = _FileSystems.getColumnIndexOrThrow(statement, "downloadState")
                    val columnIndexOrThrow8 = _FileSystems.getColumnIndexOrThrow(statement, "audioUrl")
                    val columnIndexOrThrow9 = _FileSystems.getColumnIndexOrThrow(statement, "imageUrl")
                    val columnIndexOrThrow10 = _FileSystems.getColumnIndexOrThrow(statement, "subtitle")
                    // Only one step is taken. Extra rows with the same id and locale would be
                    // ignored.
                    val step = statement.step()
                    var s2: String? = null
                    o1 = null
                    if (step) {
                        val text = statement.getText(columnIndexOrThrow)
                        StoryId.constructor_impl(text)
                        val text1 = statement.getText(columnIndexOrThrow1)
                        BookId.constructor_impl(text1)
                        val text2 = statement.getText(columnIndexOrThrow2)
                        val text3 = statement.getText(columnIndexOrThrow3)
                        val text4 = statement.getText(columnIndexOrThrow4)
                        Iso3Locale.constructor_impl(text4)
                        val i = statement.getLong(columnIndexOrThrow5).toInt()
                        val s3: String? = if (statement.isNull(columnIndexOrThrow6)) null else statement.getText(columnIndexOrThrow6)
                        val text5 = statement.getText(columnIndexOrThrow7)
                        val state = ScriptureStoryDao_Impl.__DownloadState_stringToEnum2(text5)
                        val s4: String? = if (statement.isNull(columnIndexOrThrow8)) null else statement.getText(columnIndexOrThrow8)
                        val s5: String? = if (statement.isNull(columnIndexOrThrow9)) null else statement.getText(columnIndexOrThrow9)
                        if (!statement.isNull(columnIndexOrThrow10)) {
                            s2 = statement.getText(columnIndexOrThrow10)
                            o1 = s2
                        }
                        // The entity replaces o1. If there was no row, o1 keeps the null set
                        // before the row check.
                        o1 = ScriptureStoryEntity(text, text1, text2, text3, text4, i, s3, state, s4, s5, s2)
                    }
                } catch (e: Throwable) {
                    statement.close()
                    throw e
                }
                statement.close()
                // The statement is closed just above, so the caller gets either an entity or null,
                // with nothing left open.
                return o1
            }
            // Branch 7 lists every story in a locale (captured0) whose download state equals
            // captured2, sorted by sort. A finally block closes the statement on every path.
            7 -> {
                val impl = captured1 as ScriptureStoryDao_Impl
                val state = captured2 as DownloadState
                val connection = input as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM ScriptureStory WHERE iso3Locale = ? AND downloadState = ? ORDER BY sort")
                val s = captured0 as String?
                var list: ArrayList<ScriptureStoryEntity>
                try {
                    // A null locale throws inside the try, and the finally still closes the
                    // statement.
                    if (s == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    }
                    statement.bindText(1, s)
                    // The enum is bound as its string form, because downloadState is compared as
                    // text in the WHERE clause.
                    statement.bindText(2, ScriptureStoryDao_Impl.__DownloadState_enumToString1(state))
                    val columnIndexOrThrow = _FileSystems.getColumnIndexOrThrow(statement, "id")
                    val columnIndexOrThrow1 = _FileSystems.getColumnIndexOrThrow(statement, "bookId")
                    val columnIndexOrThrow2 = _FileSystems.getColumnIndexOrThrow(statement, "imageAssetId")
                    val columnIndexOrThrow3 = _FileSystems.getColumnIndexOrThrow(statement, "title")
                    val columnIndexOrThrow4 = _FileSystems.getColumnIndexOrThrow(statement, "iso3Locale")
                    val columnIndexOrThrow5 = _FileSystems.getColumnIndexOrThrow(statement, "sort")
                    val columnIndexOrThrow6 = _FileSystems.getColumnIndexOrThrow(statement, "scriptureReference")
                    val columnIndexOrThrow7 = _FileSystems.getColumnIndexOrThrow(statement, "downloadState")
                    val columnIndexOrThrow8 = _FileSystems.getColumnIndexOrThrow(statement, "audioUrl")
                    val columnIndexOrThrow9 = _FileSystems.getColumnIndexOrThrow(statement, "imageUrl")
                    val columnIndexOrThrow10 = _FileSystems.getColumnIndexOrThrow(statement, "subtitle")
                    list = ArrayList()
                    while (statement.step()) {
                        val text = statement.getText(columnIndexOrThrow)
                        StoryId.constructor_impl(text)
                        val text1 = statement.getText(columnIndexOrThrow1)
                        BookId.constructor_impl(text1)
                        val text2 = statement.getText(columnIndexOrThrow2)
                        val text3 = statement.getText(columnIndexOrThrow3)
                        val text4 = statement.getText(columnIndexOrThrow4)
                        Iso3Locale.constructor_impl(text4)
                        val i = statement.getLong(columnIndexOrThrow5).toInt()
                        val z = statement.isNull(columnIndexOrThrow6)
                        var s1: String? = null
                        val s2: String? = if (z) null else statement.getText(columnIndexOrThrow6)
                        // Each row's state is read back through the mapper for the same enum, so
                        // rows in the list carry a DownloadState value rather than text.
                        val state1 = ScriptureStoryDao_Impl.__DownloadState_stringToEnum2(statement.getText(columnIndexOrThrow7))
                        val s3: String? = if (statement.isNull(columnIndexOrThrow8)) null else statement.getText(columnIndexOrThrow8)
                        val s4: String? = if (statement.isNull(columnIndexOrThrow9)) null else statement.getText(columnIndexOrThrow9)
                        if (!statement.isNull(columnIndexOrThrow10)) {
                            s1 = statement.getText(columnIndexOrThrow10)
                        }
                        list.add(ScriptureStoryEntity(text, text1, text2, text3, text4, i, s2, state1, s3, s4, s1))
                    }
                } finally {
                    statement.close()
                }
                return list
            }
            // Branch 8 adds the Articles of Faith items to a lazy grid. The count is the size of
            // the list held in the captured State when this runs. Item content gets that list, the
            // UI state (captured1) and the extra list (captured2).
            8 -> {
                val content = input as LazyGridIntervalContent
                // The State is read at call time, so the grid uses the list as it is now, not as
                // it was when this object was built.
                val value = (captured0 as State<*>).value as List<*>
                val size = value.size
                val o1 = ArticlesOfFaithItemsIndexedDefault3(value)
                val o2 = ArticlesOfFaithItemsIndexedDefault4(value, captured1 as ArticlesOfFaithUiState, captured2 as List<*>)
                // No key function is passed (null), so grid items are identified by position.
                // Reordering the list moves content between positions instead of keeping identity.
                content.items(size, null, o1, ComposableLambdaImpl(1229287273, o2, true))
                return Unit
            }
            // Branch 9 adds coloring-page items to a lazy grid, one per entry of the captured
            // list. The two callbacks in captured1 and captured2 are passed to each item's
            // content.
            9 -> {
                val content = input as LazyGridIntervalContent
                val o1 = ColoringPagesListItemsDefault1
                val list = captured0 as ArrayList<*>
                val size = list.size
                // The helper built here is given the fixed ColoringPagesListItemsDefault1 object
                // together with the same list.
                val o2 = ColoringPagesListItemsDefault4(o1, list)
                val o3 = ColoringPagesListItemsDefault5(list, captured1 as Function1<*, *>, captured2 as Function1<*, *>)
                // As in branch 8, the key is null, so items are keyed by position.
                content.items(size, null, o2, ComposableLambdaImpl(699646206, o3, true))
                return Unit
            }
            // Branch 10 passes the chosen category to the covenant-path use case, together with
            // the captured state flow and callback.
            10 -> {
                val lambda1 = captured2 as QuizScreenExternalSyntheticLambda2
                val category = input as CovenantPathCategory
                val flow = captured1 as ReadonlyStateFlow<*>
                GetCovenantPathUiStateUseCase.onCategorySelected(captured0 as GetCovenantPathUiStateUseCase, flow, lambda1, category)
                return Unit
            }
            // Branch 11 sends a tap on a dot-to-dot image to the UI state's handler: the tap's x
            // and y, then the current values of the two float states.
            11 -> {
                val offset = input as Offset
                (captured0 as DotToDotDetailUiState).onImageClicked.invoke(offset.x, offset.y, (captured1 as MutableFloatState).floatValue, (captured2 as MutableFloatState).floatValue)
                return Unit
            }
            // Branch 12 does the same as branch 11 for the find-it image: tap coordinates first,
            // then the two current float values.
            12 -> {
                val offset = input as Offset
                (captured0 as FindItDetailUiState).onImageClicked.invoke(offset.x, offset.y, (captured1 as MutableFloatState).floatValue, (captured2 as MutableFloatState).floatValue)
                return Unit
            }
            // Branch 13 passes the selected maze to the maze-listing use case along with the
            // captured category and callback.
            13 -> {
                val function = captured2 as Function1<*, *>
                val entity = input as MazeEntity
                GetMazeListingUiStateUseCase.onMazeSelected(captured0 as GetMazeListingUiStateUseCase, captured1 as CovenantPathCategory, function, entity)
                return Unit
            }
            // Branch 14 passes the selected option to the more-activities use case.
            14 -> {
                val function = captured2 as Function1<*, *>
                val option = input as MoreActivitiesOption
                // The argument order differs from the capture order: the scope from captured1
                // comes first and the use case from captured0 comes last.
                GetMoreActivitiesUiStateUseCase.onOptionSelected(captured1 as CloseableCoroutineScope, function, option, captured0 as GetMoreActivitiesUiStateUseCase)
                return Unit
            }
            else -> {
                (captured0 as Function0<*>).invoke()
                // Any classId outside 0 to 14, negatives included, ends up here. The captured0
                // callback has already run at this point, and dismissDialog then receives the view
                // model from captured1 and the state flow from captured2.
                dismissDialog(captured1 as ViewModel, captured2 as StateFlowImpl<Unit?>)
                return Unit
            }
        }
    }
}
