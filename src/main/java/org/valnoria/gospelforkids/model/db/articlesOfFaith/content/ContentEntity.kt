/*
 * Room table of titled texts, each tied to one Category row; ContentViewDao reads it joined
 * through Category.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith.content

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import org.valnoria.gospelforkids.model.db.articlesOfFaith.category.CategoryEntity

@Keep
@Entity(
    tableName = "Content",
    foreignKeys = [
        ForeignKey(onDelete = ForeignKey.CASCADE, entity = CategoryEntity::class, parentColumns = ["id"], childColumns = ["categoryId"]),
    ],
)
/**
 * Deleting a Category row removes every Content row whose categoryId holds that id, through the
 * cascade rule.
 */
data class ContentEntity(
    @PrimaryKey @ColumnInfo(index = true) var id: Int,
    var categoryId: Int,
    var title: String,
    var text: String,
)
