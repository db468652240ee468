package com.raldano.client.mobile.datasource.models.local.exception

/**
 * Exception with the same fixed message as IdentityServiceExceptionSignOut, so tell them apart by
 * class.
 */
class UnknownIdentityServiceException : Exception("Unknown identity server exception")
