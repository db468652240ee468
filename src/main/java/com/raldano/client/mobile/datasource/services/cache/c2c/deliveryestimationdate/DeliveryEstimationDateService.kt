package com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate

import java.util.Date

/**
 * Service interface for calculating delivery estimation dates based on a pick-up estimation date.
 */
interface DeliveryEstimationDateService {

    /**
     * Calculates the delivery estimation date based on the provided pick-up estimation date.
     *
     * @param pickUpEstimationDate The pick-up estimation date from which the delivery estimation date is calculated.
     *                             Can be `null` if no pick-up date is provided.
     * @return A formatted string representing the calculated delivery estimation date.
     */
    fun calculateEstimationDate(pickUpEstimationDate: Date?): String
}
