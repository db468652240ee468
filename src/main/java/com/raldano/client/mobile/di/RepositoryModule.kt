/*
 * Maps each repository interface to its implementation for Hilt's ViewModel component, so
 * ViewModels ask for the interface and receive an Impl that Hilt builds. No binding here carries a
 * scope, so each injection gets a new instance unless the Impl class declares its own scope. The
 * Impls may depend on anything in this component or its ancestors, such as the singleton services
 * bound in the other modules. The order of the methods has no effect on the graph.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.repositories.AccountRepository
import com.raldano.client.mobile.datasource.repositories.AccountRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.AddressRepository
import com.raldano.client.mobile.datasource.repositories.AddressRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.BillingRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.repositories.CampaignRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.CancelOrderRepository
import com.raldano.client.mobile.datasource.repositories.CancelOrderRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.CourierRepository
import com.raldano.client.mobile.datasource.repositories.CourierRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository
import com.raldano.client.mobile.datasource.repositories.DaysOffRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository
import com.raldano.client.mobile.datasource.repositories.GeolocationRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.NotificationRepository
import com.raldano.client.mobile.datasource.repositories.NotificationRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepository
import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.SettingsRepository
import com.raldano.client.mobile.datasource.repositories.SettingsRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepository
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepository
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses.SuggestedAddressesRepository
import com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses.SuggestedAddressesRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepository
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.contact.ContactRepository
import com.raldano.client.mobile.datasource.repositories.contact.ContactRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.globalnotifications.GlobalNotificationRepository
import com.raldano.client.mobile.datasource.repositories.globalnotifications.GlobalNotificationRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.invoices.InvoicesRepository
import com.raldano.client.mobile.datasource.repositories.invoices.InvoicesRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository
import com.raldano.client.mobile.datasource.repositories.otp.OtpRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.payumerchantcode.PayUMerchantCodeRepository
import com.raldano.client.mobile.datasource.repositories.payumerchantcode.PayUMerchantCodeRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepositoryImpl
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindAddressRepository(addressRepositoryImpl: AddressRepositoryImpl): AddressRepository

    /**
     * Dagger checks at compile time that the parameter type is a subtype of the return type, and a
     * mismatch stops the build.
     */
    @Binds
    abstract fun bindAccountRepository(accountRepositoryImpl: AccountRepositoryImpl): AccountRepository

    /**
     * Without a scope, two ViewModels that both take CardsDetailsRepository hold separate Impl
     * objects and share no in-memory state.
     */
    @Binds
    abstract fun bindCardsDetailsRepository(cardsDetailsRepositoryImpl: CardsDetailsRepositoryImpl): CardsDetailsRepository

    /**
     * Only the parameter and return types matter to Dagger; app code never calls this method, so
     * renaming it changes nothing.
     */
    @Binds
    abstract fun bindSolleVexRepository(solleVexRepositoryImpl: SolleVexRepositoryImpl): SolleVexRepository

    /**
     * Binding the same interface again in this component, even under another method name, is a
     * duplicate-binding error at compile time.
     */
    @Binds
    abstract fun bindBannersRepository(bannersRepositoryImpl: BannersRepositoryImpl): BannersRepository

    /**
     * Deleting this binding makes every ViewModel constructor that asks for BillingRepository fail
     * to compile, not fail at runtime.
     */
    @Binds
    abstract fun bindBillingRepository(billingRepositoryImpl: BillingRepositoryImpl): BillingRepository

    /**
     * C2CRepositoryImpl can itself inject any other interface bound here, since all of them live
     * in the same component.
     */
    @Binds
    abstract fun bindC2cRepository(c2cRepositoryImpl: C2CRepositoryImpl): C2CRepository

    /**
     * Requests for DaysOffRepository resolve to DaysOffRepositoryImpl; the wording of the method
     * name has no effect.
     */
    @Binds
    abstract fun bindCalendarDaysOffRepository(daysOffRepositoryImpl: DaysOffRepositoryImpl): DaysOffRepository

    /**
     * CampaignDetailsRepository and CampaignRepository are separate keys; one Impl does not
     * satisfy the other.
     */
    @Binds
    abstract fun bindCampaignDetailsRepository(campaignDetailsRepositoryImpl: CampaignDetailsRepositoryImpl): CampaignDetailsRepository

    /**
     * An unscoped Impl lives as long as whoever holds it, usually the ViewModel that received it.
     */
    @Binds
    abstract fun bindCampaignRepository(campaignRepositoryImpl: CampaignRepositoryImpl): CampaignRepository

    @Binds
    abstract fun bindCancelOrderRepository(cancelOrderRepositoryImpl: CancelOrderRepositoryImpl): CancelOrderRepository

    @Binds
    abstract fun bindCourierRepository(courierRepositoryImpl: CourierRepositoryImpl): CourierRepository

    /**
     * CysafenTermExtensionRepositoryImpl is built anew for each injection point unless the class
     * carries its own scope annotation.
     */
    @Binds
    abstract fun bindCysafenTermExtensionRepository(cysafenTermExtensionRepositoryImpl: CysafenTermExtensionRepositoryImpl): CysafenTermExtensionRepository

    /**
     * Implementations installed here may inject SavedStateHandle, which Hilt provides inside
     * ViewModelComponent.
     */
    @Binds
    abstract fun bindGeolocationRepository(geolocationRepositoryImpl: GeolocationRepositoryImpl): GeolocationRepository

    /**
     * If InvoicesRepositoryImpl needs a binding that exists only in activity or fragment
     * components, the build fails, because those are not ancestors of this one.
     */
    @Binds
    abstract fun bindInvoicesRepository(invoicesRepositoryImpl: InvoicesRepositoryImpl): InvoicesRepository

    /**
     * NotificationRepository and GlobalNotificationRepository at the end are distinct keys, each
     * needing its own binding.
     */
    @Binds
    abstract fun bindNotificationRepository(notificationRepositoryImpl: NotificationRepositoryImpl): NotificationRepository

    @Binds
    abstract fun bindContactRepository(contactRepositoryImpl: ContactRepositoryImpl): ContactRepository

    /**
     * Any in-memory state kept by OtpRepositoryImpl is not shared across ViewModels through this
     * binding.
     */
    @Binds
    abstract fun bindOtpRepository(otpRepositoryImpl: OtpRepositoryImpl): OtpRepository

    /**
     * Pointing this binding at another class changes the implementation for every ViewModel that
     * asks for ParcelRepository.
     */
    @Binds
    abstract fun bindParcelRepository(parcelRepositoryImpl: ParcelRepositoryImpl): ParcelRepository

    @Binds
    abstract fun bindRatingRepository(ratingRepositoryImpl: RatingRepositoryImpl): RatingRepository

    /**
     * SettingsRepository and AppSettingsRepository further down are separate keys, each mapped to
     * its own Impl.
     */
    @Binds
    abstract fun bindSettingsRepository(settingsRepositoryImpl: SettingsRepositoryImpl): SettingsRepository

    /**
     * Hilt creates RedirectToNeighbourRepositoryImpl only when a ViewModel that needs it is being
     * built.
     */
    @Binds
    abstract fun bindRedirectToNeighbourRepository(redirectToNeighbourRepositoryImpl: RedirectToNeighbourRepositoryImpl): RedirectToNeighbourRepository

    @Binds
    abstract fun bindGoogleMapAddressRepository(googleMapAddressRepositoryImpl: GoogleMapAddressRepositoryImpl): GoogleMapAddressRepository

    @Binds
    abstract fun bindEmailConsentRepository(emailConsentRepositoryImpl: EmailConsentRepositoryImpl): EmailConsentRepository

    @Binds
    abstract fun bindSuggestedAddressesRepository(suggestedAddressesRepositoryImpl: SuggestedAddressesRepositoryImpl): SuggestedAddressesRepository

    @Binds
    abstract fun bindAppSettingsRepository(appSettingsRepositoryImpl: AppSettingsRepositoryImpl): AppSettingsRepository

    /**
     * PickupPointRepository is served by PickupPointRepositoryImpl, whatever the method is called.
     */
    @Binds
    abstract fun bindPickUpAwbRepository(pickUpAwbRepositoryImpl: PickupPointRepositoryImpl): PickupPointRepository

    /**
     * PaymentMethodsRepository, LastUsedPaymentMethodRepository and ActivePaymentMethodsRepository
     * are three keys; a ViewModel taking all three receives three independent objects.
     */
    @Binds
    abstract fun bindPaymentMethodsRepository(paymentMethodsRepositoryImpl: PaymentMethodsRepositoryImpl): PaymentMethodsRepository

    @Binds
    abstract fun bindLastUsedPaymentMethodRepository(lastUsedPaymentMethodRepositoryImpl: LastUsedPaymentMethodRepositoryImpl): LastUsedPaymentMethodRepository

    /**
     * Dagger reads only the types, so ActivePaymentMethodsRepository resolves to
     * ActivePaymentMethodsRepositoryImpl regardless of the method name.
     */
    @Binds
    abstract fun bindActivePaymentMethodsService(activePaymentMethodsServiceImpl: ActivePaymentMethodsRepositoryImpl): ActivePaymentMethodsRepository

    @Binds
    abstract fun bindPayUMerchantCodeRepository(payUMerchantCodeRepositoryImpl: PayUMerchantCodeRepositoryImpl): PayUMerchantCodeRepository

    /**
     * PaymentRepository is distinct from PaymentMethodsRepository, though both come from the same
     * package; each needs its own binding.
     */
    @Binds
    abstract fun bindPaymentRepository(paymentRepositoryImpl: PaymentRepositoryImpl): PaymentRepository

    @Binds
    abstract fun bindGlobalNotificationRepository(globalNotificationRepositoryImpl: GlobalNotificationRepositoryImpl): GlobalNotificationRepository
}
