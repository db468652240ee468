/*
 * Supplies the raw passphrase bytes used to encrypt the database.
 */
package com.raldano.client.mobile.datasource.services.databaseencryption

interface DatabaseEncryptionService {
    val passphrase: ByteArray
}
