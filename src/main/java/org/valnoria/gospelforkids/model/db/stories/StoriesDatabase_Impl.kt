/*
 * Connects the stories database to SQLite. It creates the Book, chapters and ChapterPage tables,
 * checks an opened file against the expected shape of those tables, and hands out the four DAOs.
 * Room drives the object from createOpenDelegate while opening the file: createAllTables builds a
 * new file, onPreMigrate runs before migrations, and onValidateSchema compares what is on disk
 * with the expected columns and indices. onOpen starts the tracker from createInvalidationTracker.
 * The DAOs' flows use that tracker to run their queries again after writes to the three tables.
 */
package org.valnoria.gospelforkids.model.db.stories

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import org.valnoria.gospelforkids.model.db.stories.book.BookDao
import org.valnoria.gospelforkids.model.db.stories.book.BookDao_Impl
import org.valnoria.gospelforkids.model.db.stories.chapter.ChapterDao
import org.valnoria.gospelforkids.model.db.stories.chapter.ChapterDao_Impl
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPageDao
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPageDao_Impl
import org.valnoria.gospelforkids.model.db.stories.storyview.StoryViewDao
import org.valnoria.gospelforkids.model.db.stories.storyview.StoryViewDao_Impl

/**
 * Each DAO below is built by the first call to its getter, and that same instance is returned
 * afterwards. All four DAOs receive this database as their RoomDatabase.
 */
