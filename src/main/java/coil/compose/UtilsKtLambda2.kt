/*
 * Implements one Function1 whose behaviour is chosen by the integer classId fixed at construction,
 * with the captured string arg as its only other input. Case 0 writes arg into a Compose
 * SemanticsConfiguration, and case 1 combines arg with a String argument. Every other case treats
 * the argument as an androidx.sqlite SQLiteConnection and runs one fixed SQL statement with arg
 * bound to its single placeholder. Query cases build ContentView or entity objects from the rows
 * and return a list, a nullable single row or a required single row, while delete cases return
 * Unit. Each statement is prepared, used and closed within one call, so calls share only classId
 * and arg.
 */
package coil.compose

import androidx.compose.runtime.`Anchor$$ExternalSyntheticOutline0`
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import coil.util.getColumnIndexOrThrow
import kotlin.text.isBlank
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview.ContentView
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistEntity
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.converter.ChoicesConverter
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntity
import org.valnoria.gospelforkids.model.db.user.playlist.UserPlaylistEntryEntity
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.MusicXmlAssetId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.PlaylistEntryId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.SongId

/**
 * Shared lambda for several call sites: [classId] selects the behaviour,
 * [arg] is the captured string (content description, locale or id).
 */
class UtilsKtLambda2(
    val arg: String,
    val classId: Int,
) : Function1<Any?, Any?> {
    /**
     * Dispatches on classId, and each branch casts p1 to the type it needs, so passing the wrong
     * argument type for a given classId fails with a ClassCastException before any work is done.
     * Branches return different things: Unit, whatever case 1 produces, a ContentView, a nullable
     * entity or a MutableList of entities. Callers therefore have to cast the Any? result to the
     * type their classId yields.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                // The semantics case does no database work; it changes the passed configuration in
                // place and returns only Unit.
                val semanticsConfiguration = p1 as SemanticsConfiguration
                // arg is assigned as it stands, with no trimming or blank check.
                semanticsConfiguration.contentDescription = arg
                // The role is set to Image whatever arg contains.
                semanticsConfiguration.role = Role.Image
                return Unit
            }
            1 -> {
                // p1 must be a String here. Blank means empty or made only of whitespace, so both
                // "" and "   " count as blank.
                val isBlank = (p1 as String).isBlank()
                val arg = arg
                // When p1 is blank, the longer of the two strings wins and ties go to p1. For p1 =
                // "  " (2 chars) and arg = "abc" (3) the result is arg, while p1 = "   " (3)
                // against arg = "ab" (2) returns p1.
                return if (isBlank) {
                    if (p1.length < arg.length) arg else p1
                } else {
                    // A non-blank p1 is handed to m$1 together with arg, with arg as the first
                    // argument, and that call's result is returned unchanged.
                    `Anchor$$ExternalSyntheticOutline0`.`m$1`(arg, p1)
                }
            }
            // Looks up one Content row whose id equals arg and maps its three text columns to a
            // ContentView, returning null when no row matches.
            2 -> {
                val p_id = arg
                val _connection = p1 as SQLiteConnection
                // Naming the columns explicitly fixes their positions, which is why the reads
                // below use literal indexes 0, 1 and 2 instead of name lookups. Reordering this
                // SELECT list means changing those indexes as well.
                val _sql: String = "SELECT c.id, c.title, c.text FROM Content c WHERE c.id = ?"
                // prepare() runs before the try, so if preparing fails there is no statement to
                // close. Once a statement is prepared, every exit path, including exceptions,
                // reaches close().
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    // SQLite placeholders are numbered from 1, so index 1 binds arg to the only ?
                    // in the WHERE clause.
                    _stmt.bindText(_argIndex, p_id)
                    // step() is called once: true means a row is ready to read. Only that first
                    // row is mapped, even if more rows match.
                    val _result: ContentView? = if (_stmt.step()) {
                        val _tmpId: String
                        // All three columns are read with getText and no isNull check, so each one
                        // is treated as non-null text.
                        _tmpId = _stmt.getText(0)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(1)
                        val _tmpText: String
                        _tmpText = _stmt.getText(2)
                        ContentView(_tmpId,_tmpTitle,_tmpText)
                    } else {
                        null
                    }
                    // Returns null when step() found no row, and a fully built ContentView
                    // otherwise.
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement both on a normal return
                    // and when a read throws.
                    _stmt.close()
                }
            }
            // Lists every Content row whose Category belongs to the Language with iso6393 equal to
            // arg, ordered by Content id.
            3 -> {
                val _connection = p1 as SQLiteConnection
                // Because both joins are inner joins, a Content row is returned only if its
                // categoryId matches a Category and that Category's languageId matches a Language.
                // Rows with unmatched references are dropped. The newlines and indentation inside
                // the string are only whitespace to SQLite.
                val _sql: String =
                        "\n       SELECT \n        c.id, \n        c.title, \n        c.text \n        FROM Content c\n            INNER JOIN Category cat ON c.categoryId == cat.id \n            INNER JOIN Language lang ON lang.id == cat.languageId  \n            WHERE lang.iso6393 = ?\n        ORDER BY c.id\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        // arg is bound as the iso6393 value. SQLite's default text comparison is
                        // exact, so case and spacing must match the stored value.
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // These fixed indexes follow the SELECT list order c.id, c.title, c.text, just
                    // as in case 2.
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfTitle: Int = 1
                    val _columnIndexOfText: Int = 2
                    val _result: MutableList<ContentView> = mutableListOf()
                    // Each step() moves to the next row, and the loop ends when step() returns
                    // false. If nothing matches, the result is an empty list rather than null.
                    while (_stmt.step()) {
                        val _item: ContentView
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        _item = ContentView(_tmpId,_tmpTitle,_tmpText)
                        _result.add(_item)
                    }
                    // A new mutable list is built on each call, so callers may change it without
                    // affecting later calls.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Runs the same lookup by id as case 2, but a missing row raises an error instead of
            // returning null. The result type is a non-null ContentView.
            4 -> {
                val p_id = arg
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                        "\n       SELECT \n        c.id, \n        c.title, \n        c.text \n        FROM Content c\n        WHERE c.id = ?\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    // arg is bound as the id to the single placeholder at index 1.
                    _stmt.bindText(_argIndex, p_id)
                    val _columnIndexOfId: Int = 0
                    val _columnIndexOfTitle: Int = 1
                    val _columnIndexOfText: Int = 2
                    val _result: ContentView
                    // Only the first matching row is read. The column indexes are the same fixed
                    // positions as in cases 2 and 3.
                    if (_stmt.step()) {
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        _result = ContentView(_tmpId,_tmpTitle,_tmpText)
                    } else {
                        // When no row matches, error() throws an IllegalStateException carrying
                        // this message, and the finally block still closes the statement.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview.ContentView>.")
                    }
                    // This point is reached only when a row was found, so _result is always
                    // assigned here.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every ColoringBook row whose iso3Locale equals arg and returns Unit.
            5 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "DELETE FROM ColoringBook WHERE iso3Locale = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // A single step() executes the DELETE. Its Boolean result is ignored, and the
                    // caller is not told how many rows were removed, including when none were.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            // Deletes ColoringPage rows for the locale in arg. This statement names only the
            // ColoringPage table; ColoringBook rows are removed separately by case 5.
            6 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "DELETE FROM ColoringPage WHERE iso3Locale = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // As in case 5, one step() runs the statement and its result is not used.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            // Loads the coloring pages for the locale in arg, ordered by sort ascending, which is
            // SQLite's default direction.
            7 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM ColoringPage WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // With SELECT * the query does not fix the column order, so each position is
                    // resolved from its column name once, before any stepping, and reused for
                    // every row.
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfColoringBookId: Int = _stmt.getColumnIndexOrThrow("coloringBookId")
                    val _columnIndexOfAgeRanges: Int = _stmt.getColumnIndexOrThrow("ageRanges")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfDescription: Int = _stmt.getColumnIndexOrThrow("description")
                    val _columnIndexOfImageAssetId: Int = _stmt.getColumnIndexOrThrow("imageAssetId")
                    val _columnIndexOfMaskAssetId: Int = _stmt.getColumnIndexOrThrow("maskAssetId")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    // An empty list is returned when no page has this locale.
                    val _result: MutableList<ColoringPageEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: ColoringPageEntity
                        val _tmpId: ColoringPageId
                        _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
                        val _tmpColoringBookId: ColoringBookId
                        _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
                        val _tmpAgeRanges: List<String>?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfAgeRanges)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfAgeRanges)
                        }
                        _tmpAgeRanges = if (_tmp_1 == null) {
                            null
                        } else {
                            // Non-NULL ageRanges text is parsed by
                            // PlaylistSongsConverter.fromJsonToStringList, the same converter case
                            // 15 uses for songUris.
                            PlaylistSongsConverter.fromJsonToStringList(_tmp_1)
                        }
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        val _tmp_3: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_2)
                        // A null result from the converter ends the whole query through error(),
                        // so one bad row throws and no list is returned. Any non-null result is
                        // kept, including an empty list.
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_3
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpImageAssetId: String
                        // imageAssetId and maskAssetId are read as non-null text with no isNull
                        // check.
                        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
                        val _tmpMaskAssetId: String
                        _tmpMaskAssetId = _stmt.getText(_columnIndexOfMaskAssetId)
                        val _tmpSort: Int
                        // sort is read as a Long and narrowed with toInt(), which keeps only the
                        // low 32 bits, so 4294967297 would become 1.
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpIso3Locale: Iso3Locale
                        // The locale column is wrapped in Iso3Locale; reading it back rather than
                        // reusing arg keeps the stored value exactly as it is in the row.
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        // The arguments are positional, so they must follow ColoringPageEntity's
                        // parameter order. Here that order matches the order in which the columns
                        // were read.
                        _item =
                                ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Loads dot-to-dot entries whose lang column equals arg, ordered by sort. This table
            // stores its locale in a column named lang rather than iso3Locale.
            8 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM DotToDot WHERE lang = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // Ten columns are resolved by name before the loop. A column missing from the
                    // table makes this lookup step fail before any row is read.
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfImageAssetId: Int = _stmt.getColumnIndexOrThrow("imageAssetId")
                    val _columnIndexOfImageHeight: Int = _stmt.getColumnIndexOrThrow("imageHeight")
                    val _columnIndexOfImageUrl: Int = _stmt.getColumnIndexOrThrow("imageUrl")
                    val _columnIndexOfImageWidth: Int = _stmt.getColumnIndexOrThrow("imageWidth")
                    val _columnIndexOfLang: Int = _stmt.getColumnIndexOrThrow("lang")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfInfo: Int = _stmt.getColumnIndexOrThrow("info")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: MutableList<DotToDotEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: DotToDotEntity
                        val _tmpId: DotToDotId
                        _tmpId = DotToDotId(_stmt.getText(_columnIndexOfId))
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        // Missing or unparseable categories go through the same null check as in
                        // case 7 and abort the whole query with error().
                        val _tmp_2: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_2
                        }
                        val _tmpImageAssetId: String
                        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
                        val _tmpImageHeight: Int
                        // Height and width are read as Longs and narrowed to Int, the same as
                        // sort.
                        _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
                        val _tmpImageUrl: ImageUrl
                        // imageUrl text is wrapped in ImageUrl without any further checks.
                        _tmpImageUrl = ImageUrl(_stmt.getText(_columnIndexOfImageUrl))
                        val _tmpImageWidth: Int
                        _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
                        val _tmpLang: Iso3Locale
                        _tmpLang = Iso3Locale(_stmt.getText(_columnIndexOfLang))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpInfo: String?
                        if (_stmt.isNull(_columnIndexOfInfo)) {
                            _tmpInfo = null
                        } else {
                            _tmpInfo = _stmt.getText(_columnIndexOfInfo)
                        }
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // This call's order differs from the read order: the three Int values
                        // imageHeight, imageWidth and sort come first, then id, imageAssetId,
                        // imageUrl, lang, info and title, with covenantPathCategories last.
                        // Swapping two arguments of the same type would still compile but mix up
                        // the values.
                        _item =
                                DotToDotEntity(_tmpImageHeight,_tmpImageWidth,_tmpSort,_tmpId,_tmpImageAssetId,_tmpImageUrl,_tmpLang,_tmpInfo,_tmpTitle,_tmpCovenantPathCategories)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes every EntityTag row for the locale in arg with one step(), ignoring the step
            // result, and returns Unit.
            9 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "DELETE FROM EntityTag WHERE iso3Locale = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            // Fetches one FillInTheBlank row by id and returns null when none matches.
            10 -> {
                val p_id = arg
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM FillInTheBlank WHERE id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    // The id is bound as plain text to the single placeholder.
                    _stmt.bindText(_argIndex, p_id)
                    // Column positions are resolved even when no row will be found, so a lookup
                    // failure surfaces before the empty check.
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfCaption: Int = _stmt.getColumnIndexOrThrow("caption")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfImageAssetId: Int = _stmt.getColumnIndexOrThrow("imageAssetId")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfText: Int = _stmt.getColumnIndexOrThrow("text")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: FillInTheBlankEntity?
                    if (_stmt.step()) {
                        val _tmpId: FillInTheBlankId
                        _tmpId = FillInTheBlankId(_stmt.getText(_columnIndexOfId))
                        val _tmpCaption: String
                        // caption, imageAssetId, text and title are all read as non-null text.
                        _tmpCaption = _stmt.getText(_columnIndexOfCaption)
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        val _tmp_1: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp)
                        // A null category list throws just as in the list cases, so an existing
                        // row with bad category data fails instead of returning null.
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_1
                        }
                        val _tmpImageAssetId: String
                        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // The arguments follow the read order: id, caption, categories,
                        // imageAssetId, locale, sort, text, title.
                        _result =
                                FillInTheBlankEntity(_tmpId,_tmpCaption,_tmpCovenantPathCategories,_tmpImageAssetId,_tmpIso3Locale,_tmpSort,_tmpText,_tmpTitle)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists every FillInTheBlank row for the locale in arg, ordered by sort. Each row is
            // mapped exactly as in case 10.
            11 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM FillInTheBlank WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfCaption: Int = _stmt.getColumnIndexOrThrow("caption")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfImageAssetId: Int = _stmt.getColumnIndexOrThrow("imageAssetId")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfText: Int = _stmt.getColumnIndexOrThrow("text")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: MutableList<FillInTheBlankEntity> = mutableListOf()
                    // An empty list results when no row has this locale.
                    while (_stmt.step()) {
                        val _item: FillInTheBlankEntity
                        val _tmpId: FillInTheBlankId
                        _tmpId = FillInTheBlankId(_stmt.getText(_columnIndexOfId))
                        val _tmpCaption: String
                        _tmpCaption = _stmt.getText(_columnIndexOfCaption)
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        val _tmp_2: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
                        // One row with a null category list aborts the whole list, not just that
                        // row.
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_2
                        }
                        val _tmpImageAssetId: String
                        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpText: String
                        _tmpText = _stmt.getText(_columnIndexOfText)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // Positional arguments match case 10, so a change to
                        // FillInTheBlankEntity's parameters has to be made in both places.
                        _item =
                                FillInTheBlankEntity(_tmpId,_tmpCaption,_tmpCovenantPathCategories,_tmpImageAssetId,_tmpIso3Locale,_tmpSort,_tmpText,_tmpTitle)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists FindItGame rows for the locale in arg, ordered by sort. The row mapping
            // mirrors case 8 but reads iso3Locale instead of lang.
            12 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM FindItGame WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfImageAssetId: Int = _stmt.getColumnIndexOrThrow("imageAssetId")
                    val _columnIndexOfImageHeight: Int = _stmt.getColumnIndexOrThrow("imageHeight")
                    val _columnIndexOfImageUrl: Int = _stmt.getColumnIndexOrThrow("imageUrl")
                    val _columnIndexOfImageWidth: Int = _stmt.getColumnIndexOrThrow("imageWidth")
                    val _columnIndexOfInfo: Int = _stmt.getColumnIndexOrThrow("info")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: MutableList<FindItGameEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: FindItGameEntity
                        val _tmpId: FindItGameId
                        _tmpId = FindItGameId(_stmt.getText(_columnIndexOfId))
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        val _tmp_2: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
                        // Same rule as the other category reads: a null converter result throws
                        // and ends the query.
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_2
                        }
                        val _tmpImageAssetId: String
                        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
                        val _tmpImageHeight: Int
                        // imageHeight and imageWidth are narrowed from Long to Int the same way as
                        // sort.
                        _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
                        val _tmpImageUrl: ImageUrl
                        _tmpImageUrl = ImageUrl(_stmt.getText(_columnIndexOfImageUrl))
                        val _tmpImageWidth: Int
                        _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
                        val _tmpInfo: String?
                        if (_stmt.isNull(_columnIndexOfInfo)) {
                            _tmpInfo = null
                        } else {
                            _tmpInfo = _stmt.getText(_columnIndexOfInfo)
                        }
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // As with DotToDotEntity, the three Int values come first (height, width,
                        // sort) and covenantPathCategories comes last, which differs from the read
                        // order.
                        _item =
                                FindItGameEntity(_tmpImageHeight,_tmpImageWidth,_tmpSort,_tmpId,_tmpImageAssetId,_tmpImageUrl,_tmpInfo,_tmpIso3Locale,_tmpTitle,_tmpCovenantPathCategories)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists MatchingGame rows for the locale in arg, ordered by sort.
            13 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM MatchingGame WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfChoices: Int = _stmt.getColumnIndexOrThrow("choices")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfDescription: Int = _stmt.getColumnIndexOrThrow("description")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfThumbnailAssetId: Int = _stmt.getColumnIndexOrThrow("thumbnailAssetId")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: MutableList<MatchingGameEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: MatchingGameEntity
                        val _tmpId: MatchingGameId
                        _tmpId = MatchingGameId(_stmt.getText(_columnIndexOfId))
                        val _tmp_1: String
                        // choices is read with no isNull check and passed straight to
                        // ChoicesConverter.fromJsonToList. Its result type is inferred from that
                        // call and has to fit MatchingGameEntity's parameter.
                        _tmp_1 = _stmt.getText(_columnIndexOfChoices)
                        val _tmpChoices = ChoicesConverter.fromJsonToList(_tmp_1)
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        val _tmp_3: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_2)
                        // Categories follow the same non-null rule as the other tables.
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_3
                        }
                        val _tmpDescription: String
                        // description is read as non-null here, whereas ColoringPage treats its
                        // description as optional.
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpThumbnailAssetId: String
                        _tmpThumbnailAssetId = _stmt.getText(_columnIndexOfThumbnailAssetId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // The arguments follow the read order, with choices second and
                        // thumbnailAssetId just before title.
                        _item =
                                MatchingGameEntity(_tmpId,_tmpChoices,_tmpCovenantPathCategories,_tmpDescription,_tmpIso3Locale,_tmpSort,_tmpThumbnailAssetId,_tmpTitle)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists Maze rows for the locale in arg, ordered by sort.
            14 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM Maze WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // Twelve columns are resolved by name once, before the loop.
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfCovenantPathCategories: Int = _stmt.getColumnIndexOrThrow("covenantPathCategories")
                    val _columnIndexOfCoverAssetId: Int = _stmt.getColumnIndexOrThrow("coverAssetId")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfLeftImageAbove: Int = _stmt.getColumnIndexOrThrow("leftImageAbove")
                    val _columnIndexOfLeftImageAssetId: Int = _stmt.getColumnIndexOrThrow("leftImageAssetId")
                    val _columnIndexOfLeftText: Int = _stmt.getColumnIndexOrThrow("leftText")
                    val _columnIndexOfRightImageAbove: Int = _stmt.getColumnIndexOrThrow("rightImageAbove")
                    val _columnIndexOfRightImageAssetId: Int = _stmt.getColumnIndexOrThrow("rightImageAssetId")
                    val _columnIndexOfRightText: Int = _stmt.getColumnIndexOrThrow("rightText")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: MutableList<MazeEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: MazeEntity
                        val _tmpId: MazeId
                        _tmpId = MazeId(_stmt.getText(_columnIndexOfId))
                        val _tmpCovenantPathCategories: List<CovenantPathCategory>
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
                        }
                        val _tmp_2: List<CovenantPathCategory>? =
                                CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
                        if (_tmp_2 == null) {
                            error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
                        } else {
                            _tmpCovenantPathCategories = _tmp_2
                        }
                        val _tmpCoverAssetId: String
                        _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpLeftImageAbove: Boolean
                        val _tmp_3: Int
                        // Booleans are stored as integers: any non-zero value is true, so 1 and 2
                        // both give true and only 0 gives false.
                        _tmp_3 = _stmt.getLong(_columnIndexOfLeftImageAbove).toInt()
                        _tmpLeftImageAbove = _tmp_3 != 0
                        val _tmpLeftImageAssetId: String
                        _tmpLeftImageAssetId = _stmt.getText(_columnIndexOfLeftImageAssetId)
                        val _tmpLeftText: String
                        _tmpLeftText = _stmt.getText(_columnIndexOfLeftText)
                        val _tmpRightImageAbove: Boolean
                        val _tmp_4: Int
                        // rightImageAbove is decoded by the same non-zero rule as leftImageAbove.
                        _tmp_4 = _stmt.getLong(_columnIndexOfRightImageAbove).toInt()
                        _tmpRightImageAbove = _tmp_4 != 0
                        val _tmpRightImageAssetId: String
                        _tmpRightImageAssetId = _stmt.getText(_columnIndexOfRightImageAssetId)
                        val _tmpRightText: String
                        _tmpRightText = _stmt.getText(_columnIndexOfRightText)
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // All twelve values are passed in read order. Left and right fields sit
                        // next to each other, so swapping a left and right pair of the same type
                        // would compile but mirror the maze.
                        _item =
                                MazeEntity(_tmpId,_tmpCovenantPathCategories,_tmpCoverAssetId,_tmpIso3Locale,_tmpLeftImageAbove,_tmpLeftImageAssetId,_tmpLeftText,_tmpRightImageAbove,_tmpRightImageAssetId,_tmpRightText,_tmpSort,_tmpTitle)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists CuratedPlaylist rows for the locale in arg, ordered by sort.
            15 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM CuratedPlaylist WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    // songUris is the only optional column in this table.
                    val _columnIndexOfSongUris: Int = _stmt.getColumnIndexOrThrow("songUris")
                    val _result: MutableList<CuratedPlaylistEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: CuratedPlaylistEntity
                        val _tmpId: PlaylistId
                        _tmpId = PlaylistId(_stmt.getText(_columnIndexOfId))
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpSongUris: List<String>?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfSongUris)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getText(_columnIndexOfSongUris)
                        }
                        // Non-NULL songUris text goes to the converter exactly as read, and its
                        // result is stored as the entity's nullable list. NULL yields a null list.
                        _tmpSongUris = if (_tmp_1 == null) {
                            null
                        } else {
                            PlaylistSongsConverter.fromJsonToStringList(_tmp_1)
                        }
                        // The entity takes id, locale, title, sort and then the nullable song
                        // list.
                        _item = CuratedPlaylistEntity(_tmpId,_tmpIso3Locale,_tmpTitle,_tmpSort,_tmpSongUris)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Fetches one PlayAlongSong whose id equals arg and returns null when none matches.
            16 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM PlayAlongSong WHERE id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'PlayAlongSongId' to a NOT NULL column.")
                    } else {
                        // arg is bound as the song id to the single placeholder.
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfCoverAssetId: Int = _stmt.getColumnIndexOrThrow("coverAssetId")
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _columnIndexOfMusicXmlAssetId: Int = _stmt.getColumnIndexOrThrow("musicXmlAssetId")
                    val _columnIndexOfBpm: Int = _stmt.getColumnIndexOrThrow("bpm")
                    val _result: PlayAlongSongEntity?
                    if (_stmt.step()) {
                        val _tmpCoverAssetId: String
                        _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
                        val _tmpId: PlayAlongSongId
                        _tmpId = PlayAlongSongId(_stmt.getText(_columnIndexOfId))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpMusicXmlAssetId: MusicXmlAssetId
                        // musicXmlAssetId is wrapped in MusicXmlAssetId, while coverAssetId stays
                        // a plain String.
                        _tmpMusicXmlAssetId = MusicXmlAssetId(_stmt.getText(_columnIndexOfMusicXmlAssetId))
                        val _tmpBpm: Int
                        // bpm is read as a Long and narrowed to Int.
                        _tmpBpm = _stmt.getLong(_columnIndexOfBpm).toInt()
                        // coverAssetId comes first here, matching both the read order and the
                        // column lookups above.
                        _result =
                                PlayAlongSongEntity(_tmpCoverAssetId,_tmpId,_tmpSort,_tmpIso3Locale,_tmpTitle,_tmpMusicXmlAssetId,_tmpBpm)
                    } else {
                        // A missing id yields null instead of an error.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists PlayAlongSong rows for the locale in arg. Unlike the other locale lists it
            // orders by title, though each entity still carries its sort value.
            17 -> {
                val _connection = p1 as SQLiteConnection
                // ORDER BY title uses SQLite's default binary text comparison, so uppercase
                // letters sort before lowercase ones ("Zion" comes before "apple").
                val _sql: String = "SELECT * FROM PlayAlongSong WHERE iso3Locale = ? ORDER BY title"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfCoverAssetId: Int = _stmt.getColumnIndexOrThrow("coverAssetId")
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _columnIndexOfMusicXmlAssetId: Int = _stmt.getColumnIndexOrThrow("musicXmlAssetId")
                    val _columnIndexOfBpm: Int = _stmt.getColumnIndexOrThrow("bpm")
                    val _result: MutableList<PlayAlongSongEntity> = mutableListOf()
                    // Each row is mapped exactly as in case 16, so both cases need updating if
                    // PlayAlongSongEntity changes.
                    while (_stmt.step()) {
                        val _item: PlayAlongSongEntity
                        val _tmpCoverAssetId: String
                        _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
                        val _tmpId: PlayAlongSongId
                        _tmpId = PlayAlongSongId(_stmt.getText(_columnIndexOfId))
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpMusicXmlAssetId: MusicXmlAssetId
                        _tmpMusicXmlAssetId = MusicXmlAssetId(_stmt.getText(_columnIndexOfMusicXmlAssetId))
                        val _tmpBpm: Int
                        _tmpBpm = _stmt.getLong(_columnIndexOfBpm).toInt()
                        _item =
                                PlayAlongSongEntity(_tmpCoverAssetId,_tmpId,_tmpSort,_tmpIso3Locale,_tmpTitle,_tmpMusicXmlAssetId,_tmpBpm)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists ScriptureBook rows for the locale in arg, ordered by sort.
            18 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM ScriptureBook WHERE iso3Locale = ? ORDER BY sort"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfCoverAssetId: Int = _stmt.getColumnIndexOrThrow("coverAssetId")
                    val _columnIndexOfSort: Int = _stmt.getColumnIndexOrThrow("sort")
                    val _columnIndexOfIso3Locale: Int = _stmt.getColumnIndexOrThrow("iso3Locale")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: MutableList<ScriptureBookEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: ScriptureBookEntity
                        val _tmpId: BookId
                        // The id column is wrapped in BookId.
                        _tmpId = BookId(_stmt.getText(_columnIndexOfId))
                        val _tmpCoverAssetId: String
                        _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
                        val _tmpSort: Int
                        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
                        val _tmpIso3Locale: Iso3Locale
                        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // ScriptureBookEntity takes sort first and then id, coverAssetId, locale
                        // and title, which differs from the read order.
                        _item = ScriptureBookEntity(_tmpSort,_tmpId,_tmpCoverAssetId,_tmpIso3Locale,_tmpTitle)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Fetches one UserPlaylist by id and returns null when none matches. Only the id and
            // title columns are read.
            19 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM UserPlaylist WHERE id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfTitle: Int = _stmt.getColumnIndexOrThrow("title")
                    val _result: UserPlaylistEntity?
                    if (_stmt.step()) {
                        val _tmpId: PlaylistId
                        _tmpId = PlaylistId(_stmt.getText(_columnIndexOfId))
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        // The entity carries only id and title; its entries are loaded separately
                        // by the else branch.
                        _result = UserPlaylistEntity(_tmpId,_tmpTitle)
                    } else {
                        // A missing playlist yields null.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Deletes the UserPlaylist row whose id equals arg and returns Unit. This statement
            // names only the UserPlaylist table.
            20 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "DELETE FROM UserPlaylist WHERE id = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
                    } else {
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    // One step() executes the DELETE, and its result is ignored, including when no
                    // row matched.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any classId outside 0 to 20, including negative values, ends up here and lists
                // the entries of the playlist whose id equals arg, ordered by position from low to
                // high.
                val _connection = p1 as SQLiteConnection
                val _sql: String = "SELECT * FROM UserPlaylistEntry WHERE playlistId = ? ORDER BY position ASC"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    val _tmp: String? = arg
                    if (_tmp == null) {
                        throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
                    } else {
                        // arg is bound as the playlistId that entries must match.
                        _stmt.bindText(_argIndex, _tmp)
                    }
                    val _columnIndexOfId: Int = _stmt.getColumnIndexOrThrow("id")
                    val _columnIndexOfPlaylistId: Int = _stmt.getColumnIndexOrThrow("playlistId")
                    val _columnIndexOfSongId: Int = _stmt.getColumnIndexOrThrow("songId")
                    val _columnIndexOfPosition: Int = _stmt.getColumnIndexOrThrow("position")
                    val _result: MutableList<UserPlaylistEntryEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: UserPlaylistEntryEntity
                        val _tmpId: PlaylistEntryId
                        // Each of the three text columns is wrapped in its own id type:
                        // PlaylistEntryId, PlaylistId and SongId.
                        _tmpId = PlaylistEntryId(_stmt.getText(_columnIndexOfId))
                        val _tmpPlaylistId: PlaylistId
                        _tmpPlaylistId = PlaylistId(_stmt.getText(_columnIndexOfPlaylistId))
                        val _tmpSongId: SongId
                        _tmpSongId = SongId(_stmt.getText(_columnIndexOfSongId))
                        val _tmpPosition: Int
                        // position is read as a Long and narrowed to Int. Rows with equal
                        // positions come back in no order the SQL guarantees.
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
                        // The arguments follow the read order: id, playlistId, songId, position.
                        _item = UserPlaylistEntryEntity(_tmpId,_tmpPlaylistId,_tmpSongId,_tmpPosition)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
