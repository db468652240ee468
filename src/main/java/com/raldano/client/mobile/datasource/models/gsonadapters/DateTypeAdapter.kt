package com.raldano.client.mobile.datasource.models.gsonadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.raldano.client.mobile.datasource.models.local.exception.GsonDateParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter : JsonDeserializer<Date>, JsonSerializer<Date> {
    // Order of date formatters is important: they are tried one after another.
    private val dateFormatters = listOf(
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZZZ",
            Locale.US
        ),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US),
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
        SimpleDateFormat("HH:mm", Locale.US)
    )

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Date? {
        for (dateFormatter in dateFormatters) {
            try {
                val jsonString = json?.asString ?: return null
                // Strings without an offset are read as UTC; with the first pattern, the offset in
                // the string decides.
                synchronized(dateFormatter) {
                    dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                    return dateFormatter.parse(jsonString)
                }
            } catch (ignoredException: ParseException) {
                // Leaving empty on purpose: the date might be parsed by a different formatter
                // in our list, so on failure of one format, we go to the next one
            }
        }
        // Reached only when all four patterns fail on the string.
        throw GsonDateParseException(json = json)
    }

    override fun serialize(
        src: Date?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Output always uses the offset pattern; the lock is there because SimpleDateFormat is not
        // thread-safe.
        synchronized(dateFormatters[0]) {
            return JsonPrimitive(src?.let(dateFormatters[0]::format))
        }
    }
}
