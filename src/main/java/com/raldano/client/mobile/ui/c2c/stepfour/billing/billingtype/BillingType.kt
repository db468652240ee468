/*
 * Lists the two billing choices that the option cards stand for.
 */
package com.raldano.client.mobile.ui.c2c.stepfour.billing.billingtype

enum class BillingType {
    INDIVIDUAL,
    BUSINESS
}
