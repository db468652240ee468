/*
 * Converts both map coordinates to Points with toPoint and returns the clockwise angle that
 * PointAngleCalculator computes from first to second, as a Float.
 */
package com.raldano.client.mobile.ui.utils

import com.google.android.gms.maps.model.LatLng
import com.raldano.client.mobile.datasource.models.local.exception.CardinalDirectionException
import com.raldano.client.mobile.datasource.models.local.exception.GeometryException
import com.raldano.client.mobile.ui.utils.extension.toPoint

class LatLongAngleCalculator {

    @Throws(
        CardinalDirectionException::class,
        GeometryException.AngleInClockWiseException::class,
        GeometryException.LengthOfHorizontalSideException::class,
        GeometryException.LengthOfVerticalSideException::class
    )
    /**
     * A new calculator is built on each call, and any exception from getClockWiseAngle passes
     * through unchanged.
     */
    fun computeAngle(first: LatLng, second: LatLng): Float {
        val pointAngleCalculator = PointAngleCalculator(
            first.toPoint(),
            second.toPoint()
        )

        return pointAngleCalculator.getClockWiseAngle().toFloat()
    }
}
