/*
 * Lets MutableList fields use a Gson List adapter: reading copies the delegate's result into a new
 * mutable list, and writing passes straight through to the delegate.
 */
package com.raldano.client.mobile.datasource.models.gsonadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class MutableListTypeAdapter<T>(
    private val delegate: TypeAdapter<List<T>>?
) : TypeAdapter<MutableList<T>>() {
    override fun read(reader: JsonReader?): MutableList<T> =
        when (reader?.peek()) {
            // The null token is consumed so the reader moves past it, and JSON null becomes an
            // empty list; a missing delegate or null result also does.
            JsonToken.NULL -> {
                reader.nextNull()
                mutableListOf()
            }
            else -> delegate?.read(reader)?.toMutableList() ?: mutableListOf()
        }

    override fun write(out: JsonWriter?, value: MutableList<T>?) {
        delegate?.write(out, value)
    }
}
