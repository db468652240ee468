package com.raldano.client.mobile.ui.postponedelivery

import android.content.Context

import com.raldano.client.mobile.tools.getScreenDimensions
import com.raldano.client.mobile.ui.utils.extension.dpToPx

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CalendarCellSizeComputationServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : CalendarCellSizeComputationService {
    /*
    E.g. for a screen with a width 1280 px and a density 3.5, every individual cell in a calendar
    that has 7 columns and 60 dp padding must have:
      cell size = (width / density - 60) / 7
      cell size = (1280 / 3.5 - 60) / 7
      cell size = (365.7 - 60) / 7
      cell size = 305.7 / 7
      cell size = 43.66
    */
    override fun computeCalendarCellSize(): Int {
        val screenWidth = context.getScreenDimensions().width
        val density = context.resources.displayMetrics.density
        // Width in dp, minus 60 dp padding, split over 7 columns; toInt truncates, so 43.66
        // becomes 43.
        val cellSizeInDp = ((screenWidth / density - (60)) / 7).toInt()
        // The dp result is converted back to pixels for callers.
        return cellSizeInDp.dpToPx(context.resources)
    }
}
