package com.raldano.client.mobile.datasource.models.local.exception

/**
 * IllegalArgumentException subtype whose fixed message reports an invalid view type.
 */
class InvalidViewTypeException : IllegalArgumentException("Invalid ViewType Provided")
