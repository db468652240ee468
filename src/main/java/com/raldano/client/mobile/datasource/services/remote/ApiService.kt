package com.raldano.client.mobile.datasource.services.remote

import com.raldano.client.mobile.datasource.models.apirequestbody.BillingDataRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.ChangeEmailConsentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.CourierRatingRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimateCostRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.EstimatePickUpDeliveryDatesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.FcmTokenRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.LockerIdBody
import com.raldano.client.mobile.datasource.models.apirequestbody.OohIdRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.PostponeDeliveryRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.RecipientAddressRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.RecipientNewAddressRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.RedirectToNeighbourBody
import com.raldano.client.mobile.datasource.models.apirequestbody.SaveVoucherRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.SolleVexUserConfigRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.UpdateAccountInformationRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.UpdateNotificationRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.UserPreferencesRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.ValidateOtpCodeRequest
import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.AwbC2CIssuePaymentRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CashOnDeliveryRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.CreateAwbRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.paymentrequestbody.ExtendAwbDischargeDateRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.ActivePaymentMethodsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AddressResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AppSettingsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AppUpdateResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistoryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbHistorySentParcelsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.AwbPublicInformationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.BannerResponse
import com.raldano.client.mobile.datasource.models.apiresponses.BillingDataResponse
import com.raldano.client.mobile.datasource.models.apiresponses.C2CAwbService
import com.raldano.client.mobile.datasource.models.apiresponses.CampaignResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CardDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CompanyDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CountyResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CourierStatusResponse
import com.raldano.client.mobile.datasource.models.apiresponses.CreateC2CAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.DetailsAwbResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EmailConsentResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimateCostResponse
import com.raldano.client.mobile.datasource.models.apiresponses.EstimatePickUpDeliveryDatesResponse
import com.raldano.client.mobile.datasource.models.apiresponses.GlobalNotificationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.HomeSummaryResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LastUsedPaymentMethodResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LegalDayOffResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LocationCenterResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginByCityResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockerResponse
import com.raldano.client.mobile.datasource.models.apiresponses.LockersAndPudoResponse
import com.raldano.client.mobile.datasource.models.apiresponses.MobileTokenExchangeResponse
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationOptionResponse
import com.raldano.client.mobile.datasource.models.apiresponses.NotificationResponse
import com.raldano.client.mobile.datasource.models.apiresponses.OohDetailsPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.RateCourierForm
import com.raldano.client.mobile.datasource.models.apiresponses.RedirectUrlResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SenderDetailsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexResponse
import com.raldano.client.mobile.datasource.models.apiresponses.SuggestedAddressesResponse
import com.raldano.client.mobile.datasource.models.apiresponses.UserPreferencesResponse
import com.raldano.client.mobile.datasource.models.apiresponses.VoucherResponse
import com.raldano.client.mobile.datasource.models.local.cysafen.ExtensionTerm
import com.raldano.client.mobile.datasource.services.config.RequiresAuthorisation
import com.raldano.client.mobile.datasource.services.config.UpdateAccountInfoApiCall
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit realization of the app's own backend. Paths are relative, so they resolve against the
 * base URL that ApiServiceModule reads (TEST_ONLY_ENVIRONMENT_KEY or the production host).
 * Methods marked RequiresAuthorisation get the bearer token from ApiAuthInterceptor; without a
 * stored token they are sent without one and the server answers 401 where it needs a user.
 */
interface ApiService {

    // Account

    @RequiresAuthorisation
    @GET("api/account/preferences")
    suspend fun getUserPreferences(): UserPreferencesResponse

    @RequiresAuthorisation
    @PUT("api/account/preferences")
    suspend fun setUserPreferences(@Body body: UserPreferencesRequestBody)

    @RequiresAuthorisation
    @DELETE("api/account")
    suspend fun deleteAccount()

    @RequiresAuthorisation
    @POST("api/account/fcm-token")
    suspend fun registerFcmToken(@Body body: FcmTokenRequestBody): Response<Any>

