/*
 * IllegalArgumentException subtype with no message, told apart from the first-name one by class.
 */
package com.raldano.client.mobile.datasource.models.local.exception

class InvalidLastNameFieldLengthException : IllegalArgumentException()
