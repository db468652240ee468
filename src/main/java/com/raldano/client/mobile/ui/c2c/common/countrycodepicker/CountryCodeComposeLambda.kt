/*
 * Dispatches one four-argument callback on a fixed variant number. Variant 0 passes its captured
 * country list and selection callback, together with the item scope, index, composer and flags, to
 * countryItemContent. Every other variant renders an expiry timer instead. That path uses the
 * captured modifier and extend callback, takes the remaining seconds and a timer service as the
 * first two arguments, and shows an expired label, a countdown with an extend button, or a
 * formatted expiry date.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.tools.formatTimeWith
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.TimerContent
import com.raldano.client.mobile.ui.home.awbcards.inpickuppoint.TimerContentWithExtendButton
import com.raldano.client.mobile.ui.utils.extension.parseSecondsToHoursAndMinutesText
import java.util.Locale

class CountryCodeComposeLambda(private val variant: Int, private val target: Any?, private val action: Any?) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // Only variant 0 returns early; any other value falls through to the timer code below,
        // whose casts expect timer arguments.
        when (this.variant) {
            0 -> {
                return countryItemContent((target as List<Country>), (action as Function1<Country, Unit>), (p1 as LazyItemScope), (p2 as Int), (p3 as Composer), (p4 as Int))
            }
        }

        val modifier = target as Modifier
        val onExtendClick = action as () -> Unit
        val seconds = p1 as Int
        val expiryTimerService = p2 as ExpiryTimerServiceImpl

        // Zero or negative remaining seconds mean the time has run out, so only the expired label
        // is shown, with an icon.
        if (seconds <= 0) {
            val title = stringResource(AppResources.string.orderCard_timeExpired)

            TimerContent(
                showIcon = true,
                title = title,
                modifier = modifier
            )
        } else if (seconds < 43200) {
            // Get data
            val didEnterAlertExpiryTime = expiryTimerService.didEnterAlertExpiryTime()
            // Below 43200 seconds (12 hours), for example 3600, the remaining time is shown as
            // hours and minutes, and the service decides whether the alert styling applies.
            val title = seconds.parseSecondsToHoursAndMinutesText(
                LocalContext.current
            )

            TimerContentWithExtendButton(
                modifier = modifier,
                title = title,
                onExtendClick = onExtendClick,
                alert = didEnterAlertExpiryTime
            )
        } else {
            // At 43200 seconds or more, the absolute expiry date is shown instead, using the
            // provided locale or the device default when none is provided.
            val title = expiryTimerService.expiryDate.formatTimeWith(
                "EEEE, d MMM HH:mm",
                LocalLocaleProviderService.current?.locale ?: Locale.getDefault()
            )

            // Show this if is 12 hours or more
            TimerContent(
                showIcon = false,
                title = title,
                modifier = modifier
            )
        }
        return Unit
    }
}
