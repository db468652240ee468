/*
 * Lists the four account fields: first and last name, email, phone number.
 */
package com.raldano.client.mobile.ui.myaccount

enum class MyAccountFieldType {
    FirstName,
    LastName,
    Email,
    PhoneNumber,
}
