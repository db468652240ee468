/*
 * Exception with the same fixed message as UnknownIdentityServiceException; only the class
 * differs.
 */
package com.raldano.client.mobile.datasource.models.local.exception

class IdentityServiceExceptionSignOut : Exception("Unknown identity server exception")
