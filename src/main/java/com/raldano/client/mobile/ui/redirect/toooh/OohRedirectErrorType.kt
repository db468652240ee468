/*
 * Two error kinds an OOH redirect item can carry.
 */
package com.raldano.client.mobile.ui.redirect.toooh

enum class OohRedirectErrorType {
    REDIRECT_NOT_ELIGIBLE_ERROR,
    POS_PAYMENT_ERROR,
}
