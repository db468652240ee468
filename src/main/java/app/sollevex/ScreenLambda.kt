/*
 * Packs several unrelated lambda bodies into one (Any?) -> Any? object: eight untyped slots hold
 * captured values, and the integer branch picks which body invoke runs. Branches 0 and 3 and the
 * fallback take an Orbit IntentContext receiver, read its current state, and return a copy with
 * fields replaced from the slots. Branch 1 registers navigation destinations on a NavGraphBuilder,
 * and branch 2 adds rows to a LazyListScope; both return Unit. The two secondary constructors fix
 * the branch at 3 or 4 and reorder their named arguments into slots, so each constructor's slot
 * layout must match the casts in its branch.
 */
package app.sollevex

import app.c2c.stepone.ExtraServicesItem
import app.c2c.stepone.StepOneSectionItem
import app.garbefen.lambdas.ComposeScreenLambda
import app.navigation2.C2CRootLaterStepsContent
import app.navigation2.C2CRootStepContent
import app.navigation2.RouteContentLambda

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.raldano.client.mobile.datasource.models.apiresponses.SolleVexDetailsResponse
import com.raldano.client.mobile.datasource.models.local.SolleVexState
import com.raldano.client.mobile.ui.autoextend.SolleVexUiState
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel
import com.raldano.client.mobile.ui.billing.model.BillingData
import com.raldano.client.mobile.ui.c2c.C2CScreen
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethodsError

import java.util.Date

import org.orbitmvi.orbit.syntax.IntentContext

