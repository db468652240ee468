/*
 * Plain Exception whose message falls back to a fixed text when no message is passed.
 */
package com.raldano.client.mobile.datasource.models.local.exception

class CardinalDirectionException(message: String = "Cannot identify cardinal direction exception"): Exception(message)
