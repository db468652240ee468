/*
 * Holds a contact's name, company, phone with country code and email, every field nullable.
 */
package com.raldano.client.mobile.datasource.models.local.contact

data class ContactInfo(
    val firstName: String?,
    val lastName: String?,
    val companyName: String?,
    val phone: String?,
    val countryCode: String?,
    val email: String?
)