@Suppress("ktlint:standard:class-naming", "CanBeVal", "CAST_NEVER_SUCCEEDS", "CyclomaticComplexMethod", "LargeClass", "LocalVariableName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "ktlint:standard:property-naming", "ktlint:standard:max-line-length", "ktlint:standard:function-naming")
class StoriesDatabase_Impl : StoriesDatabase() {

    /**
     * lazy makes creation happen once, on first access. BookDao_Impl therefore builds its insert
     * adapter only once for the life of the database object.
     */
    private val _bookDao: Lazy<BookDao> = lazy { BookDao_Impl(this) }

    private val _chapterDao: Lazy<ChapterDao> = lazy { ChapterDao_Impl(this) }

    private val _chapterPageDao: Lazy<ChapterPageDao> = lazy { ChapterPageDao_Impl(this) }

    private val _storyViewDao: Lazy<StoryViewDao> = lazy { StoryViewDao_Impl(this) }

    /**
     * StoryView is no Room view of this database (dbtools creates it), so only the three tables
     * are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mapOf(),
            mapOf(),
            "Book",
            "chapters",
            "ChapterPage"
        )

    /**
     * The delegate returned here bundles the schema version, the create, drop and validate steps,
     * and the hooks Room calls around migrations.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The schema version this code expects is 6, and Migrate6 is written for the step from 5.
        // The first hash must equal the value inserted into room_master_table in createAllTables,
        // so change the two together. The second hash is passed as the legacy hash.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(6, "8eda42ab81c7e3f290a51c848da5f827", "8479b719a0b4fadb9dedd0ecc414a729") {
            // Runs for a new file. IF NOT EXISTS turns each statement into a no-op if the object
            // already exists. Each column's type and NOT NULL flag must agree with the TableInfo
            // entries in onValidateSchema, or the same file later fails validation.
            public override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Book` (`id` TEXT NOT NULL, `locale` TEXT NOT NULL, `uri` TEXT NOT NULL, `name` TEXT NOT NULL, `bookType` TEXT NOT NULL, `sortId` INTEGER NOT NULL, `imageRenditions` TEXT, PRIMARY KEY(`id`))")
                // The chapter table is named in lowercase, chapters, unlike Book and ChapterPage.
                // The tracker, clearAllTables, validation and every ChapterDao_Impl query use that
                // exact spelling.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`id` TEXT NOT NULL, `bookId` TEXT NOT NULL, `uri` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `titleNumber` TEXT NOT NULL, `imageRenditions` TEXT, `audioUrl` TEXT NOT NULL, `audioDuration` REAL NOT NULL, `audioSize` INTEGER NOT NULL, `scriptures` TEXT NOT NULL, `numberOfPages` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ChapterPage` (`id` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `uri` TEXT NOT NULL, `position` INTEGER NOT NULL, `caption` TEXT NOT NULL, `citation` TEXT NOT NULL, `imageRenditions` TEXT, `audioStartTime` REAL NOT NULL, PRIMARY KEY(`id`))")
                // The index on chapterId is also listed in the expected ChapterPage schema. A file
                // without it, or with it under another name, fails validation.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ChapterPage_chapterId` ON `ChapterPage` (`chapterId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row id 42 holds the identity hash. It is the same string given as the delegate's
                // first hash above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8eda42ab81c7e3f290a51c848da5f827')")
            }

            // Only the three tables are dropped. room_master_table and any views are left in
            // place.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Book`")
                connection.execSQL("DROP TABLE IF EXISTS `chapters`")
                connection.execSQL("DROP TABLE IF EXISTS `ChapterPage`")
            }

            public override fun onCreate(connection: SQLiteConnection) {}

            // Starts change tracking on this connection. The flows from getAllBooksByLanguageFlow
            // and getAllChaptersByBookIdFlow depend on it to see invalidations.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes FTS content-sync triggers before any migration step runs.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {}

            // Builds the expected TableInfo of each table and compares it with the one read from
            // the file. Checking stops at the first mismatch, in the order Book, chapters,
            // ChapterPage. The message names the entity class and prints both the expected and the
            // found descriptions.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsBook: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // primaryKeyPosition 1 makes id the sole key column, and 0 means a column is not
                // part of the key. A column added to an entity needs an entry here as well as in
                // the CREATE TABLE statement.
                _columnsBook.put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsBook.put("locale", TableInfo.Column(name = "locale", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsBook.put("uri", TableInfo.Column(name = "uri", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsBook.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsBook.put("bookType", TableInfo.Column(name = "bookType", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsBook.put("sortId", TableInfo.Column(name = "sortId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // imageRenditions is the only nullable Book column. BookDao_Impl binds NULL there
                // when the converter returns null.
                _columnsBook.put("imageRenditions", TableInfo.Column(name = "imageRenditions", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // Empty sets mean Book is expected to have neither foreign keys nor indices.
                val _foreignKeysBook: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBook: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBook: TableInfo = TableInfo("Book", _columnsBook, _foreignKeysBook, _indicesBook)
                val _existingBook: TableInfo = TableInfo.read(connection, "Book")
                // For example, if sortId in the file allowed NULL, it would be read back with
                // notNull false, the two TableInfo values would differ, and validation would fail
                // here.
                if (!_infoBook.equals(_existingBook)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "Book(org.valnoria.gospelforkids.model.db.stories.book.Book).\n" +
                            " Expected:\n" + _infoBook + "\n" +
                            " Found:\n" + _existingBook
                    )
                }
                // The chapters table is checked the same way. audioDuration is REAL and the two
                // flags are INTEGER, matching how ChapterDao_Impl binds a double and 0 or 1.
                val _columnsChapters: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsChapters.put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("bookId", TableInfo.Column(name = "bookId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("uri", TableInfo.Column(name = "uri", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("position", TableInfo.Column(name = "position", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("subtitle", TableInfo.Column(name = "subtitle", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("titleNumber", TableInfo.Column(name = "titleNumber", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("imageRenditions", TableInfo.Column(name = "imageRenditions", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("audioUrl", TableInfo.Column(name = "audioUrl", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("audioDuration", TableInfo.Column(name = "audioDuration", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("audioSize", TableInfo.Column(name = "audioSize", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("scriptures", TableInfo.Column(name = "scriptures", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("numberOfPages", TableInfo.Column(name = "numberOfPages", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("isDownloaded", TableInfo.Column(name = "isDownloaded", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapters.put("isDownloading", TableInfo.Column(name = "isDownloading", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChapters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesChapters: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoChapters: TableInfo = TableInfo("chapters", _columnsChapters, _foreignKeysChapters, _indicesChapters)
                // The file is read under the lowercase name. A table named Chapter would not be
                // found here.
                val _existingChapters: TableInfo = TableInfo.read(connection, "chapters")
                if (!_infoChapters.equals(_existingChapters)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "chapters(org.valnoria.gospelforkids.model.db.stories.chapter.Chapter).\n" +
                            " Expected:\n" + _infoChapters + "\n" +
                            " Found:\n" + _existingChapters
                    )
                }
                val _columnsChapterPage: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsChapterPage.put("id", TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("chapterId", TableInfo.Column(name = "chapterId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("uri", TableInfo.Column(name = "uri", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("position", TableInfo.Column(name = "position", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("caption", TableInfo.Column(name = "caption", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("citation", TableInfo.Column(name = "citation", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("imageRenditions", TableInfo.Column(name = "imageRenditions", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsChapterPage.put("audioStartTime", TableInfo.Column(name = "audioStartTime", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChapterPage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesChapterPage: MutableSet<TableInfo.Index> = mutableSetOf()
                // The expected index covers chapterId in ascending order, as the CREATE INDEX
                // statement builds it.
                _indicesChapterPage.add(TableInfo.Index(name = "index_ChapterPage_chapterId", unique = false, columns = listOf("chapterId"), orders = listOf("ASC")))
                val _infoChapterPage: TableInfo = TableInfo("ChapterPage", _columnsChapterPage, _foreignKeysChapterPage, _indicesChapterPage)
                val _existingChapterPage: TableInfo = TableInfo.read(connection, "ChapterPage")
                if (!_infoChapterPage.equals(_existingChapterPage)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "ChapterPage(org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPage).\n" +
                            " Expected:\n" + _infoChapterPage + "\n" +
                            " Found:\n" + _existingChapterPage
                    )
                }
                // This is reached only when all three tables match. Views and any other tables are
                // not compared.
                return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
            }
        }
        return _openDelegate
    }

    /**
     * Maps each DAO interface to the converter classes it needs supplied. The two DAOs shown
     * return empty lists because they call converter objects directly.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(BookDao::class, BookDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChapterDao::class, ChapterDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ChapterPageDao::class, ChapterPageDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(StoryViewDao::class, StoryViewDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * The specs set and the auto-migration list below are both empty, so moving between versions
     * relies on hand-written migrations such as Migrate6.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Deletes all rows from the three tables. The false argument means there are no foreign keys
     * to handle during the clear.
     */
    public override fun clearAllTables() {
        super.performClear(false, "Book", "chapters", "ChapterPage")
    }

    /**
     * Each getter returns the single DAO held by its lazy field.
     */
    public override fun getBookDao(): BookDao = _bookDao.value

    public override fun getChapterDao(): ChapterDao = _chapterDao.value

    public override fun getChapterPageDao(): ChapterPageDao = _chapterPageDao.value

    public override fun getStoryViewDao(): StoryViewDao = _storyViewDao.value
}