    /**
     * ApiAuthInterceptor refreshes the token after this call and sends it again, so the new
     * tokens carry the updated claims.
     */
    @RequiresAuthorisation
    @UpdateAccountInfoApiCall
    @PUT("api/account")
    suspend fun updateAccountInformation(@Body body: UpdateAccountInformationRequestBody)

    @RequiresAuthorisation
    @PUT("api/account/culture")
    suspend fun setCultureOption(@Query("culture") culture: String)

    @RequiresAuthorisation
    @GET("api/account/email-consent")
    suspend fun getEmailConsent(): EmailConsentResponse

    @RequiresAuthorisation
    @PUT("api/account/email-consent")
    suspend fun setEmailConsent(@Body body: ChangeEmailConsentRequestBody)

    @FormUrlEncoded
    @POST("api/account/token-exchange")
    suspend fun getMobileTokenFromEidp(
        @Field("token") token: String,
        @Field("client_id") clientId: String,
        @Field("idp") idp: String
    ): MobileTokenExchangeResponse

    @POST("api/otp/send")
    suspend fun sendOtpCode(@Query("phoneNumber") phoneNumber: String, @Query("language") language: String)

    @POST("api/otp/validate")
    suspend fun validateOtpCode(@Body body: ValidateOtpCodeRequest, @Query("language") language: String)

    @GET("api/app-settings")
    suspend fun getAppSettings(): AppSettingsResponse

    @GET("api/app-version/check")
    suspend fun checkForAppUpdate(): AppUpdateResponse

    // Parcels

    @RequiresAuthorisation
    @GET("api/awbs/summary")
    suspend fun getAwbs(): HomeSummaryResponse

    @GET("api/awbs/public/{awbNumber}")
    suspend fun searchAwb(@Path("awbNumber") awbNumber: String, @Query("locale") locale: String): AwbPublicInformationResponse

    @RequiresAuthorisation
    @GET("api/awbs/details")
    suspend fun getGarbeFen(@Query("awbNumber") awbNumber: String, @Query("isSender") isSender: Boolean): DetailsAwbResponse

    @RequiresAuthorisation
    @GET("api/awbs/{awbId}/details")
    suspend fun getGarbeFenByAwbId(@Path("awbId") awbId: Long, @Query("isSender") isSender: Boolean): DetailsAwbResponse

    @RequiresAuthorisation
    @GET("api/awbs/history/received")
    suspend fun getHistoryOfReceivedParcels(@Query("page") page: Int, @Query("status") status: Int?): AwbHistoryResponse

    @RequiresAuthorisation
    @GET("api/awbs/history/sent")
    suspend fun getHistoryOfSentParcels(@Query("page") page: Int, @Query("type") type: Int): AwbHistorySentParcelsResponse

    @RequiresAuthorisation
    @PUT("api/awbs/{awbId}/postpone")
    suspend fun postponeDelivery(@Path("awbId") awbId: Long, @Body newDeliveryDate: PostponeDeliveryRequestBody)

