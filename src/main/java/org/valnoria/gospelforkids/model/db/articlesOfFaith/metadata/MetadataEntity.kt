package org.valnoria.gospelforkids.model.db.articlesOfFaith.metadata

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "Metadata",
)
data class MetadataEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(index = true) var id: Int?,
    var key: String,
    var value: String,
)
