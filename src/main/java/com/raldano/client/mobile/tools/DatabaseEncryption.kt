/*
 * Required passphrase size, in bytes, for database encryption.
 */
package com.raldano.client.mobile.tools

object DatabaseEncryption {
    const val PASSPHRASE_BYTE_LENGTH = 16
}
