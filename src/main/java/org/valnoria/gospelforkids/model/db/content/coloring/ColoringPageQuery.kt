/*
 * Turns the rows of one prepared query into a list of coloring page or scripture entities, holding
 * the SQL, locale text and id list as read-only state for a single run. Implementing Function1
 * lets an instance be passed wherever a function of an SQLiteConnection is expected, and invoke
 * returns the built list typed as Any?, so the caller must cast it back. Every reader prepares the
 * statement, binds, resolves column indices by name, maps each stepped row into an entity and
 * closes the statement in a finally block, so a failed row still releases it.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity
import org.valnoria.gospelforkids.model.db.converter.CovenantPathCategoriesConverter
import org.valnoria.gospelforkids.model.db.converter.PlaylistSongsConverter
import org.valnoria.gospelforkids.model.value.AssetId
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.VideoId

/**
 * Runs a query that binds [list] as ids followed by [locale] at position [size] + 1.
 * [kind] selects the rows read: 0 coloring pages, 1 scripture books, 2 scripture pages, otherwise scripture videos.
 */
@Suppress("UNCHECKED_CAST")
internal class ColoringPageQuery(
  private val size: Int,
  private val kind: Int,
  private val sql: String,
  private val locale: String,
  private val list: List<*>,
) : Function1<SQLiteConnection, Any?> {

  /**
   * The casts are unchecked because of type erasure: a list whose elements don't match kind fails
   * with ClassCastException only when a reader reaches an element, and an empty list never fails
   * there. Kind 2 and the fallback both expect StoryId values.
   */
  public override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> connection.readColoringPages(sql, locale,
            list as List<ColoringPageId>)
        1 -> connection.readScriptureBooks(sql, locale,
            list as List<BookId>)
        2 -> connection.readScripturePages(sql, locale,
            list as List<StoryId>)
        else -> connection.readScriptureVideos(sql, locale,
            list as List<StoryId>)
    }

  /**
   * Maps each row into a ScriptureBookEntity; all five columns are read as required values, with
   * no NULL checks or JSON decoding, and the list keeps the order the SQL returns.
   */
  private fun SQLiteConnection.readScriptureBooks(
    sql: String,
    locale: String,
    list: List<BookId>,
  ): List<ScriptureBookEntity> {
    // The statement belongs to this connection and is closed in finally, so it never outlives the
    // call.
    val _stmt: SQLiteStatement = prepare(sql)
    try {
      // Ids bind over the list's own length, but the locale position comes from size; both agree
      // only when size equals list.size and the SQL holds exactly that many id placeholders before
      // the locale one.
      var _argIndex = 1
      for (_item in list) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }

      // Worked case: with three ids, positions 1 to 3 take the ids and the locale goes to 4.
      _argIndex = size + 1
      _stmt.bindText(_argIndex, locale)
      // Column lookups throw if the SQL's result lacks a named column, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCoverAssetId: Int = getColumnIndexOrThrow(_stmt, "coverAssetId")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _result: MutableList<ScriptureBookEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ScriptureBookEntity
        val _tmpId: BookId
        _tmpId = BookId(_stmt.getText(_columnIndexOfId))
        val _tmpCoverAssetId: ImageAssetId
        _tmpCoverAssetId = ImageAssetId(_stmt.getText(_columnIndexOfCoverAssetId))
        val _tmpSort: Int
        // sort narrows from Long to Int with toInt, keeping only the low 32 bits.
        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
        val _tmpIso3Locale: Iso3Locale
        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
        val _tmpTitle: Title
        _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
        // Arguments are positional and follow the ScriptureBookEntity constructor order.
        _item_1 = ScriptureBookEntity(_tmpId,_tmpCoverAssetId,_tmpSort,_tmpIso3Locale,_tmpTitle)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each row into a ScriptureVideoEntity; every column, including description and both
   * distribution URLs, is read as a required value.
   */
  private fun SQLiteConnection.readScriptureVideos(
    sql: String,
    locale: String,
    list: List<StoryId>,
  ): List<ScriptureVideoEntity> {
    val _stmt: SQLiteStatement = prepare(sql)
    try {
      var _argIndex = 1
      for (_item in list) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }

      // Locale position follows size, as in the other readers.
      _argIndex = size + 1
      _stmt.bindText(_argIndex, locale)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfDistributionUrl: Int = getColumnIndexOrThrow(_stmt, "distributionUrl")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
      val _columnIndexOfAssetID: Int = getColumnIndexOrThrow(_stmt, "assetID")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
      val _columnIndexOfHlsDistributionUrl: Int = getColumnIndexOrThrow(_stmt, "hlsDistributionUrl")
      val _result: MutableList<ScriptureVideoEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ScriptureVideoEntity
        val _tmpId: VideoId
        _tmpId = VideoId(_stmt.getText(_columnIndexOfId))
        val _tmpStoryId: StoryId
        _tmpStoryId = StoryId(_stmt.getText(_columnIndexOfStoryId))
        val _tmpDuration: Int
        // duration and size arrive as Long and are narrowed with toInt, so a stored 2147483648
        // reads back as -2147483648.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpDistributionUrl: String
        _tmpDistributionUrl = _stmt.getText(_columnIndexOfDistributionUrl)
        val _tmpSize: Int
        _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
        val _tmpAssetID: AssetId
        _tmpAssetID = AssetId(_stmt.getText(_columnIndexOfAssetID))
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        val _tmpIso3Locale: Iso3Locale
        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
        val _tmpHlsDistributionUrl: String
        _tmpHlsDistributionUrl = _stmt.getText(_columnIndexOfHlsDistributionUrl)
        // Nine positional arguments; the three plain String fields distributionUrl, description
        // and hlsDistributionUrl can be swapped without a compile error, so keep this order in
        // step with the constructor.
        _item_1 = ScriptureVideoEntity(_tmpId,_tmpStoryId,_tmpDuration,_tmpDistributionUrl,_tmpSize,_tmpAssetID,_tmpDescription,_tmpIso3Locale,_tmpHlsDistributionUrl)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same row mapping as the coloring page DAO reads; rows come in whatever order the SQL gives.
   */
  private fun SQLiteConnection.readColoringPages(
    sql: String,
    locale: String,
    list: List<ColoringPageId>,
  ): List<ColoringPageEntity> {
    // The statement is prepared from the sql given at construction, which must select every
    // coloring page column named below.
    val _stmt: SQLiteStatement = prepare(sql)
    try {
      var _argIndex = 1
      for (_item in list) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }

      _argIndex = size + 1
      _stmt.bindText(_argIndex, locale)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfColoringBookId: Int = getColumnIndexOrThrow(_stmt, "coloringBookId")
      val _columnIndexOfAgeRanges: Int = getColumnIndexOrThrow(_stmt, "ageRanges")
      val _columnIndexOfCovenantPathCategories: Int = getColumnIndexOrThrow(_stmt, "covenantPathCategories")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
      val _columnIndexOfMaskAssetId: Int = getColumnIndexOrThrow(_stmt, "maskAssetId")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
      val _result: MutableList<ColoringPageEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ColoringPageEntity
        val _tmpId: ColoringPageId
        _tmpId = ColoringPageId(_stmt.getText(_columnIndexOfId))
        val _tmpColoringBookId: ColoringBookId
        _tmpColoringBookId = ColoringBookId(_stmt.getText(_columnIndexOfColoringBookId))
        // A NULL ageRanges stays null; stored text is parsed as a JSON string list.
        val _tmpAgeRanges: List<String>?
        if (_stmt.isNull(_columnIndexOfAgeRanges)) {
          _tmpAgeRanges = null
        } else {
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfAgeRanges)
          _tmpAgeRanges = PlaylistSongsConverter.fromJsonToStringList(_tmp)
        }
        val _tmpCovenantPathCategories: List<CovenantPathCategory>
        // The categories converter is called even for a NULL column, receiving null.
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfCovenantPathCategories)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfCovenantPathCategories)
        }
        val _tmp_2: List<CovenantPathCategory>? = CovenantPathCategoriesConverter.fromJsonToEnumList(_tmp_1)
        // The entity's categories are non-null, so a null result throws IllegalStateException
        // through error and discards the rows read so far.
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<org.valnoria.gospelforkids.domain.enums.CovenantPathCategory>', but it was NULL.")
        } else {
          _tmpCovenantPathCategories = _tmp_2
        }
        val _tmpDescription: Description?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = Description(_stmt.getText(_columnIndexOfDescription))
        }
        val _tmpImageAssetId: ImageAssetId
        _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
        val _tmpMaskAssetId: ImageAssetId
        _tmpMaskAssetId = ImageAssetId(_stmt.getText(_columnIndexOfMaskAssetId))
        val _tmpSort: Int
        // sort narrows to Int, keeping the low 32 bits of the stored value.
        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
        val _tmpTitle: Title
        _tmpTitle = Title(_stmt.getText(_columnIndexOfTitle))
        val _tmpIso3Locale: Iso3Locale
        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
        _item_1 = ColoringPageEntity(_tmpId,_tmpColoringBookId,_tmpAgeRanges,_tmpCovenantPathCategories,_tmpDescription,_tmpImageAssetId,_tmpMaskAssetId,_tmpSort,_tmpTitle,_tmpIso3Locale)
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each row into a ScripturePageEntity; questionIds is decoded from JSON, and only imageUrl
   * and imageAssetId may be null.
   */
  private fun SQLiteConnection.readScripturePages(
    sql: String,
    locale: String,
    list: List<StoryId>,
  ): List<ScripturePageEntity> {
    val _stmt: SQLiteStatement = prepare(sql)
    try {
      var _argIndex = 1
      for (_item in list) {
        _stmt.bindText(_argIndex, _item.value)
        _argIndex++
      }

      _argIndex = size + 1
      _stmt.bindText(_argIndex, locale)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
      val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "offset")
      val _columnIndexOfVoBegin: Int = getColumnIndexOrThrow(_stmt, "voBegin")
      val _columnIndexOfIso3Locale: Int = getColumnIndexOrThrow(_stmt, "iso3Locale")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfScriptureReference: Int = getColumnIndexOrThrow(_stmt, "scriptureReference")
      val _columnIndexOfQuestionIds: Int = getColumnIndexOrThrow(_stmt, "questionIds")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
      val _columnIndexOfImageAssetId: Int = getColumnIndexOrThrow(_stmt, "imageAssetId")
      val _result: MutableList<ScripturePageEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ScripturePageEntity
        val _tmpId: PageId
        _tmpId = PageId(_stmt.getText(_columnIndexOfId))
        val _tmpStoryId: StoryId
        _tmpStoryId = StoryId(_stmt.getText(_columnIndexOfStoryId))
        val _tmpSort: Int
        _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
        val _tmpOffset: Double
        // offset and voBegin are read as Double, so integer values stored there come back as whole
        // doubles such as 3.0.
        _tmpOffset = _stmt.getDouble(_columnIndexOfOffset)
        val _tmpVoBegin: Double
        _tmpVoBegin = _stmt.getDouble(_columnIndexOfVoBegin)
        val _tmpIso3Locale: Iso3Locale
        _tmpIso3Locale = Iso3Locale(_stmt.getText(_columnIndexOfIso3Locale))
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpScriptureReference: String
        _tmpScriptureReference = _stmt.getText(_columnIndexOfScriptureReference)
        // questionIds has no NULL check, so the column is expected to always hold JSON text.
        val _tmp_2: String
        _tmp_2 = _stmt.getText(_columnIndexOfQuestionIds)
        // Json.Default decodes the text as a JSON array of QuestionId; text that isn't such an
        // array throws a serialization exception and aborts the read, while "[]" gives an empty
        // list.
        val _tmp: Json = Json.Default
        val _tmpQuestionIds: List<QuestionId>
        _tmpQuestionIds = _tmp.decodeFromString(ListSerializer(QuestionId.serializer()), _tmp_2)
        val _tmpImageUrl: String?
        if (_stmt.isNull(_columnIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        // imageAssetId wraps the text only when present; a NULL column leaves the page without an
        // asset id.
        val _tmpImageAssetId: ImageAssetId?
        if (_stmt.isNull(_columnIndexOfImageAssetId)) {
          _tmpImageAssetId = null
        } else {
          _tmpImageAssetId = ImageAssetId(_stmt.getText(_columnIndexOfImageAssetId))
        }
        // Eleven positional arguments in ScripturePageEntity constructor order; text,
        // scriptureReference and imageUrl are all strings, so a reorder still compiles.
        _item_1 = ScripturePageEntity(_tmpId,_tmpStoryId,_tmpSort,_tmpOffset,_tmpVoBegin,_tmpIso3Locale,_tmpText,_tmpScriptureReference,_tmpQuestionIds,_tmpImageUrl,_tmpImageAssetId)
        _result.add(_item_1)
      }
      return _result
    } finally {
      // Runs on success and on any thrown decode error alike, releasing the statement.
      _stmt.close()
    }
  }
}
