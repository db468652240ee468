/*
 * Carries the text that FormErrorMessage shows, which is empty unless one is given.
 */
package com.raldano.client.mobile.ui.c2c.common.formerrormessage

data class FormErrorMessageModel(val errorMessage: String = "")
