/*
 * Reads one contact from Android's contacts provider and flattens it into a ContactInfo. The
 * contact's _ID is read from the given URI first. Name and company then come from the Data table,
 * filtered by that id and a MIME type, while phone and email come from their own tables, filtered
 * by id. Each query fills its fields from its first row only, and text values have emojis
 * stripped. CountryService splits the phone into a dial code and a local part, and any exception
 * turns the whole result into null.
 */
package com.raldano.client.mobile.datasource.repositories.contact

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.raldano.client.mobile.datasource.models.local.contact.ContactInfo
import com.raldano.client.mobile.tools.formatToInternationalFullPhoneNumber
import com.raldano.client.mobile.tools.removeEmojis
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ContactRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val countryService: CountryService,
) : ContactRepository {
    override suspend fun getContactInfo(contactUri: Uri): ContactInfo? {
        // Each field stays null unless its query returns a first row, so a sparse contact still
        // yields a ContactInfo with gaps.
        var name: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var companyName: String? = null
        var phoneCode: String? = null
        var email: String? = null

        val cr: ContentResolver = context.contentResolver
        val cursor: Cursor? =
            cr.query(contactUri, null, null, null, null)
        try {
            val contactId: String? =
                cursor?.use {
                    if (it.moveToFirst()) {
                        it.getString(
                            it.getColumnIndexOrThrow(ContactsContract.Contacts._ID),
                        )
                    } else {
                        null
                    }
                }
            // Without a contact id there is nothing to look up
            if (contactId == null) return null

            val nameProjection: Array<out String> =
                arrayOf(
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME,
                    ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                )
            // The Data table stores many kinds of rows per contact, so the MIMETYPE argument
            // restricts this query to structured-name rows.
            cr.query(
                ContactsContract.Data.CONTENT_URI,
                nameProjection,
                "${ContactsContract.Data.CONTACT_ID}=? AND ${ContactsContract.Data.MIMETYPE}=?",
                arrayOf(
                    contactId,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                ),
                null,
            )?.use {
                if (it.moveToFirst()) {
                    // The safe call means a null column value stays null rather than reaching
                    // removeEmojis.
                    name =
                        it
                            .getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
                            ?.removeEmojis()
                    lastName =
                        it
                            .getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
                            ?.removeEmojis()
                }
            }

            val companyProjection: Array<out String> =
                arrayOf(ContactsContract.CommonDataKinds.Organization.COMPANY)
            cr.query(
                ContactsContract.Data.CONTENT_URI,
                companyProjection,
                "${ContactsContract.Data.CONTACT_ID}=? AND ${ContactsContract.Data.MIMETYPE}=?",
                arrayOf(
                    contactId,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE,
                ),
                null,
            )?.use {
                // Only the company from the first organization row is kept.
                if (it.moveToFirst()) {
                    companyName =
                        it
                            .getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Organization.COMPANY))
                            ?.removeEmojis()
                }
            }

            val phoneProjection: Array<out String> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            // Phone rows are filtered by contact id only and no sort order is passed, so with
            // several numbers the provider's first row wins.
            cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                phoneProjection,
                "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?",
                arrayOf(contactId),
                null,
            )?.use {
                if (it.moveToFirst()) {
                    val number =
                        it
                            .getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))

                    // A null or empty number clears both phone fields together, so phone and
                    // countryCode are set or unset as a pair.
                    if (number.isNullOrEmpty()) {
                        phoneNumber = null
                        phoneCode = null
                    } else {
                        // The dial code comes from the country that CountryService matches to the
                        // raw number, and it is reused for both formatting and stripping below.
                        val phoneCodeFromPhone =
                            countryService.getCountryFromPhoneNumber(number).dialCode

                        val formattedNumber =
                            formatToInternationalFullPhoneNumber(
                                number,
                                phoneCodeFromPhone,
                                countryService,
                            )

                        // When formatting succeeds, every occurrence of the dial code is removed
                        // from the formatted string. Otherwise the code is removed only as a
                        // leading prefix and the rest is reduced to digits, so with a dial code of
                        // "+44" the raw "+44 20 7946 0000" becomes "2079460000".
                        phoneNumber =
                            formattedNumber?.replace(phoneCodeFromPhone, "")
                                ?: PhoneNumberUtil.normalizeDigitsOnly(
                                    number.removePrefix(
                                        phoneCodeFromPhone,
                                    ),
                                )
                        phoneCode = phoneCodeFromPhone
                    }
                }
            }

            val emailProjection: Array<out String> =
                arrayOf(ContactsContract.CommonDataKinds.Email.ADDRESS)
            cr.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                emailProjection,
                "${ContactsContract.CommonDataKinds.Email.CONTACT_ID}=?",
                arrayOf(contactId),
                null,
            )?.use {
                if (it.moveToFirst()) {
                    email =
                        it
                            .getString(it.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS))
                            ?.removeEmojis()
                }
            }
            // Any subset of these six values may be null, since each comes from a separate query.
            return ContactInfo(
                firstName = name,
                lastName = lastName,
                phone = phoneNumber,
                companyName = companyName,
                countryCode = phoneCode,
                email = email,
            )
        } catch (e: Throwable) {
            // Any failure, such as a missing column from getColumnIndexOrThrow or an error in
            // phone formatting, drops the partial results and returns null instead of throwing.
            return null
        }
    }
}
