package com.raldano.client.mobile.datasource.models.local.exception

/**
 * Plain Exception whose message comes from the thrower and may be null.
 */
class LockerListEmpty(message: String?) : Exception(message)
