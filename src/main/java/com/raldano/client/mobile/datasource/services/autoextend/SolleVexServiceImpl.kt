/*
 * Works out the auto-extend state from app settings, a remote flag and the user's server-side
 * configuration. It keeps that state, together with the fetched available options, in a single
 * local row that is read and written through the DAO. Reading the stored state falls back to
 * building and saving a fresh one when no row exists. Before configuration, several repository
 * requests run concurrently on the IO dispatcher to fill caches. Any failure gives an error
 * result, and success also needs "ExistingCard" among the stored options and an active existing
 * card for the user. Options are written only into a row that already exists, so the state has to
 * be stored first for them to persist.
 */
package com.raldano.client.mobile.datasource.services.autoextend

import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao
import com.raldano.client.mobile.datasource.models.apirequestbody.SolleVexUserConfigRequestBody
import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexAvailableOptionsResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.datasource.models.local.entities.screendetails.SolleVexEntity
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.BillingRepository
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepository
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepository
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.ui.billing.model.BillingData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class SolleVexServiceImpl @Inject constructor(
    private val remoteConfigurationService: FirebaseRemoteConfigurationService,
    private val autoExtendRepository: SolleVexRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val cardsDetailsRepository: CardsDetailsRepository,
    private val paymentCardsCachedDataService: PaymentCardsCachedDataService,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val billingRepository: BillingRepository,
    private val billingCachedDataService: BillingCachedDataService,
    private val cysafenDao: CysafenDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SolleVexService {

    /**
     * Builds the state first, then saves it; the save changes only the state field of an existing
     * row, so any stored options stay in place.
     */
    override suspend fun refreshAutoExtendState(): SolleVexState {
        val state = buildAutoExtendState()
        withContext(ioDispatcher) {
            updateStateOnDatabase(state)
        }
        return state
    }

    /**
     * When the DAO returns no row, the elvis falls through to refreshAutoExtendState, which builds
     * and saves a new state, so the first call can hit the network.
     */
    override suspend fun getAutoExtendStoredState(): SolleVexState {
        return withContext(ioDispatcher) {
            cysafenDao.getSolleVexEntity()?.state
        } ?: refreshAutoExtendState()
    }

    /**
     * Yields null when no row exists or the row has no options yet; a row created by
     * updateStateOnDatabase starts with options = null.
     */
    override suspend fun getAutoExtendStoredAvailableOptions(): SolleVexAvailableOptionsResponse? =
        withContext(ioDispatcher) {
            cysafenDao.getSolleVexEntity()?.options
        }

    /**
     * Only forwards to the repository; the stored row is not updated here, so the stored state
     * keeps its old value until refreshAutoExtendState runs.
     */
    override suspend fun setAutoExtendUserConfiguration(requestBody: SolleVexUserConfigRequestBody): Resource<Unit> =
        autoExtendRepository.setAutoExtendUserConfiguration(requestBody)

    override suspend fun loadCachesForConfiguration(): Resource<Unit> {
        // Any failing request stores its error here; the last one written is reported.
        var appException: AppException.NetworkException? = null
        // Each of these two flags is written by just one of the async blocks below and read only
        // after awaitAll returns.
        var isExistingCardActive = false
        var fetchedOptions: SolleVexAvailableOptionsResponse? = null
        withContext(ioDispatcher) {
            awaitAll(
                async {
                    when (val resource =
                        autoExtendRepository.getCysafenAutoExtentAvailableOptions()) {
                        is Resource.Error -> appException = resource.data
                        is Resource.Success -> {
                            fetchedOptions = resource.data
                            // Dropped when no row exists yet, which is why the fetched options are
                            // written again after the state has been stored below.
                            updatedOptionsOnDatabase(resource.data)
                        }
                    }
                },
                async {
                    // On error the flag stays false, so the final result is an error in any case.
                    when (val resource = paymentMethodsRepository.getActivePaymentMethods()) {
                        is Resource.Error -> appException = resource.data
                        is Resource.Success -> isExistingCardActive = resource.data.existingCardDetails.isActive
                    }
                },
                async {
                    // Only a failure matters here; the success payload is not used.
                    val resource = cardsDetailsRepository.checkPaymentCards()
                    if (resource is Resource.Error) {
                        appException = resource.data
                    }
                },
                async {
                    when (val resource = billingRepository.checkBillingData()) {
                        is Resource.Error -> appException = resource.data
                        is Resource.Success -> {
                            // Only business entries are cached; for example, a list with one
                            // business entry and one other entry caches a one-element list.
                            resource.data.filterIsInstance<BillingData.Business>().let {
                                billingCachedDataService.setAllBusinessBillingDataToCache(it)
                            }
                        }
                    }
                },
            )
        }
        // Returns before the stored state is read or created, so a failed request never triggers
        // the network fallback in getAutoExtendStoredState.
        appException?.let {
            return Resource.Error(it)
        }
        // Runs only after every request has finished. If no row exists, this builds and stores a
        // fresh state, and the fetched options are then written into that row.
        val state = withContext(ioDispatcher) {
            getAutoExtendStoredState().also {
                fetchedOptions?.let { options -> updatedOptionsOnDatabase(options) }
            }
        }
        // A Disabled state can never lead to success, whatever the user's card status.
        val isPaymentByExistingCardActiveOnAutoExtendService = when (state) {
            is SolleVexState.Disabled -> false
            is SolleVexState.Enabled -> {
                val savedOptions = withContext(ioDispatcher) {
                    getAutoExtendStoredAvailableOptions()
                }
                // Needs the exact string "ExistingCard" in the stored options; an Enabled state
                // with no stored options gives false.
                savedOptions?.paymentMethods?.firstOrNull { it == "ExistingCard" } != null
            }
        }
        // Both conditions must hold. If "ExistingCard" is offered but the user's existing card is
        // inactive, every request can succeed and the result is still a GeneralNetworkException
        // error.
        return if (isPaymentByExistingCardActiveOnAutoExtendService && isExistingCardActive) {
            Resource.Success(Unit)
        } else {
            Resource.Error(AppException.NetworkException.GeneralNetworkException())
        }
    }

    /**
     * A lighter version of loadCachesForConfiguration that only reloads payment cards and business
     * billing data; options, payment methods and the stored state are left as they are.
     */
    override suspend fun refreshCachesForConfiguration(): Resource<Unit> {
        // Any failing request stores its error here; the last one written is reported.
        var appException: AppException.NetworkException? = null
        withContext(ioDispatcher) {
            awaitAll(
                async {
                    val resource = cardsDetailsRepository.checkPaymentCards()
                    if (resource is Resource.Error) {
                        appException = resource.data
                    }
                },
                async {
                    when (val resource = billingRepository.checkBillingData()) {
                        is Resource.Error -> appException = resource.data
                        is Resource.Success -> {
                            resource.data.filterIsInstance<BillingData.Business>().let {
                                billingCachedDataService.setAllBusinessBillingDataToCache(it)
                            }
                        }
                    }
                },
            )
        }
        // A null error means none of the requests failed.
        return appException?.let {
            Resource.Error(it)
        } ?: Resource.Success(Unit)
    }

    /**
     * Leaves the stored auto-extend row as it is; only the two cache services are cleared.
     */
    override fun clearAllCaches() {
        billingCachedDataService.clearCached()
        paymentCardsCachedDataService.clearCache()
    }

    /**
     * Reads the row first so that replacing the state copies over the existing options; with no
     * row, the new entity starts with null options.
     */
    private suspend fun updateStateOnDatabase(state: SolleVexState) {
        withContext(ioDispatcher) {
            cysafenDao.getSolleVexEntity()?.let {
                cysafenDao.insertSolleVexEntity(autoExtendEntity = it.copy(state = state))
            } ?: run {
                cysafenDao.insertSolleVexEntity(autoExtendEntity = SolleVexEntity(state = state, options = null))
            }
        }
    }

    /**
     * Not a suspend function and does not switch dispatchers, so the callers run it inside
     * withContext(ioDispatcher); with no row it does nothing.
     */
    private fun updatedOptionsOnDatabase(options: SolleVexAvailableOptionsResponse) {
        cysafenDao.getSolleVexEntity()?.let {
            cysafenDao.insertSolleVexEntity(autoExtendEntity = it.copy(options = options))
        }
    }

    private suspend fun buildAutoExtendState(): SolleVexState {
        val appsettings = withContext(ioDispatcher) {
            appSettingsRepository.getAppSettings()
        }
        // Gives Disabled on an app-settings error, when either the local setting or the remote
        // flag is off, on a user-configuration error, or when the returned details have
        // auto-extend turned off.
        return when (appsettings) {
            is Resource.Error -> SolleVexState.Disabled
            is Resource.Success ->
                if (appsettings.data?.isAutoExtendEnabled == true && remoteConfigurationService.hasSolleVexEnabled()) {
                    // The user configuration is requested only when both the app setting and the
                    // remote flag are on.
                    val userConfig = withContext(ioDispatcher) {
                        autoExtendRepository.getAutoExtendUserConfiguration()
                    }
                    when (userConfig) {
                        is Resource.Error -> SolleVexState.Disabled
                        is Resource.Success -> {
                            userConfig.data.details.let { solleVexDetailsResponse ->
                                if (solleVexDetailsResponse == null) {
                                    // Missing details count as a feature that is available but has
                                    // never been set up.
                                    SolleVexState.Enabled(
                                        enabledType = SolleVexState.Enabled.Type.NEVER_USED,
                                        details = null,
                                    )
                                } else if (!solleVexDetailsResponse.isAutoExtendEnabled) {
                                    SolleVexState.Disabled
                                } else {
                                    // Blocked takes priority over the user's own choice: blocked
                                    // with isAutoExtendEnabledByUser = true still gives BLOCKED.
                                    if (solleVexDetailsResponse.isAutoExtendBlocked) {
                                        SolleVexState.Enabled(
                                            enabledType = SolleVexState.Enabled.Type.BLOCKED,
                                            details = solleVexDetailsResponse,
                                        )
                                    } else {
                                        // ON or OFF follows isAutoExtendEnabledByUser, and the
                                        // details are kept so callers can use them.
                                        SolleVexState.Enabled(
                                            enabledType = if (solleVexDetailsResponse.isAutoExtendEnabledByUser) SolleVexState.Enabled.Type.ON else SolleVexState.Enabled.Type.OFF,
                                            details = solleVexDetailsResponse,
                                        )
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached when the app setting is missing or false, or when the remote flag is
                    // off.
                    SolleVexState.Disabled
                }
        }
    }

}
