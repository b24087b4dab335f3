/*
 * Room table of languages; ContentViewDao joins Category.languageId to id and filters on iso6393,
 * which is indexed for that lookup.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith.language

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "Language",
)
data class LanguageEntity(
    @PrimaryKey var id: Int,
    var name: String,
    @ColumnInfo(index = true) var iso6393: String,
    var bcp47: String,
    var sort: Int,
)
