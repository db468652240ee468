/*
 * Tells whether billing is for an individual or for a business.
 */
package com.raldano.client.mobile.ui.common.compose.invoice

enum class BillingType {
    Individual,
    Business
}
