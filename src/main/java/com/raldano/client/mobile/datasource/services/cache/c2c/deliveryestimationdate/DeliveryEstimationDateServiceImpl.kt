package com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate

import com.raldano.client.mobile.AppResources.string
import com.raldano.client.mobile.tools.capitalizeFirstLetter
import com.raldano.client.mobile.tools.isToday
import com.raldano.client.mobile.tools.isTomorrow
import com.raldano.client.mobile.tools.services.LocaleProviderService
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.toCamelCase
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Implementation of the [DeliveryEstimationDateService] interface that calculates delivery estimation dates
 * based on the provided pick-up estimation date and formats the result based on the current locale.
 *
 * @property stringResourceProviderService Service for accessing localized string resources.
 * @property localeServiceProvider Service for providing the current locale.
 */
class DeliveryEstimationDateServiceImpl @Inject constructor(
    private val stringResourceProviderService: LocalizedResourceService,
    private val localeServiceProvider: LocaleProviderService,
) : DeliveryEstimationDateService {

    /**
     * A null date gives an empty string rather than a label.
     */
    override fun calculateEstimationDate(pickUpEstimationDate: Date?): String {
        pickUpEstimationDate?.let {
            // Both names are formatted even when a today or tomorrow label later replaces the day
            // name.
            val dayName =
                SimpleDateFormat("EEEE", localeServiceProvider.locale).format(pickUpEstimationDate)
                    .toCamelCase()

            val monthName = SimpleDateFormat("d MMMM", localeServiceProvider.locale).format(pickUpEstimationDate)
                .toCamelCase()

            // The format takes two arguments: the day label first, then the "d MMMM" day-and-month
            // text.
            val estimationDateFormat = string.general_startingWith_android

            return stringResourceProviderService.getString(
                estimationDateFormat,
                if (pickUpEstimationDate.isToday()) {
                    // Unlike the tomorrow label, the today label is used without
                    // capitalizeFirstLetter.
                    stringResourceProviderService.getString(string.general_today)
                } else if (pickUpEstimationDate.isTomorrow())
                    stringResourceProviderService.getString(string.general_tomorrow).capitalizeFirstLetter()
                else dayName,
                monthName
            ) ?: ""
        }
        // Reached only when pickUpEstimationDate is null, because the let block always returns.
        return ""
    }
}
