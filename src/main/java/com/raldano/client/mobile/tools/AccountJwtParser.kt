/*
 * String keys that match standard OpenID Connect claim names such as email, amr and given_name.
 */
package com.raldano.client.mobile.tools

object AccountJwtParser {
    const val ARG_IDP_KEY = "idp"
    const val ARG_EMAIL_KEY = "email"
    const val ARG_AMR_KEY = "amr"
    const val ARG_GIVEN_NAME_KEY = "given_name"
    const val ARG_FAMILY_NAME_KEY = "family_name"
    const val ARG_NAME_KEY = "name"
}
