package com.raldano.client.mobile.datasource.services.keyvalueencryption

import android.content.Context
import android.util.Base64
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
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
        // The value is encrypted with the cipher key (AES-GCM, the cipher picks the IV); preferences hold
        // strings only, so the IV and the ciphertext go in as Base64 and get decodes and decrypts them.
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, cipherKey) }
        val v = Base64.encodeToString(cipher.iv + cipher.doFinal(value), Base64.DEFAULT)
        with(preferences.edit()) {
            putString(key, v)
            // apply writes to disk asynchronously, but a later get in this process already sees
            // the value.
            apply()
        }
    }

    override fun get(key: String): ByteArray? {
        val saved = Base64.decode(preferences.getString(key, null) ?: return null, Base64.DEFAULT)
        // A value stored before values were encrypted is shorter than an IV and a tag: it reads as stored.
        if (saved.size < IV_SIZE + TAG_BITS / 8) return saved
        return Cipher.getInstance(TRANSFORMATION).run {
            init(Cipher.DECRYPT_MODE, cipherKey, GCMParameterSpec(TAG_BITS, saved, 0, IV_SIZE))
            doFinal(saved, IV_SIZE, saved.size - IV_SIZE)
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }

}
