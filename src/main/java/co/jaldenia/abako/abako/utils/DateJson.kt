/*
 * Gson adapter that writes Dates as text using the shared App.dateFormat and reads them back with
 * that same format. A null Date serializes to null. Text that fails to parse is logged and
 * replaced by a fixed fallback Date, so one bad field does not abort deserialization.
 */
package co.jaldenia.abako.abako.utils

import co.jaldenia.abako.abako.App

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.ParseException
import java.util.Date

class DateJson : JsonSerializer<Date>, JsonDeserializer<Date> {

    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        if (src == null) return null

        return JsonPrimitive(App.dateFormat.format(src))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            val format = App.dateFormat
            // Only ParseException is caught; any other failure here propagates to Gson.
            format.parse(json!!.asString)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date(1990, 1, 1)
        }
    }
}
