/*
 * Converts between a nullable list of CovenantPathCategory constants and JSON array text using
 * kotlinx.serialization's default Json instance. Both methods build the same serializer, a list
 * serializer over an enum serializer covering every CovenantPathCategory constant, so text written
 * by one is read back by the other. Null passes through both directions unchanged.
 */
package org.valnoria.gospelforkids.model.db.converter;

import io.ktor.util.TextKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory;

/**
 * Stores a list of CovenantPathCategory values as one JSON text column and reads it back.
 */
public final class CovenantPathCategoriesConverter {

    public static final int $stable = 0;
    public static final CovenantPathCategoriesConverter INSTANCE = new CovenantPathCategoriesConverter();

    public static String fromEnumListToJson(List list) {
        if (list == null) {
            return null;
        }
        Json json = Json.Default;
        json.getClass();
        return json.encodeToString(new ArrayListSerializer(new EnumSerializer("org.valnoria.gospelforkids.domain.enums.CovenantPathCategory", CovenantPathCategory.values())), list);
    }

    public static List fromJsonToEnumList(String str) {
        if (str == null) {
            return null;
        }
        Json json = Json.Default;
        json.getClass();
        // Wrapping the list serializer with getNullable lets the JSON literal null decode to null;
        // an element naming no known constant makes decoding throw.
        return (List) json.decodeFromString(str, (KSerializer) TextKt.getNullable(new ArrayListSerializer(new EnumSerializer("org.valnoria.gospelforkids.domain.enums.CovenantPathCategory", CovenantPathCategory.values()))));
    }
}