// Shared function object; [branch] selects which captured lambda body runs.
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val branch: Int
) : (Any?) -> Any? {

    /**
     * Builds the branch 3 updater for the delivery recipient step. Arguments are not stored in the
     * order given: streetNumberInputValue goes to first, postalCodeInputValue to second,
     * cityAndCountyError to third and streetInputValue to fourth, which is exactly how branch 3
     * casts them back. Changing either side alone would write values into the wrong fields or fail
     * a cast.
     */
    constructor(
        cityAndCountyError: String?,
        streetInputValue: String,
        streetNumberInputValue: String,
        postalCodeInputValue: String?,
        buildingDetails: String,
        companyNameInputValue: String,
        phoneInputValue: String,
        emailInputValue: String
    ) : this(
        streetNumberInputValue,
        postalCodeInputValue,
        cityAndCountyError,
        streetInputValue,
        buildingDetails,
        companyNameInputValue,
        phoneInputValue,
        emailInputValue,
        3
    )

    /**
     * Builds the fallback updater, with branch 4, for the extend-time payment state.
     * paymentMethodsError is stored in sixth and paymentOptionModels in seventh, the reverse of
     * the parameter order, and the fallback branch reads them from those same slots.
     */
    constructor(
        extendDateTime: Date,
        viewModel: ExtendCysafenTimePaymentViewModel,
        billingType: BillingType,
        individualInvoiceDataModel: ExistingBillingDataModel,
        businessInvoiceCheckbox: BusinessInvoiceCheckboxModel,
        paymentOptionModels: List<*>,
        paymentMethodsError: PaymentMethodsError,
        bottomContainerModel: C2CFormBottomContainerModel
    ) : this(
        extendDateTime,
        viewModel,
        billingType,
        individualInvoiceDataModel,
        businessInvoiceCheckbox,
        paymentMethodsError,
        paymentOptionModels,
        bottomContainerModel,
        4
    )

    /**
     * Every cast below is unchecked at compile time, so a slot or receiver of the wrong type fails
     * only when invoke runs. A null cast to a non-null type also fails at that point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? = when (branch) {
        // Branch 0 merges enabled auto-extend data into SolleVexUiState and returns the new state;
        // fifth and sixth may be null, while every other slot must hold the cast type.
        0 -> {
            // Only the Enabled variant is accepted, and any other SolleVexState in first fails
            // here.
            val autoExtendState = first as SolleVexState.Enabled
            val detailsResponse = second as SolleVexDetailsResponse
            val currency = third as String
            val periodicValue = fourth as String
            val businessInvoiceData = fifth as BillingData.Business?
            val existingBusinessInvoiceData = sixth as BillingData.Business?
            // Element types are erased in this shared function object
            val paymentMethods = seventh as List<Nothing>
            // Both lists are placed into the state as given, without filtering.
            val savedPaymentMethods = eighth as List<Nothing>
            val context = receiver as IntentContext<*>
            // The receiver's state must be a SolleVexUiState; a new copy is built from it and
            // returned.
            val state = context.state as SolleVexUiState
            // The enabled type drives both toggle fields: with Type.ON, stateToggleModel.selected
            // and stateSwitchOn are true; with any other type, both are false.
            val cysafenType = autoExtendState.enabledType
            // The button is always enabled and loading cleared. Hours and price come from the
            // response's lockerExtensionService. The business checkbox is checked only when
            // periodicValue has non-whitespace text, so "  " leaves it unchecked. Billing data
            // prefers fifth and falls back to sixth, so it is null only when both slots are null.
            state.copy(
                isCysafenButtonEnabled = true,
                cysafenType = cysafenType,
                stateToggleModel = state.stateToggleModel.copy(
                    selected = cysafenType == SolleVexState.Enabled.Type.ON
                ),
                stateSwitchOn = cysafenType == SolleVexState.Enabled.Type.ON,
                solleVexConfigurationDetails = SolleVexConfigurationDetailsModel(
                    1,
                    detailsResponse.lockerExtensionService.hours,
                    detailsResponse.lockerExtensionService.price,
                    currency,
                    periodicValue,
                    false,
                ),
                paymentMethods = paymentMethods,
                savedPaymentMethods = savedPaymentMethods,
                businessBillingDataModel = state.businessBillingDataModel.copy(
                    checkboxModel = state
                        .businessBillingDataModel
                        .checkboxModel.copy(
                            checked = periodicValue.isNotBlank()
                        ),
                    billingData = businessInvoiceData ?: existingBusinessInvoiceData
                ),
                isLoading = false,
            )
        }

        // Branch 1 registers the C2C flow's six destinations on the NavGraphBuilder receiver, each
        // with every transition and sizeTransform set to null, and returns Unit. Each
        // destination's content object receives the callbacks in its own order, so that class's
        // constructor order decides which callback lands where.
        1 -> {
            // onClose, onStepAction, onShowSnackBar, onPackageClicked and onShowError reach all
            // six destinations. navController reaches every one but ThankYou,
            // displayLocationDialog only StepFour and StepFive, and onNewShipment only ThankYou.
            val navController = first as NavHostController
            val onClose = second as () -> Unit
            val onShowSnackBar = third as (Any?) -> Unit
            val onPackageClicked = fourth as (Any?) -> Unit
            val onStepAction = fifth as (Any?) -> Unit
            val onShowError = sixth as (Any?) -> Unit
            val displayLocationDialog = seventh as () -> Unit
            val onNewShipment = eighth as (Any?) -> Unit
            val builder = receiver as NavGraphBuilder
            // Screen contents are prebuilt composable lambda instances
            builder.composable<C2CScreen.StepOne>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
                content = composableLambdaInstance(
                    1854884011,
                    true,
                    C2CRootStepContent(navController, onClose, onShowSnackBar, onPackageClicked, onStepAction, onShowError, 0)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            // StepTwo uses the six-argument C2CRootStepContent form, with onStepAction second,
            // unlike StepOne and StepThree.
            builder.composable<C2CScreen.StepTwo>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
                content = composableLambdaInstance(
                    1301333460,
                    true,
                    C2CRootStepContent(navController, onStepAction, onClose, onShowSnackBar, onPackageClicked, onShowError)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            // Same argument order as StepOne; only the trailing integer differs.
            builder.composable<C2CScreen.StepThree>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
                content = composableLambdaInstance(
                    1746870771,
                    true,
                    C2CRootStepContent(navController, onClose, onShowSnackBar, onPackageClicked, onStepAction, onShowError, 2)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            // StepFour and StepFive both pass seven callbacks including displayLocationDialog, but
            // in different orders.
            builder.composable<C2CScreen.StepFour>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
                content = composableLambdaInstance(
                    -2102559214,
                    true,
                    C2CRootLaterStepsContent(
                        onShowSnackBar,
                        onPackageClicked,
                        navController,
                        onClose,
                        onStepAction,
                        onShowError,
                        displayLocationDialog
                    )
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            builder.composable<C2CScreen.StepFive>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
                content = composableLambdaInstance(
                    -1657021903,
                    true,
                    C2CRootLaterStepsContent(
                        navController,
                        onStepAction,
                        displayLocationDialog,
                        onShowSnackBar,
                        onPackageClicked,
                        onClose,
                        onShowError
                    )
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            // ThankYou gets onNewShipment and no navController.
            builder.composable<C2CScreen.ThankYou>(
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null,
                sizeTransform = null,
                content = composableLambdaInstance(
                    -1211484592,
                    true,
                    RouteContentLambda(onClose, onStepAction, onNewShipment, onShowError, onShowSnackBar, onPackageClicked)
                ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            // Registration happens through the builder's side effects, so the result carries no
            // value.
            Unit
        }

        // Branch 2 appends the step-one form rows to the LazyListScope receiver and returns Unit.
        // Items appear in call order: the section with onSelectionChanged, the section with
        // onOptionChanged, delivery services, a spacer, the return extra service, the insurance
        // extra service, the section with onSectionAction, and a closing spacer, eight items in
        // all. Reordering the calls reorders the screen.
        2 -> {
            val uiState = first as C2CStepOneUIState
            val onSelectionChanged = second as (Any?) -> Unit
            val onOptionChanged = third as (Any?) -> Unit
            val onDeliveryServiceClick = fourth as (Any?) -> Unit
            val onFavouriteServiceToggle = fifth as (Any?) -> Unit
            val onReturnChecked = sixth as () -> Unit
            val onInsuranceCheckChanged = seventh as () -> Unit
            val onSectionAction = eighth as (Any?) -> Unit
            val scope = receiver as LazyListScope
            // All rows share the same uiState captured when this object was built; each row gets
            // only the callback it needs.
            scope.item(
                content = composableLambdaInstance(
                    1777232240,
                    true,
                    StepOneSectionItem(uiState, onSelectionChanged, 1)
                ) as @Composable LazyItemScope.() -> Unit
            )
            scope.item(
                content = composableLambdaInstance(
                    -207917785,
                    true,
                    StepOneSectionItem(uiState, onOptionChanged, 2)
                ) as @Composable LazyItemScope.() -> Unit
            )
            // The delivery services row takes two callbacks, one for clicks and one for favourite
            // toggling.
            scope.item(
                content = composableLambdaInstance(
                    976980136,
                    true,
                    ComposeScreenLambda(uiState, onDeliveryServiceClick, onFavouriteServiceToggle, 10)
                ) as @Composable LazyItemScope.() -> Unit
            )
            // The plain Spacer items carry no size modifier and no callbacks.
            scope.item {
                Spacer(Modifier)
            }
            // The two extra-service rows share uiState but take separate no-argument callbacks,
            // one for the return check and one for the insurance check.
            scope.item(
                content = composableLambdaInstance(
                    -948191318,
                    true,
                    ExtraServicesItem(uiState, onReturnChecked, 0)
                ) as @Composable LazyItemScope.() -> Unit
            )
            scope.item(
                content = composableLambdaInstance(
                    236706603,
                    true,
                    ExtraServicesItem(uiState, onInsuranceCheckChanged, 1)
                ) as @Composable LazyItemScope.() -> Unit
            )
            // This section row is added after the extra services even though its trailing integer
            // is the lowest of the section rows.
            scope.item(
                content = composableLambdaInstance(
                    1421604524,
                    true,
                    StepOneSectionItem(uiState, onSectionAction, 0)
                ) as @Composable LazyItemScope.() -> Unit
            )
            scope.item {
                Spacer(Modifier)
            }
            Unit
        }

        // Branch 3 writes the recipient form inputs into C2CStepThreeUIState and returns the copy.
        // Every other part of the state is kept, including the rest of deliveryRecipientData.
        3 -> {
            val streetNumberInputValue = first as String
            // The postal code and the city error may be null; the remaining slots must hold
            // non-null Strings or the cast fails.
            val postalCodeInputValue = second as String?
            val cityAndCountyError = third as String?
            val streetInputValue = fourth as String
            val buildingDetails = fifth as String
            val companyNameInputValue = sixth as String
            val phoneInputValue = seventh as String
            val emailInputValue = eighth as String
            val context = receiver as IntentContext<*>
            val state = context.state as C2CStepThreeUIState
            val deliveryRecipientData = state.deliveryRecipientData
            // cityAndCountyError replaces the error message outright, so a null clears it. The
            // phone value sits one level deeper, inside phoneNoModel. postalCodeModel is updated
            // only when it already exists: a null model stays null, and a null postal code input
            // becomes an empty value rather than null.
            state.copy(
                deliveryRecipientData = deliveryRecipientData.copy(
                    cityAndCountyModel = deliveryRecipientData.cityAndCountyModel.copy(
                        errorMessage = cityAndCountyError
                    ),
                    streetInputFieldModel = deliveryRecipientData.streetInputFieldModel.copy(
                        value = streetInputValue
                    ),
                    streetNumberInputFiledModel = deliveryRecipientData.streetNumberInputFiledModel.copy(
                        value = streetNumberInputValue
                    ),
                    buildingDetailsInputFieldModel = deliveryRecipientData.buildingDetailsInputFieldModel.copy(
                        value = buildingDetails
                    ),
                    companyRecipientContactData = deliveryRecipientData.companyRecipientContactData.copy(
                        companyNameInputFieldModel = deliveryRecipientData.companyRecipientContactData.companyNameInputFieldModel.copy(
                            value = companyNameInputValue
                        ),
                        phoneInputFieldModel = deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.copy(
                            phoneNoModel = deliveryRecipientData.companyRecipientContactData.phoneInputFieldModel.phoneNoModel.copy(
                                value = phoneInputValue
                            )
                        ),
                        emailInputFieldModel = deliveryRecipientData.companyRecipientContactData.emailInputFieldModel.copy(
                            value = emailInputValue
                        )
                    ),
                    postalCodeModel = deliveryRecipientData.postalCodeModel?.copy(
                        value = postalCodeInputValue ?: ""
                    )
                )
            )
        }

        else -> {
            // Every branch value other than 0 to 3 ends up here, including the 4 that the second
            // constructor passes. The receiver must be an IntentContext whose state is an
            // ExtendCysafenTimePaymentUiState.
            val extendDateTime = first as Date
            // extensionHours is read from viewModel.payload each time invoke runs, not when this
            // object is built, so it reflects the payload at that moment.
            val viewModel = second as ExtendCysafenTimePaymentViewModel
            val billingType = third as BillingType
            val individualInvoiceDataModel = fourth as ExistingBillingDataModel
            val businessInvoiceCheckbox = fifth as BusinessInvoiceCheckboxModel
            // Slots six and seven are read crosswise to match how the second constructor stores
            // them.
            val paymentOptionModels = seventh as List<Nothing>
            val paymentMethodsError = sixth as PaymentMethodsError
            // The copied state always has isPaymentButtonEnabled set to true; fields not named in
            // the copy keep their current values.
            val bottomContainerModel = eighth as C2CFormBottomContainerModel
            ((receiver as IntentContext<*>).state as ExtendCysafenTimePaymentUiState).copy(
                extendDateTime = extendDateTime,
                extensionHours = viewModel.payload.extensionHours,
                billingType = billingType,
                individualInvoiceDataModel = individualInvoiceDataModel,
                businessInvoiceCheckbox = businessInvoiceCheckbox,
                paymentOptionModels = paymentOptionModels,
                paymentMethodsError = paymentMethodsError,
                bottomContainerModel = bottomContainerModel,
                isPaymentButtonEnabled = true
            )
        }
    }
}
