/*
 * Packs one of many screen fragments into a single three-argument function object. The integer
 * kind picks a branch, and the three untyped fields carry that branch's state, callbacks or
 * modifier, which are cast back to their real types when the branch runs. A caller either invokes
 * it as composable content, passing a receiver, the current Composer and the changed flags so that
 * Content draws the chosen components, or, for kind 11, invokes it to hand an undelivered channel
 * element to that channel's handler. The fields are set once by a constructor and never change, so
 * an instance keeps drawing the same branch. A field of the wrong type for its kind shows up as a
 * ClassCastException when the object is invoked, not when it is built. The file-level suppressions
 * allow the unchecked casts and give access to internal coroutine declarations such as
 * BufferedChannel and callUndeliveredElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.garbefen.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.borderWithoutTopAndBottom
import com.raldano.client.mobile.tools.customShadow
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CUiState
import com.raldano.client.mobile.ui.garbefen.c2c.DispatchElement
import com.raldano.client.mobile.ui.garbefen.c2c.InvoiceDownloadElement
import com.raldano.client.mobile.ui.garbefen.c2c.model.InvoiceDownloadModel
import com.raldano.client.mobile.ui.garbefen.common.paymentinfo.PaymentInfo
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainer
import com.raldano.client.mobile.ui.garbefen.common.pudolocationcontainer.PudoLocationContainerModel
import com.raldano.client.mobile.ui.garbefen.common.senderscomponent.SendersComponent
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.model.DetailsAwbCysafenUIState
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.model.DetailsAwbPudoUIState
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.CountyAndCityPicker
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourUIState
import com.raldano.client.mobile.ui.c2c.stepfour.billing.BusinessBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepfour.billing.IndividualBillingFormModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.PackageCategoryContainer
import com.raldano.client.mobile.ui.common.compose.invoice.BillingType
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckbox
import com.raldano.client.mobile.ui.common.compose.invoice.BusinessInvoiceCheckboxModel
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataContent
import com.raldano.client.mobile.ui.common.compose.invoice.IndividualInvoiceEmptyState
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentMethod
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItem
import com.raldano.client.mobile.ui.common.compose.selectableitem.TypeOfMenuItem
import com.raldano.client.mobile.ui.common.voucher.SelectedVoucherContainer
import com.raldano.client.mobile.ui.common.voucher.VoucherContainer
import com.raldano.client.mobile.ui.history.components.historyitem.receivedhistoryitem.ReceivedHistoryItem
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel
import com.raldano.client.mobile.ui.location.MapComponent
import com.raldano.client.mobile.ui.location.ScreenSheetContent
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheet
import com.raldano.client.mobile.ui.location.sheet.AddressesMapBottomSheetAnchors
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsUiState
import com.raldano.client.mobile.ui.notificationsettings.notificationitem.NotificationItem
import com.raldano.client.mobile.ui.voucher.VoucherUiState

import app.billing2.ClearFocusAction
import app.billing2.CountyCityInputAction
import app.history.HistoryItemClickLambda
import app.settings.DebouncedClickLambda
import com.raldano.client.mobile.ui.utils.theme.whiteBackground

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

// A composable lambda is a Function2 as well as a Function3, so Kotlin's checked cast to a
// three-argument function type (which reads the first arity it implements) would refuse it.
private fun <T> Any.asLambda(): T = this as T

/**
 * Content lambdas of several screens, selected by [kind].
 */
class ComposeScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke and Content: 11 is handled in invoke, 0 to 10 and 12 to 18
     * each have a branch in Content, and any other value, such as 19 or -1, falls through to the
     * notification settings branch.
     */
    val kind: Int
    /**
     * The meaning of first, second and third depends on kind; for example, kind 3 reads the state
     * from first, while kinds 1 and 2 read it from second, so each constructor call must place
     * values where that kind's branch reads them.
     */
    val second: Any?
    val first: Any?
    val third: Any?

    constructor(state: DetailsAwbC2CUiState, modifier: Modifier, onAction: Function1<*, *>) {
        // Kind 2 stores the state in second, the modifier in first and the one-argument callback
        // in third. This constructor differs from the kind-1 constructor only in parameter order,
        // so argument order alone decides which branch the instance will draw.
        kind = 2
        second = state
        first = modifier
        third = onAction
    }

    /**
     * Kind 1: the no-argument callback lands in third and the modifier in first, the slots branch
     * 1 reads; argument order (state, callback, modifier) is what selects this overload over the
     * kind-2 one.
     */
    constructor(state: DetailsAwbC2CUiState, onAction: Function0<*>, modifier: Modifier) {
        kind = 1
        second = state
        third = onAction
        first = modifier
    }

    /**
     * General constructor used for every kind except 1 and 2; it stores its arguments as given, so
     * the caller must already match the slot roles that the branch for kind reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Chosen over the general constructor whenever the second argument is statically a Function0,
     * as it is the more specific overload. It then stores that argument in third, not second: a
     * call (x, f, y, 5) with f a Function0 gives first = x, second = y, third = f.
     */
    constructor(first: Any?, third: Function0<*>, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Ignores its arguments for kind 11 and reads only the fields; for every other kind p1 is
     * forwarded as the receiver of Content, p2 must be the Composer and p3 the changed flags.
     * Every path that does not throw returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Here first is the element, second the channel that owns the handler, and third the
        // select instance whose coroutine context is passed to that handler.
        if (kind == 11) {
            val channel = second as BufferedChannel<Any?>
            val instance = third as SelectInstance<*>
            // The closed marker is not an element of the channel
            if (first !== CHANNEL_CLOSED) {
                // Requires the channel to have an undelivered-element handler; if
                // onUndeliveredElement is null, the !! throws a NullPointerException.
                channel.onUndeliveredElement!!.callUndeliveredElement(first, instance.context)
            }
            return Unit
        }
        // Runs the composable content with the composer handed in by the caller
        val content: @Composable (Any?) -> Unit = { receiver -> Content(receiver) }
        // Calls the composable content directly with the caller's composer and flags; if p2 is not
        // a Composer or p3 not an Int, the cast fails before any content runs.
        content.asLambda<(Any?, Composer, Int) -> Unit>().invoke(p1, p2 as Composer, p3 as Int)
        return Unit
    }

    /**
     * Dispatches on kind, casts the fields to the types that branch expects and emits its
     * components; receiver is used only by kinds 9 and 18.
     */
    @Composable
    private fun Content(receiver: Any?) {
        when (kind) {
            // Kind 0: first is the modifier, second the invoice model and third the download
            // callback; only the model's invoiceGenerated value reaches the element.
            0 -> {
                val modifier = first as Modifier
                val model = second as InvoiceDownloadModel
                val onDownload = third as Function0<Unit>
                InvoiceDownloadElement(modifier, onDownload, model.invoiceGenerated)
            }
            // Kind 1: the state's paymentModel must be non-null, or the !! throws during
            // composition.
            1 -> {
                val state = second as DetailsAwbC2CUiState
                val onAction = third as Function0<Unit>
                val modifier = first as Modifier
                PaymentInfo(
                    state.paymentModel!!,
                    stringResource(R.string.cysafenDetails_costHeader),
                    onAction,
                    modifier,
                    TestingTag.PAYMENT_COST_HEADER,
                    TestingTag.CARD_PAYMENT_DESCRIPTION
                )
            }
            // Kind 2: the dispatch model, drop-off type and delivery type all come from the same
            // state object held in second.
            2 -> {
                val state = second as DetailsAwbC2CUiState
                val modifier = first as Modifier
                val onAction = third as Function1<Any?, Unit>
                DispatchElement(state.dispatchModel, state.dropOffType, state.deliveryType, modifier, onAction)
            }
            // Kind 3: first is the voucher state, second the code-change callback and third the
            // has-voucher callback.
            3 -> {
                val state = first as VoucherUiState
                val onChangeVoucherCode = second as Function1<Any?, Unit>
                val onHasVoucherStateChanged = third as Function1<Any?, Unit>
                val modifier = Modifier.fillMaxWidth().padding(top = 32.dp)
                    .shadow(elevation = 4.dp, shape = RoundedCornerShape(8.dp))
                // The remembered lambda is rebuilt when the callback or the state changes, so a
                // click passes the newVoucherModel of the state last composed, not one captured
                // earlier.
                VoucherContainer(
                    state.newVoucherModel,
                    remember(onChangeVoucherCode, state) {
                        { onChangeVoucherCode(state.newVoucherModel) }
                    },
                    onHasVoucherStateChanged,
                    modifier
                )
            }
            // Kind 4: the third field is a two-argument callback and is passed as onOptionToggled;
            // every payment item gets the custom shadow modifier.
            4 -> {
                val state = first as C2CStepFourUIState
                val onPaymentMethodSelected = second as Function1<Any?, Unit>
                val onClickVoucherTextField = third as Function2<Any?, Any?, Unit>
                PaymentMethod(
                    paymentOptions = state.paymentOptionModels,
                    error = state.paymentMethodsError,
                    onPaymentOptionSelected = onPaymentMethodSelected,
                    onOptionToggled = onClickVoucherTextField,
                    itemModifier = Modifier.customShadow()
                )
            }
            // Kind 5: second holds the remove-voucher callback and third the click callback, the
            // reverse of their order in the local declarations.
            5 -> {
                val state = first as C2CStepFourUIState
                val onVoucherClicked = third as Function0<Unit>
                val onRemoveVoucher = second as Function0<Unit>
                val voucherItemModel = state.voucherItemModel
                // The menu item appears only when a voucher item model exists and the voucher code
                // has no characters. A non-empty code shows the selected-voucher container even if
                // the model is present, and a null model shows it too.
                if (voucherItemModel != null && state.voucherCode.isEmpty()) {
                    val modifier = Modifier.customShadow()
                        .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
                        .padding(16.dp)
                    MenuItem(
                        voucherItemModel,
                        modifier,
                        LocalTheme.current.textStyles.medium16spBlack,
                        onItemClick = remember(onVoucherClicked) { { _: TypeOfMenuItem -> onVoucherClicked() } }
                    )
                } else {
                    // Shown both for an entered code and for a missing item model, so in the
                    // second case it receives whatever voucherCode holds.
                    SelectedVoucherContainer(
                        state.voucherCode,
                        onRemoveVoucher,
                        Modifier.fillMaxWidth()
                    )
                }
            }
            // Kind 6: first is the checkbox model, second the checked-change callback and third
            // the callback for clicks while disabled.
            6 -> {
                val model = first as BusinessInvoiceCheckboxModel
                val onCheckedChanged = second as Function1<Any?, Unit>
                val onCheckDisabledClicked = third as Function0<Unit>
                BusinessInvoiceCheckbox(
                    model,
                    onCheckedChanged,
                    onCheckDisabledClicked,
                    Modifier.padding(top = 16.dp).customShadow()
                )
            }
            // Kind 7: first is the business billing form, second the two-argument input callback,
            // and third is passed on as onLoading.
            7 -> {
                val model = first as BusinessBillingFormModel
                val onInput = second as Function2<Any?, Any?, Unit>
                val onErrorChanged = third as Function1<Any?, Unit>
                val localFocusManager = LocalFocusManager.current
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                val modifier = LocalTheme.current.whiteBackground(Modifier)
                    .borderWithoutTopAndBottom(1f, LocalTheme.current.colors.grey7, 0f)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                // Both callbacks are remembered against the focus manager and keyboard controller,
                // so they are rebuilt only when one of those or the input callback changes.
                CountyAndCityPicker(
                    model.cityAndCountyModel,
                    modifier,
                    onCountyAndCityChanged = remember(onInput, localFocusManager, softwareKeyboardController) {
                        CountyCityInputAction(onInput, localFocusManager, softwareKeyboardController, 3)
                    },
                    onReset = remember(localFocusManager, softwareKeyboardController) {
                        ClearFocusAction(localFocusManager, softwareKeyboardController, 3)
                    },
                    onLoading = onErrorChanged
                )
            }
            // Kind 8 repeats kind 7 for the individual billing form, with a different constant
            // passed to both actions and a test tag on the OK button.
            8 -> {
                val model = first as IndividualBillingFormModel
                val onInput = second as Function2<Any?, Any?, Unit>
                val onErrorChanged = third as Function1<Any?, Unit>
                val localFocusManager = LocalFocusManager.current
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                val modifier = LocalTheme.current.whiteBackground(Modifier)
                    .borderWithoutTopAndBottom(1f, LocalTheme.current.colors.grey7, 0f)
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp)
                CountyAndCityPicker(
                    model.cityAndCountyModel,
                    modifier,
                    onCountyAndCityChanged = remember(onInput, localFocusManager, softwareKeyboardController) {
                        CountyCityInputAction(onInput, localFocusManager, softwareKeyboardController, 2)
                    },
                    onReset = remember(localFocusManager, softwareKeyboardController) {
                        ClearFocusAction(localFocusManager, softwareKeyboardController, 2)
                    },
                    onLoading = onErrorChanged,
                    okButtonTag = TestingTag.COUNTY_CITY_PICKER
                )
            }
            // Kind 9: receiver must be the history card being drawn, so the caller passes it as
            // p1; first, second and third are the item-click, support and action callbacks.
            9 -> {
                val onItemClick = first as Function2<Any?, Any?, Unit>
                val onSupport = second as Function1<Any?, Unit>
                val onAction = third as Function0<Unit>
                val item = receiver as HistoryCardModel<HistoryCardModel.Details.ReceivedParcels>
                val modifier = Modifier.padding(horizontal = 16.dp)
                    .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                // The click wrapper is remembered per callback and item, so each card keeps one
                // stable click object while its item is unchanged.
                ReceivedHistoryItem(
                    modifier,
                    item,
                    remember(onItemClick, item) { HistoryItemClickLambda(onItemClick, item, 1) },
                    onSupport,
                    onAction
                )
            }
            // Kind 10: the selected drop-off type is taken from the first location model marked
            // selected, and is null when none is.
            10 -> {
                val state = first as C2CStepOneUIState
                val onPackageCategorySelected = second as Function1<Any?, Unit>
                val onDropOffLocationSelected = third as Function1<Any?, Unit>
                PackageCategoryContainer(
                    state.packageCategoryModels,
                    onPackageCategorySelected,
                    Modifier.wrapContentHeight(unbounded = true).padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    state.dropOffLocationModels.firstOrNull { it.isSelected }?.type,
                    onDropOffLocationSelected
                )
            }
            // Kind 12: the senders model is read without a null check, unlike kinds 13 and 17.
            12 -> {
                val state = first as DetailsAwbInDeliveryUiState
                val onChangeSubscription = second as Function1<Any?, Unit>
                val onTrackItem = third as Function1<Any?, Unit>
                // The empty list callback is remembered with no keys, so the same no-op instance
                // is reused on every recomposition.
                SendersComponent(
                    state.sendersModel,
                    stringResource(R.string.cysafenDetails_shippedHeader),
                    onChangeSubscription,
                    onTrackItem,
                    remember { { _: List<String> -> } },
                    Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp)
                )
            }
            // Kind 13: listOfSendersModel must be non-null, or the !! throws during composition.
            13 -> {
                val state = first as DetailsAwbCysafenUIState
                val onChangeSubscription = second as Function1<Any?, Unit>
                val onTrackItem = third as Function1<Any?, Unit>
                SendersComponent(
                    state.listOfSendersModel!!,
                    stringResource(R.string.cysafenDetails_shippedHeader),
                    onChangeSubscription,
                    onTrackItem,
                    remember { { _: List<String> -> } },
                    Modifier.padding(16.dp)
                )
            }
            // Kind 14: third is passed as onUnavailableAction, and the items use a plain shadow
            // instead of the custom shadow used in kind 4.
            14 -> {
                val state = first as ExtendCysafenTimePaymentUiState
                val onPaymentMethodSelected = second as Function1<Any?, Unit>
                val onContinueClicked = third as Function0<Unit>
                PaymentMethod(
                    Modifier.padding(top = 8.dp),
                    state.paymentOptionModels,
                    state.paymentMethodsError,
                    onPaymentMethodSelected,
                    onUnavailableAction = onContinueClicked,
                    itemModifier = Modifier.shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp))
                )
            }
            // Kind 15: third is the add-data callback shared by the empty state, the change button
            // and the disabled checkbox; second is a no-argument checked callback.
            15 -> {
                val state = first as ExtendCysafenTimePaymentUiState
                val onAddDataClicked = third as Function0<Unit>
                val onCheckedChanged = second as Function0<Unit>
                // Individual billing shows either an empty state or the existing data, based on
                // whether that model is null.
                when (state.billingType) {
                    BillingType.Individual -> {
                        val individualInvoiceDataModel = state.individualInvoiceDataModel
                        if (individualInvoiceDataModel == null) {
                            IndividualInvoiceEmptyState(
                                state.individualInvoiceEmptyStateModel,
                                onAddDataClicked,
                                Modifier.padding(top = 12.dp)
                            )
                        } else {
                            ExistingBillingDataContent(
                                Modifier.padding(top = 12.dp)
                                    .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp)),
                                model = individualInvoiceDataModel,
                                onChangeBillingData = onAddDataClicked,
                                buttonTag = TestingTag.CHANGE_BUTTON,
                                nameTag = TestingTag.BILLING_DATA_FIRST_LAST_USER_NAME_VALUE,
                                detailsTag = TestingTag.BILLING_DATA_ADDRESS_VALUE
                            )
                        }
                    }
                    BillingType.Business -> {
                        val businessInvoiceCheckboxModel = state.businessInvoiceCheckboxModel
                        // Business billing with a null checkbox model draws nothing.
                        if (businessInvoiceCheckboxModel != null) {
                            val modifier = Modifier.padding(top = 24.dp).customShadow()
                            // The checkbox's Boolean value is dropped by the remembered adapter,
                            // which only calls the no-argument callback.
                            BusinessInvoiceCheckbox(
                                businessInvoiceCheckboxModel,
                                remember(onCheckedChanged) { { _: Boolean -> onCheckedChanged() } },
                                onAddDataClicked,
                                modifier
                            )
                        }
                    }
                }
            }
            // Kind 16: first is the container model, second the state whose isPudoReturn flag is
            // passed, and third the action callback.
            16 -> {
                val model = first as PudoLocationContainerModel
                val onAction = third as Function0<Unit>
                val state = second as DetailsAwbPudoUIState
                PudoLocationContainer(
                    model,
                    stringResource(R.string.cysafenDetails_deliveryHeader),
                    onAction,
                    state.isPudoReturn
                )
            }
            // Kind 17 matches kind 13 but reads the pudo details state; its listOfSendersModel
            // must also be non-null.
            17 -> {
                val state = first as DetailsAwbPudoUIState
                val onChangeSubscription = second as Function1<Any?, Unit>
                val onTrackItem = third as Function1<Any?, Unit>
                SendersComponent(
                    state.listOfSendersModel!!,
                    stringResource(R.string.cysafenDetails_shippedHeader),
                    onChangeSubscription,
                    onTrackItem,
                    remember { { _: List<String> -> } },
                    Modifier.padding(16.dp)
                )
            }
            // Kind 18: the caller passes the box scope as p1, and it is handed to the map.
            18 -> locationScreenContent(receiver as BoxWithConstraintsScope)
            else -> {
                // Reached for any kind not matched above. Third is the push callback and second
                // the email callback; each is wrapped in a debouncing click object remembered per
                // callback.
                val state = first as NotificationSettingsUiState
                val onPushNotificationSwitch = third as Function0<Unit>
                val onEmailNotificationSwitch = second as Function0<Unit>
                val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).padding(horizontal = 16.dp)
                    .shadow(elevation = 3.dp, shape = RoundedCornerShape(8.dp))
                    .background(LocalTheme.current.colors.white, RoundedCornerShape(8.dp))
                // The push wrapper is passed before the email wrapper, the reverse of the order in
                // which the fields are stored.
                NotificationItem(
                    modifier,
                    state.emailConsentModel,
                    true,
                    remember(onPushNotificationSwitch) { DebouncedClickLambda(onPushNotificationSwitch, 19) },
                    remember(onEmailNotificationSwitch) { DebouncedClickLambda(onEmailNotificationSwitch, 18) }
                )
            }
        }
    }

    /**
     * Draws the map and its bottom sheet from a UI state, a view model and a location callback,
     * linked by two pieces of state remembered here.
     */
    @Composable
    private fun locationScreenContent(scope: BoxWithConstraintsScope) {
        val uiState = first as LocationMapPickerUiState
        val viewModel = second as LocationMapPickerViewModel
        val onLocationChanged = third as Function1<Any?, Unit>
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val localFocusManager = LocalFocusManager.current
        // The drag offset and expanded flag belong to this composition and are shared by map and
        // sheet: the sheet content receives the state objects it can update, while the map
        // receives the offset object and the flag's current value.
        val dragOffset = remember { mutableFloatStateOf(0f) }
        val isBottomSheetExpanded = remember { mutableStateOf(false) }
        // Reading isBottomSheetExpanded.value here makes this call recompose when the sheet
        // content changes the flag.
        MapComponent(
            scope,
            dragOffset,
            uiState.isLocationPermissionGranted,
            viewModel,
            uiState,
            onLocationChanged,
            isBottomSheetExpanded.value
        )
        // Emitted after the map inside the box that supplies the scope, and Box draws later
        // children over earlier ones, so the sheet sits above the map; it starts at the partially
        // expanded anchor.
        AddressesMapBottomSheet(AddressesMapBottomSheetAnchors.PartiallyExpanded) {
            ScreenSheetContent(
                localFocusManager,
                softwareKeyboardController,
                uiState,
                viewModel,
                isBottomSheetExpanded,
                dragOffset
            )
        }
    }
}
