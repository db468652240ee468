package com.raldano.client.mobile.datasource.services

/**
 * Key-value settings of the app, kept in one private preferences file.
 */
interface SharedPreferencesService {
    suspend fun putStringAsync(key: String, value: String)
    suspend fun putBooleanAsync(key: String, value: Boolean)
    fun getString(key: String, defaultValue: String): String
    fun getStringSet(key: String, defaultValue: Set<String>): MutableSet<String>
    fun putStringSet(key: String, value: Set<String>)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getLong(key: String, defaultValue: Long): Long
    fun putLong(key: String, value: Long)
}
