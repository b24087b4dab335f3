package org.valnoria.gospelforkids.model.db.content

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookDao
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookDao_Impl
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageDao
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageDao_Impl
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateDao
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateDao_Impl
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotDao
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotDao_Impl
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagDao
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagDao_Impl
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankDao
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankDao_Impl
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameDao
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameDao_Impl
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageDao
import org.valnoria.gospelforkids.model.db.content.findit.FindItImageDao_Impl
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameDao
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameDao_Impl
import org.valnoria.gospelforkids.model.db.content.maze.MazeDao
import org.valnoria.gospelforkids.model.db.content.maze.MazeDao_Impl
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistDao
import org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistDao_Impl
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongDao
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongDao_Impl
import org.valnoria.gospelforkids.model.db.content.music.SongDao
import org.valnoria.gospelforkids.model.db.content.music.SongDao_Impl
import org.valnoria.gospelforkids.model.db.content.quiz.QuestionDao
import org.valnoria.gospelforkids.model.db.content.quiz.QuestionDao_Impl
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookDao
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookDao_Impl
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageDao
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageDao_Impl
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryDao
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryDao_Impl
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoDao
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoDao_Impl

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ContentDatabase_Impl : ContentDatabase() {
  private val _coloringBookDao: Lazy<ColoringBookDao> = lazy {
    ColoringBookDao_Impl(this)
  }

  private val _coloringPageDao: Lazy<ColoringPageDao> = lazy {
    ColoringPageDao_Impl(this)
  }

  private val _curatedPlaylistDao: Lazy<CuratedPlaylistDao> = lazy {
    CuratedPlaylistDao_Impl(this)
  }

  private val _dotToDotCoordinateDao: Lazy<DotToDotCoordinateDao> = lazy {
    DotToDotCoordinateDao_Impl(this)
  }

  private val _dotToDotDao: Lazy<DotToDotDao> = lazy {
    DotToDotDao_Impl(this)
  }

  private val _entityTagDao: Lazy<EntityTagDao> = lazy {
    EntityTagDao_Impl(this)
  }

  private val _fillInTheBlankDao: Lazy<FillInTheBlankDao> = lazy {
    FillInTheBlankDao_Impl(this)
  }

  private val _findItGameDao: Lazy<FindItGameDao> = lazy {
    FindItGameDao_Impl(this)
  }

  private val _findItImageDao: Lazy<FindItImageDao> = lazy {
    FindItImageDao_Impl(this)
  }

  private val _matchingGameDao: Lazy<MatchingGameDao> = lazy {
    MatchingGameDao_Impl(this)
  }

  private val _mazeDao: Lazy<MazeDao> = lazy {
    MazeDao_Impl(this)
  }

  private val _playAlongSongDao: Lazy<PlayAlongSongDao> = lazy {
    PlayAlongSongDao_Impl(this)
  }

  private val _questionDao: Lazy<QuestionDao> = lazy {
    QuestionDao_Impl(this)
  }

  private val _scriptureBookDao: Lazy<ScriptureBookDao> = lazy {
    ScriptureBookDao_Impl(this)
  }

  private val _scripturePageDao: Lazy<ScripturePageDao> = lazy {
    ScripturePageDao_Impl(this)
  }

  private val _scriptureStoryDao: Lazy<ScriptureStoryDao> = lazy {
    ScriptureStoryDao_Impl(this)
  }

  private val _scriptureVideoDao: Lazy<ScriptureVideoDao> = lazy {
    ScriptureVideoDao_Impl(this)
  }

  private val _songDao: Lazy<SongDao> = lazy {
    SongDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "691656f343cb60e0cd789220c4252200", "67244461ced9ccd77d4ee05c5010a0d2") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ColoringBook` (`id` TEXT NOT NULL, `coverAssetId` TEXT NOT NULL, `downloadState` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `sort` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ColoringPage` (`id` TEXT NOT NULL, `coloringBookId` TEXT NOT NULL, `ageRanges` TEXT, `covenantPathCategories` TEXT NOT NULL, `description` TEXT, `imageAssetId` TEXT NOT NULL, `maskAssetId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `title` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CuratedPlaylist` (`id` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `title` TEXT NOT NULL, `sort` INTEGER NOT NULL, `songUris` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DotToDot` (`id` TEXT NOT NULL, `covenantPathCategories` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `imageHeight` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `lang` TEXT NOT NULL, `sort` INTEGER NOT NULL, `info` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`, `lang`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DotToDotCoordinate` (`completed` INTEGER NOT NULL, `dotToDotId` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `sort` INTEGER NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, PRIMARY KEY(`dotToDotId`, `iso3Locale`, `sort`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EntityTag` (`id` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `eTag` TEXT, `lastModified` TEXT, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FillInTheBlank` (`id` TEXT NOT NULL, `caption` TEXT NOT NULL, `covenantPathCategories` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `sort` INTEGER NOT NULL, `text` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FindItGame` (`id` TEXT NOT NULL, `covenantPathCategories` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `imageHeight` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `imageWidth` INTEGER NOT NULL, `info` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `sort` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FindItImage` (`findItGameId` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `x` REAL NOT NULL, `y` REAL NOT NULL, `radius` REAL NOT NULL, `sort` INTEGER NOT NULL, `found` INTEGER NOT NULL, PRIMARY KEY(`findItGameId`, `imageAssetId`, `iso3Locale`, `sort`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MatchingGame` (`id` TEXT NOT NULL, `choices` TEXT NOT NULL, `covenantPathCategories` TEXT NOT NULL, `description` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `sort` INTEGER NOT NULL, `thumbnailAssetId` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Maze` (`id` TEXT NOT NULL, `covenantPathCategories` TEXT NOT NULL, `coverAssetId` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `leftImageAbove` INTEGER NOT NULL, `leftImageAssetId` TEXT NOT NULL, `leftText` TEXT NOT NULL, `rightImageAbove` INTEGER NOT NULL, `rightImageAssetId` TEXT NOT NULL, `rightText` TEXT NOT NULL, `sort` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlayAlongSong` (`coverAssetId` TEXT NOT NULL, `id` TEXT NOT NULL, `sort` INTEGER NOT NULL, `iso3Locale` TEXT NOT NULL, `title` TEXT NOT NULL, `musicXmlAssetId` TEXT NOT NULL, `bpm` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`id` TEXT NOT NULL, `answers` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScriptureBook` (`id` TEXT NOT NULL, `coverAssetId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `iso3Locale` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScripturePage` (`id` TEXT NOT NULL, `storyId` TEXT NOT NULL, `sort` INTEGER NOT NULL, `offset` REAL NOT NULL, `voBegin` REAL NOT NULL, `iso3Locale` TEXT NOT NULL, `text` TEXT NOT NULL, `scriptureReference` TEXT NOT NULL, `questionIds` TEXT NOT NULL, `imageUrl` TEXT, `imageAssetId` TEXT, PRIMARY KEY(`id`, `storyId`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScriptureStory` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `imageAssetId` TEXT NOT NULL, `title` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `sort` INTEGER NOT NULL, `scriptureReference` TEXT, `downloadState` TEXT NOT NULL, `audioUrl` TEXT, `imageUrl` TEXT, `subtitle` TEXT, PRIMARY KEY(`id`, `bookId`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScriptureVideo` (`id` TEXT NOT NULL, `storyId` TEXT NOT NULL, `duration` INTEGER NOT NULL, `distributionUrl` TEXT NOT NULL, `size` INTEGER NOT NULL, `assetID` TEXT NOT NULL, `description` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `hlsDistributionUrl` TEXT NOT NULL, PRIMARY KEY(`id`, `storyId`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`duration` REAL NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `uri` TEXT NOT NULL, `url` TEXT NOT NULL, `iso3Locale` TEXT NOT NULL, `imageRenditions` TEXT, `mp3SongContentFilename` TEXT, `mp3StartOffset` REAL, `subtitle` TEXT, `thumbImageAssetId` TEXT, PRIMARY KEY(`id`, `uri`, `iso3Locale`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '691656f343cb60e0cd789220c4252200')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ColoringBook`")
        connection.execSQL("DROP TABLE IF EXISTS `ColoringPage`")
        connection.execSQL("DROP TABLE IF EXISTS `CuratedPlaylist`")
        connection.execSQL("DROP TABLE IF EXISTS `DotToDot`")
        connection.execSQL("DROP TABLE IF EXISTS `DotToDotCoordinate`")
        connection.execSQL("DROP TABLE IF EXISTS `EntityTag`")
        connection.execSQL("DROP TABLE IF EXISTS `FillInTheBlank`")
        connection.execSQL("DROP TABLE IF EXISTS `FindItGame`")
        connection.execSQL("DROP TABLE IF EXISTS `FindItImage`")
        connection.execSQL("DROP TABLE IF EXISTS `MatchingGame`")
        connection.execSQL("DROP TABLE IF EXISTS `Maze`")
        connection.execSQL("DROP TABLE IF EXISTS `PlayAlongSong`")
        connection.execSQL("DROP TABLE IF EXISTS `Question`")
        connection.execSQL("DROP TABLE IF EXISTS `ScriptureBook`")
        connection.execSQL("DROP TABLE IF EXISTS `ScripturePage`")
        connection.execSQL("DROP TABLE IF EXISTS `ScriptureStory`")
        connection.execSQL("DROP TABLE IF EXISTS `ScriptureVideo`")
        connection.execSQL("DROP TABLE IF EXISTS `Song`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsColoringBook: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsColoringBook.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringBook.put("coverAssetId", TableInfo.Column("coverAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringBook.put("downloadState", TableInfo.Column("downloadState", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringBook.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringBook.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringBook.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysColoringBook: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesColoringBook: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoColoringBook: TableInfo = TableInfo("ColoringBook", _columnsColoringBook,
            _foreignKeysColoringBook, _indicesColoringBook)
        val _existingColoringBook: TableInfo = read(connection, "ColoringBook")
        if (!_infoColoringBook.equals(_existingColoringBook)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ColoringBook(org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity).
              | Expected:
              |${_infoColoringBook}
              | Found:
              |${_existingColoringBook}
              """.trimMargin())
        }
        val _columnsColoringPage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsColoringPage.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("coloringBookId", TableInfo.Column("coloringBookId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("ageRanges", TableInfo.Column("ageRanges", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("covenantPathCategories",
            TableInfo.Column("covenantPathCategories", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("maskAssetId", TableInfo.Column("maskAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsColoringPage.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysColoringPage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesColoringPage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoColoringPage: TableInfo = TableInfo("ColoringPage", _columnsColoringPage,
            _foreignKeysColoringPage, _indicesColoringPage)
        val _existingColoringPage: TableInfo = read(connection, "ColoringPage")
        if (!_infoColoringPage.equals(_existingColoringPage)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ColoringPage(org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity).
              | Expected:
              |${_infoColoringPage}
              | Found:
              |${_existingColoringPage}
              """.trimMargin())
        }
        val _columnsCuratedPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCuratedPlaylist.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCuratedPlaylist.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCuratedPlaylist.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCuratedPlaylist.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCuratedPlaylist.put("songUris", TableInfo.Column("songUris", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCuratedPlaylist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCuratedPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCuratedPlaylist: TableInfo = TableInfo("CuratedPlaylist", _columnsCuratedPlaylist,
            _foreignKeysCuratedPlaylist, _indicesCuratedPlaylist)
        val _existingCuratedPlaylist: TableInfo = read(connection, "CuratedPlaylist")
        if (!_infoCuratedPlaylist.equals(_existingCuratedPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CuratedPlaylist(org.valnoria.gospelforkids.model.db.content.music.CuratedPlaylistEntity).
              | Expected:
              |${_infoCuratedPlaylist}
              | Found:
              |${_existingCuratedPlaylist}
              """.trimMargin())
        }
        val _columnsDotToDot: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDotToDot.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("covenantPathCategories", TableInfo.Column("covenantPathCategories",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("imageHeight", TableInfo.Column("imageHeight", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("imageWidth", TableInfo.Column("imageWidth", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("lang", TableInfo.Column("lang", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("info", TableInfo.Column("info", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDot.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDotToDot: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDotToDot: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDotToDot: TableInfo = TableInfo("DotToDot", _columnsDotToDot, _foreignKeysDotToDot,
            _indicesDotToDot)
        val _existingDotToDot: TableInfo = read(connection, "DotToDot")
        if (!_infoDotToDot.equals(_existingDotToDot)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |DotToDot(org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity).
              | Expected:
              |${_infoDotToDot}
              | Found:
              |${_existingDotToDot}
              """.trimMargin())
        }
        val _columnsDotToDotCoordinate: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDotToDotCoordinate.put("completed", TableInfo.Column("completed", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDotCoordinate.put("dotToDotId", TableInfo.Column("dotToDotId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDotCoordinate.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDotCoordinate.put("sort", TableInfo.Column("sort", "INTEGER", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDotCoordinate.put("x", TableInfo.Column("x", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDotToDotCoordinate.put("y", TableInfo.Column("y", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDotToDotCoordinate: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDotToDotCoordinate: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDotToDotCoordinate: TableInfo = TableInfo("DotToDotCoordinate",
            _columnsDotToDotCoordinate, _foreignKeysDotToDotCoordinate, _indicesDotToDotCoordinate)
        val _existingDotToDotCoordinate: TableInfo = read(connection, "DotToDotCoordinate")
        if (!_infoDotToDotCoordinate.equals(_existingDotToDotCoordinate)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |DotToDotCoordinate(org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity).
              | Expected:
              |${_infoDotToDotCoordinate}
              | Found:
              |${_existingDotToDotCoordinate}
              """.trimMargin())
        }
        val _columnsEntityTag: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEntityTag.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntityTag.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntityTag.put("eTag", TableInfo.Column("eTag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEntityTag.put("lastModified", TableInfo.Column("lastModified", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEntityTag: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEntityTag: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEntityTag: TableInfo = TableInfo("EntityTag", _columnsEntityTag,
            _foreignKeysEntityTag, _indicesEntityTag)
        val _existingEntityTag: TableInfo = read(connection, "EntityTag")
        if (!_infoEntityTag.equals(_existingEntityTag)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |EntityTag(org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagEntity).
              | Expected:
              |${_infoEntityTag}
              | Found:
              |${_existingEntityTag}
              """.trimMargin())
        }
        val _columnsFillInTheBlank: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFillInTheBlank.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("caption", TableInfo.Column("caption", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("covenantPathCategories",
            TableInfo.Column("covenantPathCategories", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFillInTheBlank.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFillInTheBlank: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFillInTheBlank: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFillInTheBlank: TableInfo = TableInfo("FillInTheBlank", _columnsFillInTheBlank,
            _foreignKeysFillInTheBlank, _indicesFillInTheBlank)
        val _existingFillInTheBlank: TableInfo = read(connection, "FillInTheBlank")
        if (!_infoFillInTheBlank.equals(_existingFillInTheBlank)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FillInTheBlank(org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity).
              | Expected:
              |${_infoFillInTheBlank}
              | Found:
              |${_existingFillInTheBlank}
              """.trimMargin())
        }
        val _columnsFindItGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFindItGame.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("covenantPathCategories", TableInfo.Column("covenantPathCategories",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("imageHeight", TableInfo.Column("imageHeight", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("imageWidth", TableInfo.Column("imageWidth", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("info", TableInfo.Column("info", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItGame.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFindItGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFindItGame: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFindItGame: TableInfo = TableInfo("FindItGame", _columnsFindItGame,
            _foreignKeysFindItGame, _indicesFindItGame)
        val _existingFindItGame: TableInfo = read(connection, "FindItGame")
        if (!_infoFindItGame.equals(_existingFindItGame)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FindItGame(org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity).
              | Expected:
              |${_infoFindItGame}
              | Found:
              |${_existingFindItGame}
              """.trimMargin())
        }
        val _columnsFindItImage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFindItImage.put("findItGameId", TableInfo.Column("findItGameId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("x", TableInfo.Column("x", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("y", TableInfo.Column("y", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("radius", TableInfo.Column("radius", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("sort", TableInfo.Column("sort", "INTEGER", true, 4, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFindItImage.put("found", TableInfo.Column("found", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFindItImage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFindItImage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFindItImage: TableInfo = TableInfo("FindItImage", _columnsFindItImage,
            _foreignKeysFindItImage, _indicesFindItImage)
        val _existingFindItImage: TableInfo = read(connection, "FindItImage")
        if (!_infoFindItImage.equals(_existingFindItImage)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FindItImage(org.valnoria.gospelforkids.model.db.content.findit.FindItImageEntity).
              | Expected:
              |${_infoFindItImage}
              | Found:
              |${_existingFindItImage}
              """.trimMargin())
        }
        val _columnsMatchingGame: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMatchingGame.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("choices", TableInfo.Column("choices", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("covenantPathCategories",
            TableInfo.Column("covenantPathCategories", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("thumbnailAssetId", TableInfo.Column("thumbnailAssetId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMatchingGame.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMatchingGame: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMatchingGame: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMatchingGame: TableInfo = TableInfo("MatchingGame", _columnsMatchingGame,
            _foreignKeysMatchingGame, _indicesMatchingGame)
        val _existingMatchingGame: TableInfo = read(connection, "MatchingGame")
        if (!_infoMatchingGame.equals(_existingMatchingGame)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |MatchingGame(org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity).
              | Expected:
              |${_infoMatchingGame}
              | Found:
              |${_existingMatchingGame}
              """.trimMargin())
        }
        val _columnsMaze: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMaze.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("covenantPathCategories", TableInfo.Column("covenantPathCategories", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("coverAssetId", TableInfo.Column("coverAssetId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("leftImageAbove", TableInfo.Column("leftImageAbove", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("leftImageAssetId", TableInfo.Column("leftImageAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("leftText", TableInfo.Column("leftText", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("rightImageAbove", TableInfo.Column("rightImageAbove", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("rightImageAssetId", TableInfo.Column("rightImageAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("rightText", TableInfo.Column("rightText", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMaze.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMaze: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMaze: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMaze: TableInfo = TableInfo("Maze", _columnsMaze, _foreignKeysMaze, _indicesMaze)
        val _existingMaze: TableInfo = read(connection, "Maze")
        if (!_infoMaze.equals(_existingMaze)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Maze(org.valnoria.gospelforkids.model.db.content.maze.MazeEntity).
              | Expected:
              |${_infoMaze}
              | Found:
              |${_existingMaze}
              """.trimMargin())
        }
        val _columnsPlayAlongSong: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayAlongSong.put("coverAssetId", TableInfo.Column("coverAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayAlongSong.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayAlongSong.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayAlongSong.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayAlongSong.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayAlongSong.put("musicXmlAssetId", TableInfo.Column("musicXmlAssetId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayAlongSong.put("bpm", TableInfo.Column("bpm", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayAlongSong: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayAlongSong: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayAlongSong: TableInfo = TableInfo("PlayAlongSong", _columnsPlayAlongSong,
            _foreignKeysPlayAlongSong, _indicesPlayAlongSong)
        val _existingPlayAlongSong: TableInfo = read(connection, "PlayAlongSong")
        if (!_infoPlayAlongSong.equals(_existingPlayAlongSong)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PlayAlongSong(org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity).
              | Expected:
              |${_infoPlayAlongSong}
              | Found:
              |${_existingPlayAlongSong}
              """.trimMargin())
        }
        val _columnsQuestion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuestion.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("answers", TableInfo.Column("answers", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuestion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuestion: TableInfo = TableInfo("Question", _columnsQuestion,
            _foreignKeysQuestion, _indicesQuestion)
        val _existingQuestion: TableInfo = read(connection, "Question")
        if (!_infoQuestion.equals(_existingQuestion)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Question(org.valnoria.gospelforkids.model.db.content.quiz.QuestionEntity).
              | Expected:
              |${_infoQuestion}
              | Found:
              |${_existingQuestion}
              """.trimMargin())
        }
        val _columnsScriptureBook: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScriptureBook.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureBook.put("coverAssetId", TableInfo.Column("coverAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureBook.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureBook.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 2,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureBook.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScriptureBook: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScriptureBook: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScriptureBook: TableInfo = TableInfo("ScriptureBook", _columnsScriptureBook,
            _foreignKeysScriptureBook, _indicesScriptureBook)
        val _existingScriptureBook: TableInfo = read(connection, "ScriptureBook")
        if (!_infoScriptureBook.equals(_existingScriptureBook)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ScriptureBook(org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity).
              | Expected:
              |${_infoScriptureBook}
              | Found:
              |${_existingScriptureBook}
              """.trimMargin())
        }
        val _columnsScripturePage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScripturePage.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("storyId", TableInfo.Column("storyId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("offset", TableInfo.Column("offset", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("voBegin", TableInfo.Column("voBegin", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("scriptureReference", TableInfo.Column("scriptureReference",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("questionIds", TableInfo.Column("questionIds", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScripturePage.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScripturePage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScripturePage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScripturePage: TableInfo = TableInfo("ScripturePage", _columnsScripturePage,
            _foreignKeysScripturePage, _indicesScripturePage)
        val _existingScripturePage: TableInfo = read(connection, "ScripturePage")
        if (!_infoScripturePage.equals(_existingScripturePage)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ScripturePage(org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity).
              | Expected:
              |${_infoScripturePage}
              | Found:
              |${_existingScripturePage}
              """.trimMargin())
        }
        val _columnsScriptureStory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScriptureStory.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("bookId", TableInfo.Column("bookId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("imageAssetId", TableInfo.Column("imageAssetId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("scriptureReference", TableInfo.Column("scriptureReference",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("downloadState", TableInfo.Column("downloadState", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureStory.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScriptureStory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScriptureStory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScriptureStory: TableInfo = TableInfo("ScriptureStory", _columnsScriptureStory,
            _foreignKeysScriptureStory, _indicesScriptureStory)
        val _existingScriptureStory: TableInfo = read(connection, "ScriptureStory")
        if (!_infoScriptureStory.equals(_existingScriptureStory)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ScriptureStory(org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity).
              | Expected:
              |${_infoScriptureStory}
              | Found:
              |${_existingScriptureStory}
              """.trimMargin())
        }
        val _columnsScriptureVideo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScriptureVideo.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("storyId", TableInfo.Column("storyId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("distributionUrl", TableInfo.Column("distributionUrl", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("assetID", TableInfo.Column("assetID", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScriptureVideo.put("hlsDistributionUrl", TableInfo.Column("hlsDistributionUrl",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScriptureVideo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScriptureVideo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScriptureVideo: TableInfo = TableInfo("ScriptureVideo", _columnsScriptureVideo,
            _foreignKeysScriptureVideo, _indicesScriptureVideo)
        val _existingScriptureVideo: TableInfo = read(connection, "ScriptureVideo")
        if (!_infoScriptureVideo.equals(_existingScriptureVideo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ScriptureVideo(org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity).
              | Expected:
              |${_infoScriptureVideo}
              | Found:
              |${_existingScriptureVideo}
              """.trimMargin())
        }
        val _columnsSong: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSong.put("duration", TableInfo.Column("duration", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("uri", TableInfo.Column("uri", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("iso3Locale", TableInfo.Column("iso3Locale", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("imageRenditions", TableInfo.Column("imageRenditions", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("mp3SongContentFilename", TableInfo.Column("mp3SongContentFilename", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("mp3StartOffset", TableInfo.Column("mp3StartOffset", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSong.put("thumbImageAssetId", TableInfo.Column("thumbImageAssetId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSong: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSong: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSong: TableInfo = TableInfo("Song", _columnsSong, _foreignKeysSong, _indicesSong)
        val _existingSong: TableInfo = read(connection, "Song")
        if (!_infoSong.equals(_existingSong)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |Song(org.valnoria.gospelforkids.model.db.content.music.SongEntity).
              | Expected:
              |${_infoSong}
              | Found:
              |${_existingSong}
              """.trimMargin())
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ColoringBook", "ColoringPage",
        "CuratedPlaylist", "DotToDot", "DotToDotCoordinate", "EntityTag", "FillInTheBlank",
        "FindItGame", "FindItImage", "MatchingGame", "Maze", "PlayAlongSong", "Question",
        "ScriptureBook", "ScripturePage", "ScriptureStory", "ScriptureVideo", "Song")
  }

  public override fun clearAllTables() {
    super.performClear(false, "ColoringBook", "ColoringPage", "CuratedPlaylist", "DotToDot",
        "DotToDotCoordinate", "EntityTag", "FillInTheBlank", "FindItGame", "FindItImage",
        "MatchingGame", "Maze", "PlayAlongSong", "Question", "ScriptureBook", "ScripturePage",
        "ScriptureStory", "ScriptureVideo", "Song")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    migrations.add(ContentDatabase_AutoMigration_1_2_Impl(1, 2))
    migrations.add(ContentDatabase_AutoMigration_3_4_Impl(3, 4))
    return migrations
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ColoringBookDao::class, emptyList())
    _typeConvertersMap.put(ColoringPageDao::class, emptyList())
    _typeConvertersMap.put(CuratedPlaylistDao::class, emptyList())
    _typeConvertersMap.put(DotToDotCoordinateDao::class, emptyList())
    _typeConvertersMap.put(DotToDotDao::class, emptyList())
    _typeConvertersMap.put(EntityTagDao::class, emptyList())
    _typeConvertersMap.put(FillInTheBlankDao::class, emptyList())
    _typeConvertersMap.put(FindItGameDao::class, emptyList())
    _typeConvertersMap.put(FindItImageDao::class, emptyList())
    _typeConvertersMap.put(MatchingGameDao::class, emptyList())
    _typeConvertersMap.put(MazeDao::class, emptyList())
    _typeConvertersMap.put(PlayAlongSongDao::class, emptyList())
    _typeConvertersMap.put(QuestionDao::class, emptyList())
    _typeConvertersMap.put(ScriptureBookDao::class, emptyList())
    _typeConvertersMap.put(ScripturePageDao::class, emptyList())
    _typeConvertersMap.put(ScriptureStoryDao::class, emptyList())
    _typeConvertersMap.put(ScriptureVideoDao::class, emptyList())
    _typeConvertersMap.put(SongDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun coloringBookDao(): ColoringBookDao = _coloringBookDao.value

  public override fun coloringPageDao(): ColoringPageDao = _coloringPageDao.value

  public override fun curatedPlaylistDao(): CuratedPlaylistDao = _curatedPlaylistDao.value

  public override fun dotToDotDao(): DotToDotDao = _dotToDotDao.value

  public override fun dotToDotCoordinateDao(): DotToDotCoordinateDao = _dotToDotCoordinateDao.value

  public override fun entityTagDao(): EntityTagDao = _entityTagDao.value

  public override fun fillInTheBlankDao(): FillInTheBlankDao = _fillInTheBlankDao.value

  public override fun findItGamesDao(): FindItGameDao = _findItGameDao.value

  public override fun findItImageDao(): FindItImageDao = _findItImageDao.value

  public override fun matchingGameDao(): MatchingGameDao = _matchingGameDao.value

  public override fun mazeDao(): MazeDao = _mazeDao.value

  public override fun playAlongSongDao(): PlayAlongSongDao = _playAlongSongDao.value

  public override fun questionDao(): QuestionDao = _questionDao.value

  public override fun scriptureBookDao(): ScriptureBookDao = _scriptureBookDao.value

  public override fun scripturePageDao(): ScripturePageDao = _scripturePageDao.value

  public override fun scriptureStoryDao(): ScriptureStoryDao = _scriptureStoryDao.value

  public override fun scriptureVideoDao(): ScriptureVideoDao = _scriptureVideoDao.value

  public override fun songDao(): SongDao = _songDao.value
}
