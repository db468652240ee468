/*
 * Provides a database passphrase that is created once and reused: each read of the getter first
 * looks it up in the key-value encryption service and, only when nothing is stored yet, generates
 * a new one and saves it under the same key.
 */
package com.raldano.client.mobile.datasource.services.databaseencryption

import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionService

import java.security.SecureRandom

import javax.inject.Inject

class DatabaseEncryptionServiceImpl @Inject constructor(
    private val keyValueEncryptionService: KeyValueEncryptionService,
) : DatabaseEncryptionService {
    override val passphrase: ByteArray
        get() {
            // get existing key
            keyValueEncryptionService.get("ENCRYPTED_PREFS_DB_PASSPHRASE_KEY")?.let { return it }

            // generate new key
            val random = SecureRandom()
            // The new passphrase is 16 bytes filled by SecureRandom.
            val passphrase = ByteArray(16)
            random.nextBytes(passphrase)

            // save it
            keyValueEncryptionService.put("ENCRYPTED_PREFS_DB_PASSPHRASE_KEY", passphrase)

            return passphrase
        }
}
