/*
 * Validation outcome, optionally naming the C2CField that failed; that field defaults to null.
 */
package com.raldano.client.mobile.datasource.models.local.c2cDispatch

data class C2CFieldValidator(
    val isValid: Boolean,
    val failedValidationField: C2CField? = null
)
