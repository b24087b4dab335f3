/*
 * Runs one of fourteen two-parameter SQL statements on a SQLite connection and turns the resulting
 * rows into content entities. The integer classId picks the statement, and the two nullable
 * strings fill its two placeholders. Every branch takes the same path: prepare the statement, bind
 * both text parameters (failing if either is null), find column positions by name, step through
 * the rows converting each column, and close the statement in a finally block. Single-row lookups
 * return the entity or null, ORDER BY lookups return a list, and the DELETE and UPDATE branches
 * return Unit, so a caller must cast the Any? result to the shape that its classId produces.
 */
package org.valnoria.gospelforkids.model.db.content.maze

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import coil.util._FileSystems.getColumnIndexOrThrow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity
import org.valnoria.gospelforkids.model.db.converter.ChoicesConverter
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.ImageUrl
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.VideoId

// Runs one of several two-argument DAO statements on a connection; classId selects the statement.
class MazeDaoQuery(val firstArg: String?, val secondArg: String?, val classId: Int) :
	Function1<SQLiteConnection, Any?> {
	/**
	 * The when expression is the return value. Each branch's try block computes its result, and
	 * the finally block closes the statement before that result reaches the caller. An exception
	 * from binding, from a converter or from error() still passes through the close before it
	 * propagates.
	 */
	override fun invoke(_connection: SQLiteConnection): Any? = when (classId) {
	  0 -> {
	    // Looks up one maze by id within one locale. firstArg binds the maze id and secondArg the
	    // locale code.
	    val _sql: String = "SELECT * FROM Maze WHERE id = ? AND iso3Locale = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    // SQLiteStatement parameter positions are 1-based, so the first placeholder is index 1 and
	    // the second is index 2.
	    val _argIndex: Int = 1
	    try {
	      // A null argument throws IllegalStateException through error() before any row is read.
	      // Because this check sits inside try, the prepared statement is still closed by the
	      // finally block.
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'MazeId' to a NOT NULL column.")
	      } else {
	        // The id is bound as plain text, so the MazeId wrapper is not involved until the row
	        // is read back.
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      // Column positions are found by name once, before stepping, so the per-row reads use
	      // integer positions and do not depend on the column order that SELECT * produces.
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
	          "covenantPathCategories")
	      val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfLeftImageAbove: Int = getColumnIndexOrThrow(_stmt, "leftImageAbove")
	      val _columnIndexOfLeftImageAssetId: Int = getColumnIndexOrThrow(_stmt, "leftImageAssetId")
	      val _columnIndexOfLeftText: Int = getColumnIndexOrThrow(_stmt, "leftText")
	      val _columnIndexOfRightImageAbove: Int = getColumnIndexOrThrow(_stmt, "rightImageAbove")
	      val _columnIndexOfRightImageAssetId: Int = getColumnIndexOrThrow(_stmt,
	          "rightImageAssetId")
	      val _columnIndexOfRightText: Int = getColumnIndexOrThrow(_stmt, "rightText")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      // Only the first row is read. When step() reports no row, the result is null, and any
	      // further rows with the same id and locale are ignored.
	      val _result: MazeEntity?
	      if (_stmt.step()) {
	        val _tmpId: MazeId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = MazeId(_tmp)
	        // The categories column may be NULL in the row, but the entity needs a list. The raw
	        // text, possibly null, goes to CovenantPathCategoriesConverter, and the converted
	        // result, not the column itself, is checked for null.
	        val _tmpCovenantPathCategories: String?
	        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
	          _tmpCovenantPathCategories = null
	        } else {
	          _tmpCovenantPathCategories = _stmt.getText(_columnIndexOfCovenantPathCategories)
	        }
	        val _tmpCovenantPathCategories_1: List<CovenantPathCategory>? =
	            CovenantPathCategoriesConverter.fromJsonToEnumList(_tmpCovenantPathCategories)
	        // A null conversion result aborts the whole lookup with IllegalStateException instead
	        // of returning a maze without categories.
	        if (_tmpCovenantPathCategories_1 == null) {
	          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
	        }
	        val _tmpCoverAssetId: String
	        // coverAssetId is read as required text with no isNull check, unlike the categories
	        // column above.
	        _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_1)
	        val _tmpLeftImageAbove: Boolean
	        val _tmp_2: Int
	        // Booleans are stored as integers, and any nonzero value becomes true: 1 gives true
	        // and 0 gives false. The Long is narrowed to Int first, and Long.toInt keeps only the
	        // low 32 bits, so a stored 4294967296 narrows to 0 and reads as false.
	        _tmp_2 = _stmt.getLong(_columnIndexOfLeftImageAbove).toInt()
	        _tmpLeftImageAbove = _tmp_2 != 0
	        val _tmpLeftImageAssetId: String
	        _tmpLeftImageAssetId = _stmt.getText(_columnIndexOfLeftImageAssetId)
	        val _tmpLeftText: String
	        _tmpLeftText = _stmt.getText(_columnIndexOfLeftText)
	        val _tmpRightImageAbove: Boolean
	        val _tmp_3: Int
	        _tmp_3 = _stmt.getLong(_columnIndexOfRightImageAbove).toInt()
	        _tmpRightImageAbove = _tmp_3 != 0
	        val _tmpRightImageAssetId: String
	        _tmpRightImageAssetId = _stmt.getText(_columnIndexOfRightImageAssetId)
	        val _tmpRightText: String
	        _tmpRightText = _stmt.getText(_columnIndexOfRightText)
	        val _tmpSort: Int
	        // sort is narrowed from Long to Int, and values outside the Int range wrap around:
	        // 2147483648 becomes -2147483648.
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        // Constructor arguments are positional, so their order must follow MazeEntity's
	        // parameter list, not the order of the column lookups above.
	        _result =
	            MazeEntity(_tmpId,_tmpCovenantPathCategories_1,_tmpCoverAssetId,_tmpIso3Locale,_tmpLeftImageAbove,_tmpLeftImageAssetId,_tmpLeftText,_tmpRightImageAbove,_tmpRightImageAssetId,_tmpRightText,_tmpSort,_tmpTitle)
	      } else {
	        _result = null
	      }
	      // _result is the value of the try block, and therefore the value returned by invoke for
	      // classId 0.
	      _result
	    } finally {
	      // Closing here releases the prepared statement on every path: a found row, no row, or an
	      // error() raised while binding or converting.
	      _stmt.close()
	    }
	  }
	  1 -> {
	    // Lists every coloring page of one book in one locale, in ascending sort order. firstArg
	    // is the coloring book id. An empty list, not null, means no pages matched.
	    val _sql: String = "SELECT * FROM ColoringPage WHERE coloringBookId = ? AND iso3Locale = ? ORDER BY sort"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'ColoringBookId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
	      val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
	      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
	          "covenantPathCategories")
	      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
	      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
	      val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      // Rows are appended in the order step() yields them, and the ORDER BY sort clause fixes
	      // that order.
	      val _result: MutableList<ColoringPageEntity> = mutableListOf()
	      while (_stmt.step()) {
	        val _item: ColoringPageEntity
	        val _tmpId: ColoringPageId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = ColoringPageId(_tmp)
	        val _tmpColoringBookId: ColoringBookId
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfColoringBookId)
	        _tmpColoringBookId = ColoringBookId(_tmp_1)
	        // ageRanges stays null when its column is NULL. Only non-null text is parsed, and the
	        // parser is PlaylistSongsConverter's string-list decoder.
	        val _tmpAgeRanges: List<String>?
	        val _tmpAgeRanges_1: String?
	        if (_stmt.isNull(_columnIndexOfAgeRanges)) {
	          _tmpAgeRanges_1 = null
	        } else {
	          _tmpAgeRanges_1 = _stmt.getText(_columnIndexOfAgeRanges)
	        }
	        // Unlike covenantPathCategories below, a NULL ageRanges never reaches a converter, so
	        // the entity can carry a null list here.
	        if (_tmpAgeRanges_1 == null) {
	          _tmpAgeRanges = null
	        } else {
	          _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmpAgeRanges_1)
	        }
	        val _tmpCovenantPathCategories: List<CovenantPathCategory>?
	        val _tmpCovenantPathCategories_1: String?
	        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
	          _tmpCovenantPathCategories_1 = null
	        } else {
	          _tmpCovenantPathCategories_1 =
	              _stmt.getText(_columnIndexOfCovenantPathCategories)
	        }
	        // Here the converter is called even when the column was NULL, and only a null result
	        // fails the row. One failing row aborts the whole list, because error() leaves the
	        // loop and the rows already collected are dropped.
	        _tmpCovenantPathCategories =
	            CovenantPathCategoriesConverter.fromJsonToEnumList(_tmpCovenantPathCategories_1)
	        if (_tmpCovenantPathCategories == null) {
	          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
	        }
	        // description is optional: a NULL column gives a null string instead of an error.
	        val _tmpDescription: String?
	        if (_stmt.isNull(_columnIndexOfDescription)) {
	          _tmpDescription = null
	        } else {
	          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
	        }
	        val _tmpImageAssetId: String
	        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
	        val _tmpMaskAssetId: String
	        _tmpMaskAssetId = _stmt.getText(_columnIndexOfMaskAssetId)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_2)
	        // ColoringPageEntity takes coloringBookId second and iso3Locale last, following its
	        // constructor rather than the table's column order.
	        _item =
	            ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
	        _result.add(_item)
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  2 -> {
	    // Fetches a single coloring page by its own id rather than by book. Columns are handled as
	    // in the list query above, but only the first matching row is converted.
	    val _sql: String = "SELECT * FROM ColoringPage WHERE id = ? AND iso3Locale = ? "
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'ColoringPageId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
	      val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
	      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
	          "covenantPathCategories")
	      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
	      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
	      val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      // No matching row gives null. A row whose categories convert to null throws instead of
	      // giving null.
	      val _result: ColoringPageEntity?
	      if (_stmt.step()) {
	        val _tmpId: ColoringPageId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = ColoringPageId(_tmp)
	        val _tmpColoringBookId: ColoringBookId
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfColoringBookId)
	        _tmpColoringBookId = ColoringBookId(_tmp_1)
	        val _tmpAgeRanges: List<String>?
	        val _tmpAgeRanges_1: String?
	        if (_stmt.isNull(_columnIndexOfAgeRanges)) {
	          _tmpAgeRanges_1 = null
	        } else {
	          _tmpAgeRanges_1 = _stmt.getText(_columnIndexOfAgeRanges)
	        }
	        // A NULL ageRanges is skipped without calling the converter, the same as in the list
	        // query.
	        if (_tmpAgeRanges_1 == null) {
	          _tmpAgeRanges = null
	        } else {
	          _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmpAgeRanges_1)
	        }
	        val _tmpCovenantPathCategories: List<CovenantPathCategory>?
	        val _tmpCovenantPathCategories_1: String?
	        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
	          _tmpCovenantPathCategories_1 = null
	        } else {
	          _tmpCovenantPathCategories_1 =
	              _stmt.getText(_columnIndexOfCovenantPathCategories)
	        }
	        _tmpCovenantPathCategories =
	            CovenantPathCategoriesConverter.fromJsonToEnumList(_tmpCovenantPathCategories_1)
	        if (_tmpCovenantPathCategories == null) {
	          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
	        }
	        val _tmpDescription: String?
	        if (_stmt.isNull(_columnIndexOfDescription)) {
	          _tmpDescription = null
	        } else {
	          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
	        }
	        val _tmpImageAssetId: String
	        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
	        val _tmpMaskAssetId: String
	        _tmpMaskAssetId = _stmt.getText(_columnIndexOfMaskAssetId)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_2)
	        _result =
	            ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  3 -> {
	    // Returns the dots of one dot-to-dot puzzle in one locale, ordered by ascending sort. That
	    // is also the order in which the list is built.
	    val _sql: String = "SELECT * FROM DotToDotCoordinate WHERE dotToDotId = ? AND iso3Locale = ? ORDER BY sort"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      // The entity is built from these six columns only. A coordinate carries no id of its
	      // own, just the puzzle id, locale, sort position and position values.
	      val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
	      val _columnIndexOfDotToDotId: Int = getColumnIndexOrThrow(_stmt, "dotToDotId")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
	      val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
	      val _result: MutableList<DotToDotCoordinateEntity> = mutableListOf()
	      while (_stmt.step()) {
	        val _item: DotToDotCoordinateEntity
	        val _tmpCompleted: Boolean
	        val _tmp: Int
	        // completed becomes true for any nonzero stored value and false for 0.
	        _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
	        _tmpCompleted = _tmp != 0
	        val _tmpDotToDotId: DotToDotId
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfDotToDotId)
	        _tmpDotToDotId = DotToDotId(_tmp_1)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_2)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpX: Double
	        // x and y are read as doubles, so a coordinate stored as an integer comes back as a
	        // whole-number double: 12 becomes 12.0.
	        _tmpX = _stmt.getDouble(_columnIndexOfX)
	        val _tmpY: Double
	        _tmpY = _stmt.getDouble(_columnIndexOfY)
	        // Arguments are positional: completed first, then the puzzle id, locale, sort, x and
	        // y.
	        _item = DotToDotCoordinateEntity(_tmpCompleted,_tmpDotToDotId,_tmpIso3Locale,_tmpSort,_tmpX,_tmpY)
	        _result.add(_item)
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  4 -> {
	    // This puzzle table filters its locale on the lang column, not iso3Locale. secondArg still
	    // carries the locale code bound at position 2.
	    val _sql: String = "SELECT * FROM DotToDot WHERE id = ? AND lang = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'DotToDotId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
	          "covenantPathCategories")
	      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
	      // imageHeight and imageWidth are read as Longs and narrowed to Int.
	      val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
	      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
	      val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
	      // lang is read back into an Iso3Locale and passed where the entity takes its locale.
	      val _columnIndexOfLang: Int = getColumnIndexOrThrow(_stmt, "lang")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      // Only the first matching row is converted; no row gives null.
	      val _result: DotToDotEntity?
	      if (_stmt.step()) {
	        val _tmpId: DotToDotId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = DotToDotId(_tmp)
	        val _tmpCovenantPathCategories: List<CovenantPathCategory>?
	        val _tmpCovenantPathCategories_1: String?
	        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
	          _tmpCovenantPathCategories_1 = null
	        } else {
	          _tmpCovenantPathCategories_1 =
	              _stmt.getText(_columnIndexOfCovenantPathCategories)
	        }
	        _tmpCovenantPathCategories =
	            CovenantPathCategoriesConverter.fromJsonToEnumList(_tmpCovenantPathCategories_1)
	        // A null category list fails the lookup, just as it does for mazes and coloring pages.
	        if (_tmpCovenantPathCategories == null) {
	          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
	        }
	        val _tmpImageAssetId: String
	        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
	        val _tmpImageHeight: Int
	        _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
	        val _tmpImageUrl: ImageUrl
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfImageUrl)
	        // imageUrl is wrapped in ImageUrl without an isNull check, so the column is treated as
	        // required.
	        _tmpImageUrl = ImageUrl(_tmp_1)
	        val _tmpImageWidth: Int
	        _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
	        val _tmpLang: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfLang)
	        _tmpLang = Iso3Locale(_tmp_2)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpInfo: String
	        _tmpInfo = _stmt.getText(_columnIndexOfInfo)
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        // DotToDotEntity takes lang before sort and info, and title last.
	        _result =
	            DotToDotEntity(_tmpId,_tmpCovenantPathCategories,_tmpImageAssetId,_tmpImageHeight,_tmpImageUrl,_tmpImageWidth,_tmpLang,_tmpSort,_tmpInfo,_tmpTitle)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  5 -> {
	    // Fetches a single find-it game by id and locale. It reads the same image, size and
	    // category columns as the dot-to-dot lookup, but filters on iso3Locale.
	    val _sql: String = "SELECT * FROM FindItGame WHERE id = ? AND iso3Locale = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
	          "covenantPathCategories")
	      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
	      val _columnIndexOfImageHeight: Int = getColumnIndexOrThrow(_stmt, "imageHeight")
	      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
	      val _columnIndexOfImageWidth: Int = getColumnIndexOrThrow(_stmt, "imageWidth")
	      val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      val _result: FindItGameEntity?
	      if (_stmt.step()) {
	        val _tmpId: FindItGameId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = FindItGameId(_tmp)
	        val _tmpCovenantPathCategories: List<CovenantPathCategory>?
	        val _tmpCovenantPathCategories_1: String?
	        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
	          _tmpCovenantPathCategories_1 = null
	        } else {
	          _tmpCovenantPathCategories_1 =
	              _stmt.getText(_columnIndexOfCovenantPathCategories)
	        }
	        _tmpCovenantPathCategories =
	            CovenantPathCategoriesConverter.fromJsonToEnumList(_tmpCovenantPathCategories_1)
	        // A find-it game whose categories convert to null throws rather than returning null.
	        if (_tmpCovenantPathCategories == null) {
	          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
	        }
	        val _tmpImageAssetId: String
	        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
	        val _tmpImageHeight: Int
	        _tmpImageHeight = _stmt.getLong(_columnIndexOfImageHeight).toInt()
	        val _tmpImageUrl: ImageUrl
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfImageUrl)
	        _tmpImageUrl = ImageUrl(_tmp_1)
	        val _tmpImageWidth: Int
	        _tmpImageWidth = _stmt.getLong(_columnIndexOfImageWidth).toInt()
	        val _tmpInfo: String
	        _tmpInfo = _stmt.getText(_columnIndexOfInfo)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_2)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        // FindItGameEntity takes info before iso3Locale, while DotToDotEntity takes its locale
	        // before sort and info, so the two constructors do not share an argument order.
	        _result =
	            FindItGameEntity(_tmpId,_tmpCovenantPathCategories,_tmpImageAssetId,_tmpImageHeight,_tmpImageUrl,_tmpImageWidth,_tmpInfo,_tmpIso3Locale,_tmpSort,_tmpTitle)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  6 -> {
	    // Lists the image rows of one find-it game in one locale, ordered by sort. Each row
	    // carries x, y and radius as doubles, plus a found flag.
	    val _sql: String = "SELECT * FROM FindItImage WHERE findItGameId = ? AND iso3Locale = ? ORDER BY sort"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      // None of these columns is checked with isNull, so every field of this entity is read as
	      // required.
	      val _columnIndexOfFindItGameId: Int = getColumnIndexOrThrow(_stmt, "findItGameId")
	      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfX: Int = getColumnIndexOrThrow(_stmt, "x")
	      val _columnIndexOfY: Int = getColumnIndexOrThrow(_stmt, "y")
	      val _columnIndexOfRadius: Int = getColumnIndexOrThrow(_stmt, "radius")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfFound: Int = getColumnIndexOrThrow(_stmt, "found")
	      val _result: MutableList<FindItImageEntity> = mutableListOf()
	      while (_stmt.step()) {
	        val _item: FindItImageEntity
	        val _tmpFindItGameId: FindItGameId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfFindItGameId)
	        _tmpFindItGameId = FindItGameId(_tmp)
	        val _tmpImageAssetId: String
	        _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_1)
	        val _tmpX: Double
	        _tmpX = _stmt.getDouble(_columnIndexOfX)
	        val _tmpY: Double
	        _tmpY = _stmt.getDouble(_columnIndexOfY)
	        val _tmpRadius: Double
	        // radius is read as a double, like x and y.
	        _tmpRadius = _stmt.getDouble(_columnIndexOfRadius)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpFound: Boolean
	        val _tmp_2: Int
	        // found becomes true for any nonzero stored value.
	        _tmp_2 = _stmt.getLong(_columnIndexOfFound).toInt()
	        _tmpFound = _tmp_2 != 0
	        // FindItImageEntity takes the game id first and found last, in the order the columns
	        // were read.
	        _item =
	            FindItImageEntity(_tmpFindItGameId,_tmpImageAssetId,_tmpIso3Locale,_tmpX,_tmpY,_tmpRadius,_tmpSort,_tmpFound)
	        _result.add(_item)
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  7 -> {
	    // Deletes every find-it image row for one game in one locale. Rows for the same game in
	    // other locales are kept.
	    val _sql: String = "DELETE FROM FindItImage WHERE findItGameId = ? AND iso3Locale = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'FindItGameId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      // A single step() runs the DELETE. Its Boolean result is discarded, and no count of
	      // removed rows is returned.
	      _stmt.step()
	    } finally {
	      _stmt.close()
	    }
	    // Unit is produced after the statement closes, so callers of this branch get no value
	    // back. Deleting zero rows looks the same as deleting many.
	    Unit
	  }
	  8 -> {
	    // Fetches a single matching game by id and locale. firstArg is the game id.
	    val _sql: String = "SELECT * FROM MatchingGame WHERE id = ? AND iso3Locale = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'MatchingGameId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfChoices: Int = getColumnIndexOrThrow(_stmt, "choices")
	      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt,
	          "covenantPathCategories")
	      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfThumbnailAssetId: Int = getColumnIndexOrThrow(_stmt, "thumbnailAssetId")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      val _result: MatchingGameEntity?
	      if (_stmt.step()) {
	        val _tmpId: MatchingGameId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = MatchingGameId(_tmp)
	        val _tmp_1: String
	        // choices is required text passed straight to ChoicesConverter, with no isNull check,
	        // unlike the categories column.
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
	        // The checked list is assigned to a non-null variable, so the entity receives a
	        // List<CovenantPathCategory> rather than a nullable type.
	        if (_tmp_3 == null) {
	          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
	        } else {
	          _tmpCovenantPathCategories = _tmp_3
	        }
	        val _tmpDescription: String
	        // description is required here, unlike the coloring-page queries, where a NULL
	        // description is allowed.
	        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_4: String
	        _tmp_4 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_4)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpThumbnailAssetId: String
	        _tmpThumbnailAssetId = _stmt.getText(_columnIndexOfThumbnailAssetId)
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        // MatchingGameEntity takes choices second, right after the id.
	        _result =
	            MatchingGameEntity(_tmpId,_tmpChoices,_tmpCovenantPathCategories,_tmpDescription,_tmpIso3Locale,_tmpSort,_tmpThumbnailAssetId,_tmpTitle)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  9 -> {
	    // The parameter order is reversed compared with the other lookups: firstArg binds the
	    // locale and secondArg the playlist id, following the placeholder order in this SQL.
	    val _sql: String = "SELECT * FROM CuratedPlaylist WHERE iso3Locale = ? AND id = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfSongUris: Int = getColumnIndexOrThrow(_stmt, "songUris")
	      val _result: CuratedPlaylistEntity?
	      if (_stmt.step()) {
	        val _tmpId: PlaylistId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = PlaylistId(_tmp)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_1)
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpSongUris: List<String>
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfSongUris)
	        // songUris is required JSON text, decoded into a string list by
	        // PlaylistSongsConverter, the same decoder used for coloring-page ageRanges.
	        _tmpSongUris = PlaylistSongsConverter.fromJsonToStringList(_tmp_2)
	        _result =
	            CuratedPlaylistEntity(_tmpId,_tmpIso3Locale,_tmpTitle,_tmpSort,_tmpSongUris)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  10 -> {
	    // Fetches a single scripture book by id and locale. firstArg binds the book id.
	    val _sql: String = "SELECT * FROM ScriptureBook WHERE id = ? AND iso3Locale = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'BookId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
	      val _result: ScriptureBookEntity?
	      if (_stmt.step()) {
	        val _tmpId: BookId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = BookId(_tmp)
	        val _tmpCoverAssetId: String
	        _tmpCoverAssetId = _stmt.getText(_columnIndexOfCoverAssetId)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_1)
	        val _tmpTitle: String
	        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
	        // ScriptureBookEntity takes sort as its first argument, before id, so the arguments do
	        // not follow the column-read order.
	        _result =
	            ScriptureBookEntity(_tmpSort,_tmpId,_tmpCoverAssetId,_tmpIso3Locale,_tmpTitle)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  11 -> {
	    // Lists the pages of one story in one locale by ascending sort. firstArg is the story id.
	    val _sql: String = "SELECT * FROM ScripturePage WHERE storyId = ? AND iso3Locale = ? ORDER BY sort"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
	      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
	      val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
	      val _columnIndexOfVoBegin: Int = getColumnIndexOrThrow(_stmt, "voBegin")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
	      val _columnIndexOfScriptureReference: Int = getColumnIndexOrThrow(_stmt,
	          "scriptureReference")
	      val _columnIndexOfQuestionIds: Int = getColumnIndexOrThrow(_stmt, "questionIds")
	      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
	      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
	      val _result: MutableList<ScripturePageEntity> = mutableListOf()
	      while (_stmt.step()) {
	        val _item: ScripturePageEntity
	        val _tmpId: PageId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = PageId(_tmp)
	        val _tmpStoryId: StoryId
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfStoryId)
	        _tmpStoryId = StoryId(_tmp_1)
	        val _tmpSort: Int
	        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
	        val _tmpOffset: Double
	        // offset and voBegin are read as doubles with no null check.
	        _tmpOffset = _stmt.getDouble(_columnIndexOfOffset)
	        val _tmpVoBegin: Double
	        _tmpVoBegin = _stmt.getDouble(_columnIndexOfVoBegin)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_2)
	        val _tmpText: String
	        _tmpText = _stmt.getText(_columnIndexOfText)
	        val _tmpScriptureReference: String
	        _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
	        val _tmpQuestionIds: List<QuestionId>
	        val _tmp_3: String
	        _tmp_3 = _stmt.getText(_columnIndexOfQuestionIds)
	        // questionIds is decoded by the default kotlinx Json instance into a list of
	        // QuestionId. Malformed JSON throws, which ends the loop and drops the pages collected
	        // so far, while the finally block still closes the statement.
	        _tmpQuestionIds = Json.decodeFromString(ListSerializer(QuestionId.serializer()), _tmp_3)
	        // imageUrl and imageAssetId are both optional, and either can be null independently of
	        // the other.
	        val _tmpImageUrl: String?
	        if (_stmt.isNull(_columnIndexOfImageUrl)) {
	          _tmpImageUrl = null
	        } else {
	          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
	        }
	        val _tmpImageAssetId: String?
	        if (_stmt.isNull(_columnIndexOfImageAssetId)) {
	          _tmpImageAssetId = null
	        } else {
	          _tmpImageAssetId = _stmt.getText(_columnIndexOfImageAssetId)
	        }
	        // All eleven values are passed in column-read order, ending with the two optional
	        // image fields.
	        _item =
	            ScripturePageEntity(_tmpId,_tmpStoryId,_tmpSort,_tmpOffset,_tmpVoBegin,_tmpIso3Locale,_tmpText,_tmpScriptureReference,_tmpQuestionIds,_tmpImageUrl,_tmpImageAssetId)
	        _result.add(_item)
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  12 -> {
	    // Reads one video for a story and locale. SQLite identifiers are case-insensitive, so the
	    // lower-case table name matches however the table was declared.
	    val _sql: String = "SELECT * FROM scripturevideo WHERE storyId = ? AND iso3Locale = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'StoryId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Iso3Locale' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
	      val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
	      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
	      val _columnIndexOfDistributionUrl: Int = getColumnIndexOrThrow(_stmt, "distributionUrl")
	      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
	      val _columnIndexOfAssetId: Int = getColumnIndexOrThrow(_stmt, "assetID")
	      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
	      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
	      val _columnIndexOfHlsDistributionUrl: Int = getColumnIndexOrThrow(_stmt,
	          "hlsDistributionUrl")
	      // There is no ORDER BY, so when a story has several videos in one locale, SQLite decides
	      // which row step() yields first. Only that row is converted.
	      val _result: ScriptureVideoEntity?
	      if (_stmt.step()) {
	        val _tmpId: VideoId
	        val _tmp: String
	        _tmp = _stmt.getText(_columnIndexOfId)
	        _tmpId = VideoId(_tmp)
	        val _tmpStoryId: StoryId
	        val _tmp_1: String
	        _tmp_1 = _stmt.getText(_columnIndexOfStoryId)
	        _tmpStoryId = StoryId(_tmp_1)
	        val _tmpDuration: Int
	        // duration is narrowed from Long to Int.
	        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
	        val _tmpDistributionUrl: String
	        _tmpDistributionUrl = _stmt.getText(_columnIndexOfDistributionUrl)
	        val _tmpSize: Int
	        // size is also narrowed to Int, so a size above 2147483647 would wrap to a negative
	        // number.
	        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
	        val _tmpAssetId: String
	        _tmpAssetId = _stmt.getText(_columnIndexOfAssetId)
	        val _tmpDescription: String
	        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
	        val _tmpIso3Locale: Iso3Locale
	        val _tmp_2: String
	        _tmp_2 = _stmt.getText(_columnIndexOfIso3Locale)
	        _tmpIso3Locale = Iso3Locale(_tmp_2)
	        val _tmpHlsDistributionUrl: String
	        _tmpHlsDistributionUrl = _stmt.getText(_columnIndexOfHlsDistributionUrl)
	        // Every video field is read as required. No isNull check appears in this branch.
	        _result =
	            ScriptureVideoEntity(_tmpId,_tmpStoryId,_tmpDuration,_tmpDistributionUrl,_tmpSize,_tmpAssetId,_tmpDescription,_tmpIso3Locale,_tmpHlsDistributionUrl)
	      } else {
	        _result = null
	      }
	      _result
	    } finally {
	      _stmt.close()
	    }
	  }
	  else -> {
	    // Any classId not matched above, including negative values and values above 12, ends up
	    // here and renames a user playlist. firstArg binds the new title and secondArg the
	    // playlist id.
	    val _sql: String = "UPDATE UserPlaylist SET title = ? WHERE id = ?"
	    val _stmt: SQLiteStatement = _connection.prepare(_sql)
	    val _argIndex: Int = 1
	    try {
	      if (firstArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'Title' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex, firstArg)
	      }
	      val _argIndex_1: Int = 2
	      if (secondArg == null) {
	        error("Cannot bind NULLABLE value 'value' of inline class 'PlaylistId' to a NOT NULL column.")
	      } else {
	        _stmt.bindText(_argIndex_1, secondArg)
	      }
	      // step() runs the UPDATE. An id that matches no row changes nothing and still returns
	      // Unit without an error.
	      _stmt.step()
	    } finally {
	      _stmt.close()
	    }
	    // Like the DELETE branch, this branch gives the caller no row count, so a successful
	    // rename and a missed id cannot be told apart.
	    Unit
	  }
	}
}
