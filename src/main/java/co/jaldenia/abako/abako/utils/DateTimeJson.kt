/*
 * Gson serializer that writes a Date as a slash-separated date followed by a 24-hour hour and
 * minute, in the default locale; it has no deserializer.
 */
package co.jaldenia.abako.abako.utils

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeJson : JsonSerializer<Date> {
    private var dateTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())

    /**
     * src is non-null, so this relies on Gson not passing null values to it.
     */
    override fun serialize(src: Date, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(dateTimeFormat.format(src))
    }
}
