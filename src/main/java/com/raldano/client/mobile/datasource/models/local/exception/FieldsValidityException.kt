/*
 * Holds a list of other exceptions inside one message-less IllegalArgumentException.
 */
package com.raldano.client.mobile.datasource.models.local.exception

class FieldsValidityException(val fieldExceptionList: List<Exception>) : IllegalArgumentException()
