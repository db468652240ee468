/*
 * Lists the user's saved vouchers, lets them add a voucher code, and lets them pick one to start a
 * parcel send, using an Orbit MVI container. Screen state changes go through reduce on
 * AccountVoucherUiState. One-shot events (loading, error, navigation) go out as side effects.
 * Repository calls run on the IO dispatcher and return a Resource success or error, and errors
 * become Error side effects. The voucher list is fetched when the container is created and fetched
 * again after a successful save.
 */
package com.raldano.client.mobile.ui.mitero

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SaveVoucherRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.getDeliveryType
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.voucher.VoucherModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import com.raldano.client.mobile.ui.voucher.changeInput
import com.raldano.client.mobile.ui.voucher.reset
import org.orbitmvi.orbit.annotation.OrbitExperimental
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class AccountVoucherViewModel @Inject constructor(
    private val campaignRepository: CampaignRepository,
    private val stringResourceProviderService: LocalizedResourceService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    clarityService: ClarityService,
) : ViewModel(), ContainerHost<AccountVoucherUiState, AccountVoucherSideEffects> {

    init {
        // Passes this view model to the injected service as the screen name at construction. The
        // service is only a constructor parameter and is not kept as a field.
        clarityService.setScreenName(this)
    }

    /**
     * Starts from the default state. onCreate runs showVouchers once, when the container is first
     * created, so the list loads without any call from the UI.
     */
    override val container: Container<AccountVoucherUiState, AccountVoucherSideEffects> =
        container<AccountVoucherUiState, AccountVoucherSideEffects>(
            AccountVoucherUiState.default(),
            onCreate = {
                showVouchers()
            }
        )

    fun showAddNewVoucherDialog() = intent {
        reduce { state.copy(isAddNewVoucherDialogShown = true) }
    }

    fun hideAddNewVoucherDialog() = intent {
        // Closing also resets the input field model, the same step taken after a successful save.
        reduce { state.copy(isAddNewVoucherDialogShown = false, addNewVoucherInputFieldModel = state.addNewVoucherInputFieldModel.reset()) }
    }

    fun hideUseNewVoucherDialog() = intent {
        reduce { state.copy(isUseVoucherDialogShown = false) }
    }

    /**
     * blockingIntent applies each text change in call order before returning, so fast typing
     * cannot reorder keystrokes in the field model.
     */
    fun onNewVoucherInputChange(newVoucherName: String) = blockingIntent {
        reduce { state.copy(addNewVoucherInputFieldModel = state.addNewVoucherInputFieldModel.changeInput(newVoucherName)) }
    }

    fun onSaveVoucherClicked() = intent {
        // The check below reads state after this reduce, so an empty input leaves its error
        // message set and the method returns before any loading or network call.
        validateNewVoucherInput(state.addNewVoucherInputFieldModel.input)
        if (state.addNewVoucherInputFieldModel.errorMessage.isNotEmpty()) {
            return@intent
        }
        // Loading is shown here and hidden at the end for both result branches. The early return
        // above posts neither.
        postLoading(true)
        val result = withContext(ioDispatcher) {
            campaignRepository.saveVoucher(
                SaveVoucherRequestBody(
                    state.addNewVoucherInputFieldModel.input
                )
            )
        }
        when (result) {
            is Resource.Success -> {
                reduce { state.copy(isAddNewVoucherDialogShown = false, addNewVoucherInputFieldModel = state.addNewVoucherInputFieldModel.reset()) }
                // showVouchers posts its own loading true/false pair, so loading false is posted
                // there and again after this when block.
                showVouchers()
            }

            is Resource.Error -> {
                postError(result.data)
            }
        }
        postLoading(false)
    }

    fun onSendParcelClicked() = intent {
        // Only the first eligible service decides the delivery type. It is null when nothing is
        // selected or the service list is empty.
        val deliveryType = state.selectedVoucherModel
            ?.eligibleC2CServices
            ?.firstOrNull()
            ?.getDeliveryType()
        val voucherName =
            state.selectedVoucherModel?.voucherName.orEmpty()
        // On a failed check, isVoucherValid has already posted an Error side effect, and nothing
        // is cached or navigated.
        if (isVoucherValid(voucherName, deliveryType)) {
            saveVoucherDataToCache(state.selectedVoucherModel?.voucherName.orEmpty(), deliveryType)
            // Navigation happens even when deliveryType is null, in which case the cache step
            // above stores nothing.
            postNavigationToC2C(deliveryType)
        }
    }

    fun onVoucherSelected(selectedVoucherModel: VoucherModel) = intent {
        // A tapped voucher opens the sheet that offers to use it for a new parcel.
        reduce { state.copy(selectedVoucherModel = selectedVoucherModel, isUseVoucherDialogShown = true) }
    }

    @OptIn(OrbitExperimental::class)
    private suspend fun showVouchers() = subIntent {
        postLoading(true)
        val result = withContext(ioDispatcher) {
            campaignRepository.getVouchers()
        }
        when (result) {
            is Resource.Success -> reduce {
                // isDataLoaded becomes true only on success. Each returned item is mapped onto a
                // default VoucherModel, with a null voucher code becoming an empty string.
                state.copy(isDataLoaded = true, savedVouchers = result.data.map {
                    VoucherModel.default().copy(
                        voucherName = it.voucherCode.orEmpty(), voucherDescription = it.campaignDescription,
                        discountPercentage = it.discountPercentage, eligibleC2CServices = it.eligibleC2CServices
                    )
                })
            }

            is Resource.Error -> postError(result.data)
        }
        postLoading(false)
    }

    // Sets the input field error when the entered voucher name is empty
    private suspend fun Syntax<AccountVoucherUiState, AccountVoucherSideEffects>.validateNewVoucherInput(
        input: String
    ) = reduce {
        // An empty error message means the input is valid; onSaveVoucherClicked tests exactly that
        // with isNotEmpty.
        state.copy(
            addNewVoucherInputFieldModel = state.addNewVoucherInputFieldModel.copy(
                errorMessage = if (input.isEmpty()) stringResourceProviderService.getString(R.string.vouchers_error) else ""
            )
        )
    }

    private suspend fun Syntax<AccountVoucherUiState, AccountVoucherSideEffects>.isVoucherValid(
        voucherName: String,
        deliveryType: DeliveryType?
    ): Boolean {
        // The service id falls back to -1 when deliveryType is null or does not map to a logistic
        // service type.
        val result = withContext(ioDispatcher) {
            campaignRepository.validateVoucher(
                VoucherRequestBody(
                    deliveryType?.toLogisticServiceType()?.id ?: -1,
                    voucherName
                )
            )
        }
        return when (result) {
            is Resource.Success -> true

            is Resource.Error -> {
                postSideEffect(
                    AccountVoucherSideEffects.Error(result.data)
                )
                false
            }
        }
    }

    private fun saveVoucherDataToCache(voucherName: String, deliveryType: DeliveryType?) {
        // A voucher is cached only when its delivery type maps to a logistic service type.
        // Otherwise the call does nothing.
        deliveryType?.toLogisticServiceType()?.let {
            voucherWithServiceCachedDataService.addVoucher(
                ValidatedVoucherWithService(voucherName, it)
            )
        }
    }

    /**
     * This and the two helpers below only wrap postSideEffect, so they can be called from any
     * intent or subIntent syntax scope.
     */
    private suspend fun Syntax<AccountVoucherUiState, AccountVoucherSideEffects>.postLoading(
        shouldShow: Boolean
    ) = postSideEffect(
        AccountVoucherSideEffects.Loading(shouldShow)
    )

    private suspend fun Syntax<AccountVoucherUiState, AccountVoucherSideEffects>.postError(
        exception: AppException
    ) = postSideEffect(
        AccountVoucherSideEffects.Error(exception)
    )

    private suspend fun Syntax<AccountVoucherUiState, AccountVoucherSideEffects>.postNavigationToC2C(
        deliveryType: DeliveryType?
    ) = postSideEffect(
        AccountVoucherSideEffects.Navigation.ToC2C(deliveryType)
    )
}
