/*
 * Names the three contact fields: first name, last name and phone number.
 */
package com.raldano.client.mobile.ui.addresses.details.model

enum class ContactFieldType {
    FirstName,
    LastName,
    PhoneNumber
}
