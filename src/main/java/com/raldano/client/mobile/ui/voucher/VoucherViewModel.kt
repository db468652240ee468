/*
 * Drives the voucher picker through an Orbit container of VoucherUiState, with Loading, Error and
 * Navigation side effects that the screen turns into callbacks. Start-up loads the saved vouchers.
 * Selection and typing intents keep at most one row checked. Applying a voucher works through the
 * cached C2C payload's step-one delivery method: it validates the code against that service,
 * caches the code with the service, and posts the step-four navigation carrying the code.
 */
package com.raldano.client.mobile.ui.voucher

import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.R
import com.raldano.client.mobile.datasource.Resource
import com.raldano.client.mobile.datasource.models.apirequestbody.SaveVoucherRequestBody
import com.raldano.client.mobile.datasource.models.apirequestbody.VoucherRequestBody
import com.raldano.client.mobile.datasource.models.local.c2c.ValidatedVoucherWithService
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.datasource.repositories.CampaignRepository
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.di.IoDispatcher
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.toLogisticServiceType
import com.raldano.client.mobile.ui.c2c.common.checkbox.CheckboxModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.blockingIntent
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class VoucherViewModel @Inject constructor(
    private val campaignRepository: CampaignRepository,
    private val c2cPayloadCachedService: C2CPayloadCachedDataService,
    private val voucherWithServiceCachedDataService: VoucherWithServiceCachedDataService,
    private val stringResourceProviderService: LocalizedResourceService,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    clarityService: ClarityService
) : ContainerHost<VoucherUiState, VoucherSideEffects>, ViewModel() {

    init {
        clarityService.setScreenName(this)
    }

    /**
     * The container starts from VoucherUiState.default(), and its start-up block calls
     * showVouchers, so the saved list is requested without any call from the screen.
     */
    override val container: Container<VoucherUiState, VoucherSideEffects> =
        container(VoucherUiState.default()) {
            showVouchers()
        }

    /**
     * Runs on ioDispatcher and returns true only for Resource.Success. On Resource.Error it posts
     * an Error side effect before returning false, so every failed check is shown to the user.
     */
    private suspend fun Syntax<VoucherUiState, VoucherSideEffects>.isVoucherValid(voucherCode: String): Boolean {
        val getVoucherValidationResource = withContext(ioDispatcher) {
            // Falls back to service id -1 when the payload, step one, its delivery method or the
            // mapping is null, and the repository is still called with that id.
            val service = c2cPayloadCachedService.getC2CPayloadCachedData()
                ?.stepOne?.deliveryMethodType
                ?.toLogisticServiceType()?.id ?: -1

            campaignRepository.validateVoucher(VoucherRequestBody(service, voucherCode))
        }

        return when (getVoucherValidationResource) {
            is Resource.Success -> {
                true
            }

            is Resource.Error -> {
                postSideEffect(VoucherSideEffects.Error(getVoucherValidationResource.data))
                false
            }
        }
    }

    private suspend fun Syntax<VoucherUiState, VoucherSideEffects>.postError(exception: AppException) {
        postSideEffect(VoucherSideEffects.Error(exception))
    }

    private suspend fun Syntax<VoucherUiState, VoucherSideEffects>.postLoading(showLoader: Boolean) {
        postSideEffect(VoucherSideEffects.Loading(isVisible = showLoader))
    }

    /**
     * The repository result is not read, so onApplyVoucher goes on to validation whatever this
     * save returns.
     */
    private suspend fun saveVoucher(voucherCode: String) {
        withContext(ioDispatcher) {
            campaignRepository.saveVoucher(SaveVoucherRequestBody(voucherCode))
        }
    }

    /**
     * Only caches the code when the delivery method maps to a logistic service. The ToStepFour
     * side effect is posted in every case.
     */
    private suspend fun Syntax<VoucherUiState, VoucherSideEffects>.saveVoucherToCacheAndNavigateToStepFour(
        voucherCode: String
    ) {
        c2cPayloadCachedService.getC2CPayloadCachedData()
            ?.stepOne?.deliveryMethodType
            ?.toLogisticServiceType()
            ?.let {
                voucherWithServiceCachedDataService.addVoucher(
                    ValidatedVoucherWithService(
                        voucherCode, it
                    )
                )
            }

        postSideEffect(VoucherSideEffects.Navigation.ToStepFour(voucherCode))
    }

    /**
     * Only an exact empty string is flagged: "   " passes. The error message is cleared to ""
     * otherwise, and onApplyVoucher treats an empty errorMessage as valid.
     */
    private suspend fun Syntax<VoucherUiState, VoucherSideEffects>.validateNewVoucherInput(input: String) {
        val emptyVoucher = input == ""
        reduce {
            state.copy(newVoucherModel = state.newVoucherModel.let {
                it.copy(
                    inputFieldModel = it.inputFieldModel.copy(
                        errorMessage = if (emptyVoucher) {
                            stringResourceProviderService.getString(R.string.voucher_empty_error)
                        } else {
                            ""
                        }
                    )
                )
            })
        }
    }

    /**
     * Shows the loader, fetches vouchers on ioDispatcher and replaces savedVouchers on success. On
     * error it posts the error and leaves the list unchanged.
     */
    private fun showVouchers() = intent {
        postLoading(true)
        val getVouchersResource = withContext(ioDispatcher) {
            campaignRepository.getVouchers()
        }

        when (getVouchersResource) {
            is Resource.Success -> reduce {
                state.copy(
                    savedVouchers = getVouchersResource.data
                        .map {
                            // A null voucherCode becomes the name "". Every saved row gets an
                            // unchecked default checkbox and isNewVoucher false.
                            VoucherModel.default().copy(
                                voucherName = it.voucherCode.orEmpty(), voucherDescription = it.campaignDescription,
                                checkboxModel = CheckboxModel.default(), discountPercentage = it.discountPercentage,
                                eligibleC2CServices = it.eligibleC2CServices
                            )
                        }
                        .toImmutableList()
                )
            }

            is Resource.Error -> {
                postError(getVouchersResource.data)
            }
        }

        // Runs after both outcomes, clearing the typed input before the loader is hidden.
        reduce {
            state.copy(newVoucherModel = state.newVoucherModel.let {
                it.copy(inputFieldModel = it.inputFieldModel.reset())
            })
        }
        postLoading(false)
    }

    /**
     * Takes the new-voucher path only when its checkbox exists and is checked. A null checkbox
     * falls through to the saved list.
     */
    fun onApplyVoucher() = intent {
        val newVoucherCheckbox = state.newVoucherModel.checkboxModel
        if (newVoucherCheckbox?.isChecked == true) {
            // new voucher
            val newVoucherName = state.newVoucherModel.inputFieldModel.input
            // This reduce runs before the next line reads state, so the check sees the fresh error
            // message.
            validateNewVoucherInput(newVoucherName)

            if (state.newVoucherModel.inputFieldModel.errorMessage.isNotEmpty()) {
                return@intent
            }

            // The code is saved before it is validated, so an invalid code is still sent to
            // saveVoucher.
            saveVoucher(state.newVoucherModel.inputFieldModel.input)

            val isVoucherValid = isVoucherValid(state.newVoucherModel.inputFieldModel.input)

            if (isVoucherValid) {
                saveVoucherToCacheAndNavigateToStepFour(state.newVoucherModel.inputFieldModel.input)
            }

        } else {
            // old voucher: the first checked one that also passes validation
            val voucherSelected =
                state.savedVouchers.find { it.checkboxModel?.isChecked == true && isVoucherValid(it.voucherName) }

            // The search above skips unchecked rows, because && stops before isVoucherValid. It
            // stops at the first checked row that validates. For example, with checked rows A
            // (fails) then B (passes), one Error is posted for A and B is applied. If nothing
            // passes, no navigation is posted.
            if (voucherSelected != null) {
                saveVoucherToCacheAndNavigateToStepFour(voucherSelected.voucherName)
            }
        }
    }

    /**
     * blockingIntent applies the reduce before returning, so successive keystrokes land in order.
     * Only the input changes; the error message is left as is.
     */
    fun onInputChange(newVoucherName: String) = blockingIntent {
        reduce {
            state.copy(newVoucherModel = state.newVoucherModel.let {
                it.copy(
                    inputFieldModel = it.inputFieldModel.changeInput(newVoucherName)
                )
            })
        }
    }

    /**
     * selectedVoucherModel arrives already carrying its new checkbox state and replaces the stored
     * row as a whole.
     */
    fun onVoucherSelected(selectedVoucherModel: VoucherModel) = intent {
        if (selectedVoucherModel.isNewVoucher) {
            // Selecting the new-voucher row unchecks every saved row. Rows that are unchecked, or
            // that have a null checkbox, are left unchanged.
            reduce {
                state.copy(
                    newVoucherModel = selectedVoucherModel, savedVouchers = state.savedVouchers
                        .map {
                            if (it.isNewVoucher || it.checkboxModel?.isChecked == false) {
                                it
                            } else {
                                it.copy(checkboxModel = it.checkboxModel?.copy(isChecked = false))
                            }
                        }.toImmutableList()
                )
            }
        } else {
            // Selecting a saved row unchecks the new-voucher row and resets its input. It swaps in
            // the selected model by name and unchecks the others. So [A unchecked, B checked] with
            // A chosen gives [A checked, B unchecked].
            reduce {
                state.copy(
                    newVoucherModel = state.newVoucherModel.let {
                        it.copy(
                            checkboxModel = it.checkboxModel?.copy(isChecked = false),
                            inputFieldModel = it.inputFieldModel.reset()
                        )
                    },
                    savedVouchers = state.savedVouchers.map {
                        // Matching is by name, so rows sharing a name, such as several "" names
                        // from null codes, all become the selected model.
                        if (it.voucherName == selectedVoucherModel.voucherName) {
                            selectedVoucherModel
                        } else {
                            if (it.isNewVoucher.not() && it.checkboxModel?.isChecked == false) {
                                it
                            } else {
                                it.copy(
                                    checkboxModel = it.checkboxModel?.copy(
                                        isChecked = false
                                    )
                                )
                            }
                        }
                    }.toImmutableList()
                )
            }
        }
    }
}
