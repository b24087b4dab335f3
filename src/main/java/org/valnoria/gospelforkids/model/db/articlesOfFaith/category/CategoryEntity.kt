/*
 * Row of the Category table: id primary key, languageId and name.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith.category

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Category")
data class CategoryEntity(
    @PrimaryKey
    val id: Int,
    val languageId: Int,
    val name: String,
)
