/*
 * Reads and writes strings with Gson so that JSON null maps to a Kotlin null and back, rather than
 * to an empty string.
 */
package com.raldano.client.mobile.datasource.models.gsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class NullPreservingStringAdapter: TypeAdapter<String?>() {

    override fun read(reader: JsonReader): String? =
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed, or the reader would stay on it.
            reader.nextNull()
            null
        } else {
            reader.nextString()
        }

    override fun write(out: JsonWriter, value: String?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }
}