    @RequiresAuthorisation
    @POST("api/awbs/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: Long)

    @RequiresAuthorisation
    @POST("api/c2c/awbs/{orderId}/cancel")
    suspend fun cancelC2cOrder(@Path("orderId") orderId: Long)

    @RequiresAuthorisation
    @GET("api/live-tracking")
    suspend fun getOrderLiveGeolocation(
        @Query("courierId") courierId: Int,
        @Query("awbId") awbId: Long,
        @Query("key") key: String
    ): Response<CourierStatusResponse>

    @RequiresAuthorisation
    @GET("api/awbs/{awbId}/sender-details")
    suspend fun getSenderDetails(@Path("awbId") awbId: Long): SenderDetailsResponse

    @Streaming
    @RequiresAuthorisation
    @GET("api/awbs/{awbId}/invoice")
    suspend fun downloadInvoice(@Path("awbId") awbId: Long): ResponseBody

    @RequiresAuthorisation
    @GET("api/awbs/{awbId}/courier-rating")
    suspend fun getRateCourierForm(@Path("awbId") awbId: Long): RateCourierForm

    @RequiresAuthorisation
    @POST("api/courier-rating")
    suspend fun sendCourierRating(@Body body: CourierRatingRequestBody)

    @GET("api/calendar-legal-days-off")
    suspend fun getLegalDaysOff(): List<LegalDayOffResponse>

    /**
     * Probes a whole URL (an environment's legal-days-off endpoint) before it is stored.
     */
    @GET
    suspend fun dummyCallRequest(@Url url: String)

    // Redirects

    @RequiresAuthorisation
    @PUT("api/awbs/{awbId}/redirect/address/{addressId}")
    suspend fun redirectToAddress(@Path("awbId") awbId: Long, @Path("addressId") addressId: Int)

    @RequiresAuthorisation
    @PUT("api/awbs/redirect/new-address")
    suspend fun setNewAddressForAWB(@Body body: RecipientNewAddressRequestBody)

    @RequiresAuthorisation
    @PUT("api/awbs/{awbId}/redirect/neighbour")
    suspend fun sendNeighbourInformation(@Path("awbId") awbId: Long, @Body reroutingNeighbourNotes: RedirectToNeighbourBody)

    @RequiresAuthorisation
    @PUT("api/awbs/{awbId}/redirect/ooh")
    suspend fun redirectToOoh(@Path("awbId") awbId: Long, @Body redirectToOohRequestBody: OohIdRequestBody)

    @RequiresAuthorisation
    @PUT("api/awbs/{awbId}/redirect/locker")
    suspend fun redirectToLocker(@Path("awbId") awbId: Long, @Body body: LockerIdBody)

    // Addresses and geography

    @RequiresAuthorisation
    @GET("api/addresses")
    suspend fun getAddresses(): List<AddressResponse>

    @RequiresAuthorisation
    @POST("api/addresses")
    suspend fun addNewAddress(@Body body: RecipientAddressRequestBody): AddressResponse

    @RequiresAuthorisation
    @PUT("api/addresses")
    suspend fun updateAddress(@Body body: RecipientAddressRequestBody): AddressResponse

    @RequiresAuthorisation
    @PUT("api/addresses/{id}/favourite")
    suspend fun updateAddressFavoriteState(@Path("id") id: Int)

    @RequiresAuthorisation
    @DELETE("api/addresses/{id}")
    suspend fun deleteAddress(@Path("id") id: Int)

    @RequiresAuthorisation
    @GET("api/addresses/suggested")
    suspend fun getSuggestedAddresses(): List<SuggestedAddressesResponse>

    @GET("api/geolocation/counties")
    suspend fun getCounties(@Query("country") country: String): List<CountyResponse>

    @GET("api/geolocation/cities")
    suspend fun getCities(@Query("countyId") countyId: Int, @Query("name") name: String?): List<CityResponse>

    @GET("api/geolocation/center")
    suspend fun getLocationCenterCoordinates(
        @Query("county") county: String,
        @Query("locality") locality: String,
        @Query("country") country: String
    ): LocationCenterResponse

    // Lockers and pickup points

    @RequiresAuthorisation
    @GET("api/ooh")
    suspend fun getOohList(): LockersAndPudoResponse

    @GET("api/ooh/{oohId}")
    suspend fun getOohLocationDetails(@Path("oohId") oohId: Int, @Query("country") country: String): OohDetailsPluginResponse

    @RequiresAuthorisation
    @GET("api/ooh/search")
    suspend fun getOohLocationsByCityId(
        @Query("filter") cityId: String,
        @Query("isCourier") isCourier: Boolean,
        @Query("max") max: Int,
        @Query("country") country: String,
        @Query("filterType") filterType: Int?
    ): LockerPluginByCityResponse

    @RequiresAuthorisation
    @GET("api/ooh/area")
    suspend fun getOohLocationsInArea(
        @Query("neLat") neLatitude: Double,
        @Query("neLng") neLongitude: Double,
        @Query("swLat") swLatitude: Double,
        @Query("swLng") swLongitude: Double,
        @Query("country") country: String,
        @Query("filterType") filterType: Int?
    ): List<LockerPluginResponse>

    @RequiresAuthorisation
    @GET("api/ooh/suggested")
    suspend fun getSuggestedOohLocations(
        @Query("search") filter: String,
        @Query("country") country: String,
        @Query("filterType") filterType: Int?
    ): List<LockerPluginResponse>

    @RequiresAuthorisation
    @PUT("api/ooh/favourite")
    suspend fun updateFavoriteLocker(@Body idRequestBody: OohIdRequestBody)

    @RequiresAuthorisation
    @HTTP(method = "DELETE", path = "api/ooh/favourite", hasBody = true)
    suspend fun deleteOoh(@Body idRequestBody: OohIdRequestBody)

    @RequiresAuthorisation
    @GET("api/lockers")
    suspend fun getLockers(): List<LockerResponse>

    @RequiresAuthorisation
    @GET("api/lockers/search")
    suspend fun getLockersByCityId(
        @Query("filter") filter: String,
        @Query("details") details: Boolean,
        @Query("perPage") perPage: Int,
        @Query("language") language: String
    ): LockerPluginByCityResponse

    @RequiresAuthorisation
    @GET("api/lockers/area")
    suspend fun getLockersInArea(
        @Query("neLat") northEastLat: Double,
        @Query("neLng") northEastLng: Double,
        @Query("swLat") southWestLat: Double,
        @Query("swLng") southWestLng: Double,
        @Query("language") language: String
    ): List<LockerPluginResponse>

    @RequiresAuthorisation
    @GET("api/lockers/suggested")
    suspend fun getSuggestedLockers(@Query("search") search: String, @Query("language") language: String): List<LockerPluginResponse>

    @RequiresAuthorisation
    @PUT("api/lockers/favourite")
    suspend fun updateFavoriteLocker(@Body body: LockerIdBody)

    @RequiresAuthorisation
    @DELETE("api/lockers/{id}/favourite")
    suspend fun deleteLocker(@Path("id") id: Int)

    @GET("api/lockers/extension-terms")
    suspend fun getExtensionTerms(): List<ExtensionTerm>

    @RequiresAuthorisation
    @GET("api/auto-extend")
    suspend fun getSolleVexServiceDetails(): SolleVexResponse

    @RequiresAuthorisation
    @GET("api/auto-extend/options")
    suspend fun getSolleVexOptions(): SolleVexAvailableOptionsResponse

    @RequiresAuthorisation
    @PUT("api/auto-extend")
    suspend fun setSolleVexServiceDetails(@Body body: SolleVexUserConfigRequestBody)

    // Sending parcels (C2C)

    @RequiresAuthorisation
    @GET("api/c2c/services")
    suspend fun getC2CAwbServices(): List<C2CAwbService>

    @RequiresAuthorisation
    @POST("api/c2c/estimate-cost")
    suspend fun estimateComponentCost(@Body body: EstimateCostRequestBody): EstimateCostResponse

    @RequiresAuthorisation
    @POST("api/c2c/estimate-dates")
    suspend fun estimatePickupDeliveryDates(@Body body: EstimatePickUpDeliveryDatesRequestBody): EstimatePickUpDeliveryDatesResponse

    @RequiresAuthorisation
    @POST("api/c2c/awbs")
    suspend fun createAwb(@Body body: CreateAwbRequestBody): CreateC2CAwbResponse

    @RequiresAuthorisation
    @GET("api/c2c/campaign")
    suspend fun getCampaign(@Query("serviceId") serviceId: Int): CampaignResponse

    @RequiresAuthorisation
    @GET("api/vouchers")
    suspend fun getVouchers(): List<VoucherResponse>

    @RequiresAuthorisation
    @POST("api/vouchers")
    suspend fun saveVoucher(@Body body: SaveVoucherRequestBody)

    @RequiresAuthorisation
    @POST("api/vouchers/validate")
    suspend fun validateVoucher(@Body body: VoucherRequestBody)

    // Payments and billing

    @RequiresAuthorisation
    @GET("api/cards")
    suspend fun getCards(): List<CardDetailsResponse>

    @RequiresAuthorisation
    @POST("api/cards")
    suspend fun addNewCard(): RedirectUrlResponse

    @RequiresAuthorisation
    @DELETE("api/cards/{id}")
    suspend fun deleteCard(@Path("id") id: Int)

    @RequiresAuthorisation
    @POST("api/payments/cash-on-delivery")
    suspend fun cashOnDelivery(@Body body: CashOnDeliveryRequestBody): RedirectUrlResponse

    @RequiresAuthorisation
    @POST("api/payments/extend-discharge-date")
    suspend fun extendAwbDischargeDate(@Body body: ExtendAwbDischargeDateRequestBody): RedirectUrlResponse

    @RequiresAuthorisation
    @POST("api/payments/c2c-issue")
    suspend fun awbC2CIssuePayment(@Body body: AwbC2CIssuePaymentRequestBody): RedirectUrlResponse

    @RequiresAuthorisation
    @GET("api/payments/methods")
    suspend fun getActivePaymentMethods(): ActivePaymentMethodsResponse

    @RequiresAuthorisation
    @GET("api/payments/last-used")
    suspend fun getLastUsedPaymentMethod(): LastUsedPaymentMethodResponse

    @RequiresAuthorisation
    @GET("api/payments/merchant-code")
    suspend fun getPayUMerchantCode(@Query("accountType") accountType: Int): String

    @RequiresAuthorisation
    @GET("api/billing-addresses")
    suspend fun getBillingAddresses(): List<BillingDataResponse>

    @RequiresAuthorisation
    @POST("api/billing-addresses")
    suspend fun addNewBillingAddresses(@Body body: BillingDataRequestBody): BillingDataResponse

    @RequiresAuthorisation
    @PUT("api/billing-addresses")
    suspend fun updateBillingAddresses(@Body body: BillingDataRequestBody): BillingDataResponse

    @RequiresAuthorisation
    @DELETE("api/billing-addresses/{id}")
    suspend fun deleteBillingAddresses(@Path("id") id: Int)

    @RequiresAuthorisation
    @GET("api/billing-addresses/company/{businessIdentifier}")
    suspend fun validateBusinessByIdentifier(
        @Path("businessIdentifier") businessIdentifier: String,
        @Query("language") languageCode: String
    ): CompanyDetailsResponse

    // Content and notifications

    @GET("api/banners")
    suspend fun getAllBanners(@Query("api-version") version: String): List<BannerResponse>

    @GET("api/notifications/global")
    suspend fun getGlobalNotifications(@Query("language") language: String): List<GlobalNotificationResponse>

    @RequiresAuthorisation
    @GET("api/notifications")
    suspend fun getNotifications(): List<NotificationResponse>

    @RequiresAuthorisation
    @PUT("api/notifications/{id}/read")
    suspend fun readNotification(@Path("id") id: Int): Response<Any>

    @RequiresAuthorisation
    @PUT("api/notifications/read-all")
    suspend fun readAllNotifications()

    @RequiresAuthorisation
    @GET("api/notifications/options")
    suspend fun getNotificationOptions(): List<NotificationOptionResponse>

    @RequiresAuthorisation
    @PUT("api/notifications/options/{categoryId}")
    suspend fun updateNotificationOption(
        @Path("categoryId") categoryId: Int,
        @Body body: UpdateNotificationRequestBody
    ): List<NotificationOptionResponse>
}
