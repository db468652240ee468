/*
 * Reads the details of one contact, addressed by a content URI, as a nullable ContactInfo.
 */
package com.raldano.client.mobile.datasource.repositories.contact

import android.net.Uri
import com.raldano.client.mobile.datasource.models.local.contact.ContactInfo

interface ContactRepository {
    suspend fun getContactInfo(contactUri: Uri): ContactInfo?
}
