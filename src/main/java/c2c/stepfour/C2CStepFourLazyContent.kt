package c2c.stepfour

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.newBillingDataComponent

/**
 * Adds the step-four rows to a lazy list in a fixed order: price container, voucher rows, billing
 * block, cost details, then payment methods.
 */
class C2CStepFourLazyContent(
    private val bottomContainerModel: C2CFormBottomContainerModel?,
    private val uiState: C2CStepFourUIState,
    private val onBillingDataChanged: (BillingDataUpdate) -> Unit,
    private val onFirstNameChanged: (isEnabled: Boolean, value: String) -> Unit,
    private val onLastNameChanged: (isEnabled: Boolean, value: String) -> Unit,
    private val onCityChanged: (isEnabled: Boolean, cityId: String) -> Unit,
    private val onAddressChanged: (isEnabled: Boolean, address: String) -> Unit,
    private val onInvoiceToggled: (Boolean) -> Unit,
    private val onCompanyIdChanged: (String) -> Unit,
    private val onCompanyNameChanged: (String) -> Unit,
    private val scrollCoordinator: C2CScrollCoordinator,
    private val onVoucherChanged: (code: String) -> Unit,
    private val onVoucherApplied: (voucherCode: String, focusRequester: FocusRequester) -> Unit,
    private val onVoucherClick: () -> Unit,
    private val onVoucherApply: () -> Unit,
    private val onInvoiceCheckedChanged: (Boolean) -> Unit,
    private val onInvoiceInfoClick: () -> Unit,
    private val onExistingBillingSelect: () -> Unit,
    private val onCostDetailsClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // No row is added when the model is null or the price is free.
            bottomContainerModel
                ?.takeIf { !it.isFreePrice }
                ?.let { model ->
                    item {
                        C2CFormBottomContainer(
                            uiState = uiState,
                            onVoucherChanged = onVoucherChanged,
                            onVoucherApplied = onVoucherApplied,
                        )
                    }
                }

            // The label and the entry row are added together, so neither ever appears without the
            // other.
            if (uiState.areVouchersAllowed) {
                item {
                    C2CAddVoucherLabel()
                }

                item {
                    C2CFormVoucherEntry(
                        uiState = uiState,
                        onVoucherClick = onVoucherClick,
                        onVoucherApply = onVoucherApply,
                    )
                }
            }

            val existingBillingModel = uiState.existingBillingDataModel
            val newBillingModel = uiState.newBillingDataModel
            val invoiceCheckboxModel = uiState.businessInvoiceCheckboxModel
            // The billing title is added when any of the three billing models is set. Exactly one
            // billing block follows it.
            if (
                existingBillingModel != null
                || newBillingModel != null
                || invoiceCheckboxModel != null
            ) {
                item {
                    C2CBillingDataTitle()
                }

                when {
                    // Only the first matching branch is added. The invoice checkbox wins over
                    // existing billing data, and existing data wins over the new-billing form,
                    // even when several models are set.
                    invoiceCheckboxModel != null -> {
                        item {
                            BusinessInvoiceCheckboxComponent(
                                model = invoiceCheckboxModel,
                                onBusinessInvoiceCheckChange = onInvoiceCheckedChanged,
                                onBusinessInvoiceInfoClick = onInvoiceInfoClick,
                            )
                        }
                    }
                    existingBillingModel != null -> {
                        item {
                            ExistingBillingDataComponent(
                                model = existingBillingModel,
                                onModify = onExistingBillingSelect,
                            )
                        }
                    }
                    newBillingModel != null -> {
                        // This call is made outside `item`, so it adds its own entries to the
                        // list.
                        newBillingDataComponent(
                            model = newBillingModel,
                            onBillingDataChanged = onBillingDataChanged,
                            onFirstNameChanged = onFirstNameChanged,
                            onLastNameChanged = onLastNameChanged,
                            onCityChanged = onCityChanged,
                            onAddressChanged = onAddressChanged,
                            onInvoiceToggled = onInvoiceToggled,
                            onCompanyIdChanged = onCompanyIdChanged,
                            onCompanyNameChanged = onCompanyNameChanged,
                            scrollCoordinator = scrollCoordinator,
                        )
                    }
                }
            }

            if (uiState.costDetails != null) {
                item {
                    C2CFormCostDetailsComponent(
                        uiState = uiState,
                        onCostDetailsClick = onCostDetailsClick,
                    )
                }
            }

            // Payment methods are always added, and always last.
            item {
                C2CFormPaymentMethodsComponent()
            }
        }
    }
}
