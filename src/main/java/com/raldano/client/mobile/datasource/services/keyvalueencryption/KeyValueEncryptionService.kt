/*
 * Saves byte arrays under string keys and reads them back, possibly null.
 */
package com.raldano.client.mobile.datasource.services.keyvalueencryption

interface KeyValueEncryptionService {

    fun put(key: String, value: ByteArray)

    fun get(key: String): ByteArray?

}
