/*
 * Hilt bindings for fragment-level collaborators, where each interface requested in a fragment is
 * supplied by its matching implementation.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.brightness.BrightnessControllerService
import com.raldano.client.mobile.datasource.services.brightness.BrightnessControllerServiceImpl
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviourImpl
import com.raldano.client.mobile.ui.common.behaviour.paymentstatus.PaymentStatusConfigBehaviour
import com.raldano.client.mobile.ui.common.behaviour.paymentstatus.PaymentStatusConfigBehaviourImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Because the module is installed in FragmentComponent, these types can be injected only in
 * fragments or their child components, not in activities or singletons.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class BehaviourModule {

    /**
     * None of the bindings here has a scope annotation, so every injection point receives a new
     * implementation instance.
     */
    @Binds
    abstract fun bindDetailsAwbViewBehaviour(
        detailsAwbViewBehaviourImpl: DetailsAwbViewBehaviourImpl
    ): DetailsAwbViewBehaviour

    @Binds
    abstract fun bindBrightnessControllerService(
        brightnessControllerServiceImpl: BrightnessControllerServiceImpl
    ): BrightnessControllerService

    @Binds
    abstract fun bindPaymentStatusConfigBehaviour(
        paymentStatusConfigBehaviourImpl: PaymentStatusConfigBehaviourImpl
    ): PaymentStatusConfigBehaviour

}
