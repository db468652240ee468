/*
 * Immutable locker record; data-class equality compares all five fields, including type.
 */
package com.raldano.client.mobile.datasource.models.local

data class Locker(
    val id: Int,
    val name: String,
    val address: String,
    val type: LockerType,
    val supportedPayment: Boolean
)
