/*
 * Maps service interfaces to their implementation classes for Hilt's ViewModel component, so a
 * ViewModel that asks for one of these interfaces in its constructor receives the bound class.
 * Each abstract method is a Dagger @Binds declaration: Dagger reads it at compile time and never
 * calls it, which is why it has no body and takes exactly one parameter. None of these bindings
 * carries a scope annotation, so whether instances are shared depends on how each implementation
 * class is itself provided. Because ViewModelComponent sits below SingletonComponent, these
 * implementations may depend on application-wide bindings, but singleton-scoped code cannot inject
 * anything bound here.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.StepOneValidatorServiceImpl
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexServiceImpl
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbServiceImpl
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostServiceImpl
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodServiceImpl
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoService
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoServiceImpl
import com.raldano.client.mobile.datasource.services.steponevalidator.StepOneValidatorService
import com.raldano.client.mobile.tools.services.ExpiryTimerService
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl
import com.raldano.client.mobile.tools.services.MainTabsEventsValidatorService
import com.raldano.client.mobile.tools.services.MainTabsEventsValidatorServiceImpl
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorServiceImpl
import com.raldano.client.mobile.tools.services.TutorialPagesProviderService
import com.raldano.client.mobile.tools.services.TutorialPagesProviderServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installing into ViewModelComponent makes these bindings visible only to Hilt ViewModels and the
 * objects built for them. An activity or fragment that requests one of these interfaces gets a
 * compile-time missing-binding error unless another module binds it for that component.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class ServiceModule {

    @Binds
    abstract fun bindScheduleCalculatorService(
        scheduleModelCalculatorImpl: ScheduleModelCalculatorServiceImpl,
    ): ScheduleModelCalculatorService

    @Binds
    abstract fun bindExpiryTimerService(
        expiryTimerServiceImpl: ExpiryTimerServiceImpl,
    ): ExpiryTimerService

    @Binds
    internal abstract fun bindStepOneValidatorService(
        stepOneValidatorServiceImpl: StepOneValidatorServiceImpl,
    ): StepOneValidatorService

    @Binds
    abstract fun bindC2CCreateAwbService(
        c2CCreateAwbServiceImpl: C2CCreateAwbServiceImpl,
    ): C2CCreateAwbService

    @Binds
    abstract fun bindMainTabsEventsValidatorService(
        mainTabsEventsValidatorServiceImpl: MainTabsEventsValidatorServiceImpl,
    ): MainTabsEventsValidatorService

    @Binds
    abstract fun bindEstimateCostService(
        estimateCostServiceImpl: EstimateCostServiceImpl,
    ): EstimateCostService

    @Binds
    abstract fun bindShareInfoService(
        shareInfoServiceImpl: ShareInfoServiceImpl,
    ): ShareInfoService

    @Binds
    abstract fun bindSolleVexService(
        solleVexServiceImpl: SolleVexServiceImpl,
    ): SolleVexService

    @Binds
    abstract fun bindTutorialPagesProviderService(
        tutorialPagesServiceProviderImpl: TutorialPagesProviderServiceImpl,
    ): TutorialPagesProviderService

    @Binds
    abstract fun bindPaymentMethodService(
        paymentMethodServiceImpl: PaymentMethodServiceImpl,
    ): PaymentMethodService
}
