/*
 * Gson factory that supplies custom adapters for String and List types and returns null for every
 * other type, so Gson falls through to later factories.
 */
package com.raldano.client.mobile.datasource.models.gsonadapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class NullToEmptyAdapter : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so the list adapter gets Gson's next adapter for
        // the type without looping back here.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        return when (type.rawType) {
            String::class.java     -> StringTypeAdapter() as TypeAdapter<T>
            MutableList::class.java -> MutableListTypeAdapter(delegateAdapter as TypeAdapter<List<Any?>>) as TypeAdapter<T>
            else                   -> null
        }
    }
}
