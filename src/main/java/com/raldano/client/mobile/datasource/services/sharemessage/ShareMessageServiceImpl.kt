/*
 * Builds the localized share text for a pickup. The expiry date is formatted with the current
 * locale, and the PIN appears both on its own and appended to a QR image URL. Everything is filled
 * into a single string resource.
 */
package com.raldano.client.mobile.datasource.services.sharemessage

import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import java.util.Date
import javax.inject.Inject

class ShareMessageServiceImpl
@Inject constructor(
    private val localizedResourceService: LocalizedResourceService,
    private val localeProviderService: LocaleProviderService,
) : ShareMessageService {
    override fun buildShareMessage(pin: String, pickupPoint: String, expirationDate: Date): String {
        val expirationDateString = expirationDate.formatTimeWith(
            ISO_DATE_FORMAT,
            localeProviderService.locale
        )
        // Argument order must match the placeholders of cysafenDetails_share.
        return localizedResourceService.getString(
            AppResources.string.cysafenDetails_share,
            pin,
            QR_CODE_URL + pin,
            pickupPoint,
            expirationDateString
        )
    }

    private companion object {
        /**
         * As a date pattern this gives the day, the short month name and 24-hour time, e.g. "05
         * Mar 14:30"; the month name follows the provider's locale.
         */
        const val ISO_DATE_FORMAT: String = "dd MMM HH:mm"
        /**
         * The PIN is appended as is, so the QR link is this prefix followed by the PIN.
         */
        const val QR_CODE_URL: String = "https://www.parcel-courier.example/locker/qr-image/"
    }
}
