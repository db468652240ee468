/*
 * Hilt binding that supplies CalendarCellSizeComputationServiceImpl wherever
 * CalendarCellSizeComputationService is injected.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.ui.postponedelivery.CalendarCellSizeComputationService
import com.raldano.client.mobile.ui.postponedelivery.CalendarCellSizeComputationServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CalendarCellComputationModule {

    /**
     * The binding is unscoped even though it lives in the singleton component, so each injection
     * builds a new instance.
     */
    @Binds
    abstract fun bindCalendarCellComputation(calendarCellSizeComputationServiceImpl: CalendarCellSizeComputationServiceImpl): CalendarCellSizeComputationService
}
