/*
 * Stores and reads key-value pairs in one app-private SharedPreferences file whose name comes from
 * BuildConfig. Each getter passes the caller's default straight through. Each setter opens an
 * editor, writes a single key and commits it before returning. The suspend variants do the same
 * work as the plain setters.
 */
package com.raldano.client.mobile.datasource.services

import android.content.Context
import android.content.SharedPreferences
import com.raldano.client.mobile.BuildConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class SharedPreferencesServiceImpl @Inject constructor(
    @ApplicationContext
    private val context: Context
) : SharedPreferencesService {

    /**
     * Opened lazily on first access, so no preferences file is touched until some getter or setter
     * runs; MODE_PRIVATE keeps the file readable only by this app.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(BuildConfig.MOBILE_CLIENT_SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    override suspend fun putStringAsync(key: String, value: String) {
        // commit() writes the change to storage synchronously on the calling thread, so a read
        // right after this call sees the new value.
        with(sharedPreferences.edit()) {
            putString(key, value)
            commit()
            apply()
        }
    }

    override suspend fun putBooleanAsync(key: String, value: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(key, value)
            commit()
            apply()
        }
    }

    /**
     * orEmpty() turns a null result into "", so callers always get a non-null String.
     */
    override fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue).orEmpty()

    /**
     * toMutableSet() builds a new set, so callers can change the result without touching the set
     * held by SharedPreferences; a missing key yields a copy of defaultValue.
     */
    override fun getStringSet(
        key: String,
        defaultValue: Set<String>
    ): MutableSet<String> =
        sharedPreferences.getStringSet(key, defaultValue).orEmpty().toMutableSet()

    override fun putStringSet(key: String, value: Set<String>) {
        with(sharedPreferences.edit()) {
            putStringSet(key, value)
            commit()
            apply()
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(key, value)
            commit()
            apply()
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    override fun putInt(key: String, value: Int) {
        with(sharedPreferences.edit()) {
            putInt(key, value)
            commit()
            apply()
        }
    }

    override fun getLong(key: String, defaultValue: Long): Long =
        sharedPreferences.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        with(sharedPreferences.edit()) {
            putLong(key, value)
            commit()
            apply()
        }
    }
}
