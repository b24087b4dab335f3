/*
 * Supplies the concrete Room database for the articles-of-faith data at schema version 1, built
 * around four tables: Category, Content, Language and Metadata. The open delegate creates, drops
 * and validates those tables, and the invalidation tracker watches the same four names, so both
 * lists must change together. On open the delegate starts invalidation tracking on the connection,
 * and before any migration it drops FTS sync triggers. Validation compares each expected TableInfo
 * with what TableInfo.read finds in the file and stops at the first mismatch. The one DAO is built
 * lazily from this database, its type converters are reported per DAO class, and no
 * auto-migrations are declared.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview.ContentViewDao
import org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview.ContentViewDao_Impl

import kotlin.reflect.KClass

/**
 * The suppressed lint rules cover the underscore-prefixed locals and the long single-line SQL and
 * column definitions in the bodies below.
 */
@Suppress("ktlint:standard:class-naming", "CanBeVal", "CAST_NEVER_SUCCEEDS", "CyclomaticComplexMethod", "LargeClass", "LocalVariableName", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "ktlint:standard:property-naming", "ktlint:standard:max-line-length", "ktlint:standard:function-naming")
class ArticlesOfFaithDatabase_Impl : ArticlesOfFaithDatabase() {

    /**
     * Lazy, so the DAO is built on the first contentViewDao() call and the same instance is
     * returned afterwards. Kotlin's default lazy mode synchronizes that first creation across
     * threads.
     */
    private val _contentViewDao: Lazy<ContentViewDao> = lazy { ContentViewDao_Impl(this) }

    /**
     * The two empty maps mean there are no shadow tables and no views mapped to tables. Only the
     * four listed tables raise invalidations, so a new entity table must also be named here.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mapOf(),
            mapOf(),
            "Category",
            "Content",
            "Language",
            "Metadata"
        )

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The first hash string must equal the one written into room_master_table in
        // createAllTables. A stored hash that differs on open makes Room treat the schema as
        // changed.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d6a2bd5920cf81cd727b546e0615e5b7", "4e3cc7d9048515b11e5a0bd76cb7ed90") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS makes creation harmless on a file that already has the table. No
                // table declares foreign keys, so languageId and categoryId are not enforced by
                // SQLite.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `iso6393` TEXT NOT NULL, `bcp47` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Only Metadata uses an AUTOINCREMENT key, and its _id column lacks NOT NULL. The
                // validation for Metadata mirrors this with notNull = false.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Metadata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `value` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The fixed id combined with INSERT OR REPLACE keeps a single hash row, which is
                // overwritten rather than duplicated when this runs again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6a2bd5920cf81cd727b546e0615e5b7')")
            }

            // Drops only the four entity tables, while room_master_table is left in place. Room
            // calls this when it rebuilds the schema destructively.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `Category`")
                connection.execSQL("DROP TABLE IF EXISTS `Content`")
                connection.execSQL("DROP TABLE IF EXISTS `Language`")
                connection.execSQL("DROP TABLE IF EXISTS `Metadata`")
            }

            public override fun onCreate(connection: SQLiteConnection) {}

            // Invalidation tracking has to be set up on each opened connection. Without it,
            // observers of the four tables would not be told about writes.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Runs before migration steps so that FTS sync triggers do not fire during them. None
            // of the tables created above is an FTS table.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {}

            // Tables are checked in the order Category, Content, Language, Metadata, and the
            // method returns at the first mismatch, so the message names one table even if several
            // differ. Example: if Content lacked the title column, TableInfo.read would yield
            // three columns, equals would fail at the Content check, and the result would carry
            // the expected and found Content descriptions.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // primaryKeyPosition 1 marks id as the only primary key column, while 0 marks
                // every non-key column.
                _columnsCategory.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsCategory.put("languageId", TableInfo.Column(name = "languageId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsCategory.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // With empty sets here, the table on disk must also have no foreign keys or
                // indices to compare equal.
                val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCategory: TableInfo = TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory)
                val _existingCategory: TableInfo = TableInfo.read(connection, "Category")
                // Column type, nullability, key position and default all take part in this
                // comparison. Any difference in them, or an extra or missing column, fails
                // validation.
                if (!_infoCategory.equals(_existingCategory)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "Category(org.valnoria.gospelforkids.model.db.articlesOfFaith.category.CategoryEntity).\n" +
                            " Expected:\n" + _infoCategory + "\n" +
                            " Found:\n" + _existingCategory
                    )
                }
                val _columnsContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsContent.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("categoryId", TableInfo.Column(name = "categoryId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsContent.put("text", TableInfo.Column(name = "text", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesContent: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoContent: TableInfo = TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent)
                val _existingContent: TableInfo = TableInfo.read(connection, "Content")
                if (!_infoContent.equals(_existingContent)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "Content(org.valnoria.gospelforkids.model.db.articlesOfFaith.content.ContentEntity).\n" +
                            " Expected:\n" + _infoContent + "\n" +
                            " Found:\n" + _existingContent
                    )
                }
                val _columnsLanguage: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsLanguage.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsLanguage.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsLanguage.put("iso6393", TableInfo.Column(name = "iso6393", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsLanguage.put("bcp47", TableInfo.Column(name = "bcp47", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsLanguage.put("sort", TableInfo.Column(name = "sort", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLanguage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLanguage: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLanguage: TableInfo = TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage)
                val _existingLanguage: TableInfo = TableInfo.read(connection, "Language")
                if (!_infoLanguage.equals(_existingLanguage)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "Language(org.valnoria.gospelforkids.model.db.articlesOfFaith.language.LanguageEntity).\n" +
                            " Expected:\n" + _infoLanguage + "\n" +
                            " Found:\n" + _existingLanguage
                    )
                }
                val _columnsMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // notNull = false matches the CREATE statement, where the AUTOINCREMENT key omits
                // NOT NULL. Declaring true here would make every existing Metadata table fail
                // validation.
                _columnsMetadata.put("_id", TableInfo.Column(name = "_id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsMetadata.put("key", TableInfo.Column(name = "key", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsMetadata.put("value", TableInfo.Column(name = "value", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMetadata: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMetadata: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMetadata: TableInfo = TableInfo("Metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata)
                val _existingMetadata: TableInfo = TableInfo.read(connection, "Metadata")
                if (!_infoMetadata.equals(_existingMetadata)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg = "Metadata(org.valnoria.gospelforkids.model.db.articlesOfFaith.metadata.MetadataEntity).\n" +
                            " Expected:\n" + _infoMetadata + "\n" +
                            " Found:\n" + _existingMetadata
                    )
                }
                // Reached only when all four tables matched their expected descriptions.
                return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
            }
        }
        return _openDelegate
    }

    /**
     * Maps each DAO class to the converter classes it needs, as reported by ContentViewDao_Impl.
     * Room checks these against the converters supplied when the database is built.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(ContentViewDao::class, ContentViewDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * The set is empty, so no auto-migration spec instances have to be supplied.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so any schema change beyond version 1 needs Migration objects passed
     * to the database builder.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()

        return _autoMigrations
    }

    public override fun clearAllTables() {
        // false tells performClear that no foreign keys are declared. Rows of all four tables are
        // deleted, but the tables themselves remain.
        super.performClear(false, "Category", "Content", "Language", "Metadata")
    }

    /**
     * Each call returns the one lazily created instance.
     */
    public override fun contentViewDao(): ContentViewDao = _contentViewDao.value
}
