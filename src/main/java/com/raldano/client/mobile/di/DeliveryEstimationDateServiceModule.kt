/*
 * Maps DeliveryEstimationDateService to DeliveryEstimationDateServiceImpl. The binding carries no
 * scope, so whether callers share one instance depends only on any scope declared on the
 * implementation class.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateService
import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DeliveryEstimationDateServiceModule {
    @Binds
    abstract fun bindDeliveryEstimationDateService(deliveryEstimationDateServiceImpl: DeliveryEstimationDateServiceImpl): DeliveryEstimationDateService
}
