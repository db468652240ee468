/*
 * Holds fixed country, dial-prefix, app-package and page-link strings as compile-time constants.
 */
package com.raldano.client.mobile.tools

const val MOCK_COUNTRY_CODE = "RO"
const val MOCK_PHONE_COUNTRY_CODE = "+40"

const val EMAG_APP_PACKAGE = "ro.calmero.android"

const val FACEBOOK_PAGE_ID = "fb://page/000000000000000"
