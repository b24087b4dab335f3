package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory

/**
 * Stores a list of CovenantPathCategory values as one JSON text column and reads it back.
 */
object CovenantPathCategoriesConverter {

    /**
     * A null list gives null, so the column stays NULL rather than holding JSON text. Values are
     * written by constant name.
     */
    @JvmStatic
    @TypeConverter
    fun fromEnumListToJson(list: List<CovenantPathCategory>?): String? {
        if (list == null) return null
        return Json.encodeToString(list)
    }

    /**
     * A null column gives null; an unknown constant name in stored JSON fails decoding.
     */
    @JvmStatic
    @TypeConverter
    fun fromJsonToEnumList(str: String?): List<CovenantPathCategory>? {
        if (str == null) return null
        return Json.decodeFromString<List<CovenantPathCategory>?>(str)
    }
}
