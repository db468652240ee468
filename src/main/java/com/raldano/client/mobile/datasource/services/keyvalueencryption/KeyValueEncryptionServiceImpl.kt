package com.raldano.client.mobile.datasource.services.keyvalueencryption

import android.content.Context
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class KeyValueEncryptionServiceImpl @Inject constructor(
        @ApplicationContext private val context: Context
) : KeyValueEncryptionService {

    /**
     * Lazy, so a CipherKey is only created on first access.
     */
    private val cipherKey by lazy {
        CipherKey().key
    }
    private val preferences by lazy {
        context.getSharedPreferences("AppEncryptedSharedPreferences", Context.MODE_PRIVATE)
    }

    override fun put(key: String, value: ByteArray) {
        // Preferences hold strings only, so bytes go in as Base64 and get decodes them back.
        val v = Base64.encodeToString(value, Base64.DEFAULT)
        with(preferences.edit()) {
            putString(key, v)
            // apply writes to disk asynchronously, but a later get in this process already sees
            // the value.
            apply()
        }
    }

    override fun get(key: String): ByteArray? {
        val saved = preferences.getString(key, null) ?: return null
        return Base64.decode(saved, Base64.DEFAULT)
    }

}
