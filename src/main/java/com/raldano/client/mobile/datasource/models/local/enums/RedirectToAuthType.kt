/*
 * Lists the four authentication redirect targets as plain enum constants.
 */
package com.raldano.client.mobile.datasource.models.local.enums

enum class RedirectToAuthType {
    REDIRECT_TO_SIGN_IN,
    REDIRECT_TO_REGISTER_FROM_C2C_COMPLETE,
    REDIRECT_TO_EMAG_SIGN_IN,
    REDIRECT_TO_GOOGLE_SIGN_IN
}
