/*
 * Bundles three unrelated one-argument callbacks into one class: each secondary constructor fixes
 * the kind tag and stores its arguments in the shared generic fields, and invoke casts them back
 * by slot. Kind 0 receives layout coordinates for a legacy text field and, when enabled, refreshes
 * toolbar and handle visibility, then pushes the new layout to an active input session. Kind 1
 * receives an Orbit intent context and returns a copy of the third C2C step state filled from a
 * payload and an optional locker selection. Kind 2 receives a navigation graph builder and adds
 * three billing destinations with their transitions cleared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.billing

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.c
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.isSelectionHandleInVisibleBound
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.billing.nav.BillingBusinessContent
import app.billing.nav.BillingNavContent
import com.raldano.client.mobile.datasource.models.local.c2c.C2CPayload
import com.raldano.client.mobile.datasource.models.local.c2c.DeliveryType
import com.raldano.client.mobile.ui.billing.BillingScreen
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.InfoHeaderModel
import com.raldano.client.mobile.ui.c2c.common.contactForm.ContactFormModel
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * One callback shared by three call sites, chosen by [kind]:
 * 0 updates a legacy text field after it is positioned,
 * 1 reduces the third C2C step state from a payload,
 * 2 registers the billing destinations on a navigation graph.
 */
class BillingFlowHandler private constructor(
    val kind: Int,
    val subject: Any?,
    val flag: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
) : (Any?) -> Any? {

    /**
     * Stores enabled as flag and windowInfo, manager, value and offsetMapping as primary through
     * quaternary in that order; branch 0 of invoke casts the fields back from the same slots, so
     * both sides must change together.
     */
    constructor(
        state: LegacyTextFieldState,
        enabled: Boolean,
        windowInfo: WindowInfo,
        manager: TextFieldSelectionManager,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
    ) : this(0, state, enabled, windowInfo, manager, value, offsetMapping)

    /**
     * Stores navController as subject and the lambdas first, second, third and fourth as primary
     * through quaternary, with flag kept apart; branch 2 reads them back in this order and hands
     * them to the content builders.
     */
    constructor(
        navController: NavHostController,
        first: Function1<*, *>,
        second: Function1<*, *>,
        third: Function1<*, *>,
        flag: Boolean,
        fourth: Function1<*, *>,
    ) : this(2, navController, flag, first, second, third, fourth)

    /**
     * isIndividual becomes flag and the phone refs go to primary and secondary; only the refs are
     * stored, so their element values are read when invoke runs, and a change made before then is
     * picked up.
     */
    constructor(
        payload: C2CPayload,
        recipientPhone: Ref.ObjectRef<String>,
        companyPhone: Ref.ObjectRef<String>,
        isIndividual: Boolean,
        infoHeader: InfoHeaderModel?,
        cysafenResult: CysafenSelectionResult?,
    ) : this(1, payload, isIndividual, recipientPhone, companyPhone, infoHeader, cysafenResult)

    /**
     * Dispatches on kind, which only the three constructors set, to 0, 1 or 2; the unchecked casts
     * throw ClassCastException if input is not the type the chosen branch expects.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = subject as LegacyTextFieldState
                val windowInfo = primary as WindowInfo
                val manager = secondary as TextFieldSelectionManager
                val value = tertiary as TextFieldValue
                val offsetMapping = quaternary as OffsetMapping
                val coordinates = input as LayoutCoordinates
                // Coordinates are stored on the state, and on the layout result when one exists,
                // before the flag check, so they stay current even when flag is false.
                state.layoutCoordinates = coordinates
                state.layoutResult?.innerTextFieldCoordinates = coordinates
                // Everything below runs only for a field built with enabled true.
                if (flag) {
                    if (state.handleState == HandleState.Selection) {
                        // The toolbar is shown only when the state asks for it and the window has
                        // focus; otherwise it is hidden, so each layout pass sets its visibility
                        // again.
                        if (state.showFloatingToolbar && windowInfo.isWindowFocused) {
                            manager.showSelectionToolbar()
                        } else {
                            manager.hideSelectionToolbar()
                        }
                        // true checks the start handle and false the end handle; each is shown
                        // only while it lies inside the visible bounds.
                        state.showSelectionHandleStart = manager.isSelectionHandleInVisibleBound(true)
                        state.showSelectionHandleEnd = manager.isSelectionHandleInVisibleBound(false)
                        // In selection mode the cursor handle shows only for a collapsed
                        // selection, e.g. a range 3..3 shows it and 3..7 does not.
                        state.showCursorHandle = value.selection.collapsed
                    } else if (state.handleState == HandleState.Cursor) {
                        // In cursor mode the cursor handle's visibility follows the same bound
                        // check with true.
                        state.showCursorHandle = manager.isSelectionHandleInVisibleBound(true)
                    }
                    // Runs after the handle flags are set and before the layout is forwarded to
                    // the input session.
                    c(state, value, offsetMapping)
                    val layoutResult = state.layoutResult
                    if (layoutResult != null) {
                        val inputSession = state.inputSession
                        // The layout goes to the session only when a layout result, a live session
                        // and focus are all present; if any is missing nothing is sent.
                        if (inputSession != null && state.hasFocus) {
                            TextFieldDelegate.updateTextLayoutResult(inputSession, value, offsetMapping, layoutResult)
                        }
                    }
                }
                // Returns Unit to fit the (Any?) -> Any? contract.
                return Unit
            }
            1 -> {
                val payload = subject as C2CPayload
                val recipientPhone = primary as Ref.ObjectRef<String>
                val companyPhone = secondary as Ref.ObjectRef<String>
                val infoHeader = tertiary as InfoHeaderModel?
                val cysafenResult = quaternary as CysafenSelectionResult?
                val context = input as IntentContext<C2CStepThreeUIState>
                // Every sub-model is rebuilt by copying the current one, so any property not set
                // from the payload keeps its value in the state.
                val state = context.state
                val deliveryMethodType = payload.stepOne.deliveryMethodType
                val deliveryRecipientData = state.deliveryRecipientData
                // These copies pass the payload value positionally, so it replaces each model's
                // leading property; reordering those properties would route the value to another
                // field.
                val streetModel = deliveryRecipientData.streetInputFieldModel
                    .copy(payload.stepThree.recipientAddress.street)
                val streetNumberModel = deliveryRecipientData.streetNumberInputFiledModel
                    .copy(payload.stepThree.recipientAddress.streetNumber)
                val buildingDetailsModel = deliveryRecipientData.buildingDetailsInputFieldModel
                    .copy(payload.stepThree.recipientAddress.buildingDetails)
                val recipientContactData = deliveryRecipientData.recipientContactData
                val lastNameModel = recipientContactData.lastNameInputFieldModel
                    .copy(payload.stepThree.individualRecipientContactDetails.lastName)
                val firstNameModel = recipientContactData.firstNameInputFieldModel
                    .copy(payload.stepThree.individualRecipientContactDetails.firstName)
                val emailModel = recipientContactData.emailInputFieldModel
                    .copy(payload.stepThree.individualRecipientContactDetails.email)
                // The individual contact keeps its phone model but takes the payload country code
                // and the number currently held in recipientPhone, and its form type is fixed to
                // Receiver.
                val contactModel = recipientContactData.copy(
                    lastNameModel,
                    firstNameModel,
                    recipientContactData.phoneInputFieldModel.copy(
                        phoneCountryCode = payload.stepThree.individualRecipientContactDetails.phoneCountryCode,
                        phoneNoModel = recipientContactData.phoneInputFieldModel.phoneNoModel
                            .copy(recipientPhone.element),
                    ),
                    emailModel,
                    ContactFormModel.ContactFormType.Receiver,
                )
                // The company contact is rebuilt the same way from companyPhone and the company
                // details, but this copy sets no form type.
                val companyRecipientContactData = deliveryRecipientData.companyRecipientContactData
                val companyNameModel = companyRecipientContactData.companyNameInputFieldModel
                    .copy(payload.stepThree.companyRecipientContactDetails.companyName)
                val companyEmailModel = companyRecipientContactData.emailInputFieldModel
                    .copy(payload.stepThree.companyRecipientContactDetails.email)
                val companyModel = companyRecipientContactData.copy(
                    companyNameModel,
                    companyRecipientContactData.phoneInputFieldModel.copy(
                        phoneCountryCode = payload.stepThree.companyRecipientContactDetails.phoneCountryCode,
                        phoneNoModel = companyRecipientContactData.phoneInputFieldModel.phoneNoModel
                            .copy(companyPhone.element),
                    ),
                    companyEmailModel,
                )
                val isIndividual = flag
                // The checkboxes always get opposite values, so exactly one is checked:
                // isIndividual true checks the individual box and clears the company box.
                val individualCheckboxModel = deliveryRecipientData.individualRecipientCheckboxModel.copy(isIndividual)
                val companyCheckboxModel = deliveryRecipientData.companyRecipientCheckboxModel.copy(!isIndividual)
                // Arguments go in the order county name, county id, city name, city id.
                val cityAndCountyModel = deliveryRecipientData.cityAndCountyModel.copy(
                    payload.stepThree.recipientAddress.countyName,
                    payload.stepThree.recipientAddress.countyId,
                    payload.stepThree.recipientAddress.cityName,
                    payload.stepThree.recipientAddress.cityId,
                )
                val postalCodeModel = deliveryRecipientData.postalCodeModel
                // A null postal code model stays null; otherwise a missing payload postal code is
                // stored as an empty string.
                val updatedPostalCodeModel = postalCodeModel?.copy(
                    payload.stepThree.recipientAddress.postalCode ?: ""
                )
                // The first seven arguments are positional; isRecipientIndividualChecked is set to
                // the same value as the individual checkbox.
                val recipientAddressModel = deliveryRecipientData.copy(
                    streetModel,
                    streetNumberModel,
                    buildingDetailsModel,
                    contactModel,
                    companyModel,
                    cityAndCountyModel,
                    updatedPostalCodeModel,
                    isRecipientIndividualChecked = isIndividual,
                    individualRecipientCheckboxModel = individualCheckboxModel,
                    companyRecipientCheckboxModel = companyCheckboxModel,
                )
                // For every delivery type except HomeToHome and LockerToHome the payload's price
                // and reduced price and a true value are copied in with the header; for those two
                // types only the header changes and the existing prices are kept.
                val bottomContainerModel =
                    if (payload.stepOne.deliveryMethodType != DeliveryType.HomeToHome &&
                        payload.stepOne.deliveryMethodType != DeliveryType.LockerToHome
                    ) {
                        state.bottomContainerModel.copy(
                            payload.priceValue,
                            payload.reducedPriceValue,
                            true,
                            infoHeader,
                        )
                    } else {
                        state.bottomContainerModel.copy(infoHeader = infoHeader)
                    }
                // The cysafen shows whenever a selection result is passed, even if the payload has
                // no locker.
                val isCysafenShown = cysafenResult != null
                val cysafenData = state.cysafenData
                // Each locker field prefers the selection result and falls back to the payload's
                // locker; with no locker in either, the address is an empty string.
                val lockerAddress = cysafenResult?.lockerAddress
                    ?: payload.stepThree.recipientLocker.let { locker ->
                        if (locker != null) locker.address else ""
                    }
                // The name follows the same order and also ends at an empty string.
                val lockerName = cysafenResult?.lockerName
                    ?: payload.stepThree.recipientLocker?.name
                    ?: ""
                // With neither source the id becomes -1, e.g. a null result and a payload without
                // a locker.
                val easyPostId = cysafenResult?.easyPostId
                    ?: payload.stepThree.recipientLocker?.easyPostId
                    ?: -1
                // The whole new state is returned, not written; deliveryMethodType comes from step
                // one of the payload.
                return state.copy(
                    deliveryMethodType,
                    recipientAddressModel,
                    bottomContainerModel,
                    isCysafenShown,
                    cysafenData = cysafenData.copy(lockerAddress, lockerName, easyPostId),
                )
            }
            else -> {
                val navController = subject as NavHostController
                val first = primary as Function1<*, *>
                val second = secondary as Function1<*, *>
                val third = tertiary as Function1<*, *>
                val fourth = quaternary as Function1<*, *>
                // input must be the builder of the graph being defined; each of the three blocks
                // below adds one destination to it.
                val builder = input as NavGraphBuilder

                // Each destination's content is wrapped as a tracked composable lambda with its
                // own fixed key, built from the controller, the four lambdas and flag.
                val tabsContent = composableLambdaInstance(
                    1179890890, true,
                    BillingNavContent(navController, first, second, third, flag, fourth)
                )
                // The destination is registered under the BillingTabsScreen class as its route
                // type with an empty type map; the cast gives the lambda the content signature the
                // builder requires.
                val tabsDestination = ComposeNavigatorDestinationBuilder(
                    builder.provider.getNavigator(ComposeNavigator::class.java),
                    BillingScreen.BillingTabsScreen::class,
                    emptyMap(),
                    tabsContent as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                for (link in emptyList<NavDeepLink>()) {
                    tabsDestination.deepLink(link)
                }
                // Null transitions leave the destination's animation to the navigation host's
                // defaults.
                tabsDestination.enterTransition = null
                tabsDestination.exitTransition = null
                tabsDestination.popEnterTransition = null
                tabsDestination.popExitTransition = null
                tabsDestination.sizeTransform = null
                // Destinations are added in the order tabs, individual, business.
                builder.destination(tabsDestination)

                // Same controller, lambdas and flag as the tabs screen, passed to
                // BillingNavContent in a different argument order.
                val individualContent = composableLambdaInstance(
                    -2059915263, true,
                    BillingNavContent(first, second, flag, third, navController, fourth)
                )
                val individualDestination = ComposeNavigatorDestinationBuilder(
                    builder.provider.getNavigator(ComposeNavigator::class.java),
                    BillingScreen.BillingIndividualScreen::class,
                    emptyMap(),
                    individualContent as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                for (link in emptyList<NavDeepLink>()) {
                    individualDestination.deepLink(link)
                }
                individualDestination.enterTransition = null
                individualDestination.exitTransition = null
                individualDestination.popEnterTransition = null
                individualDestination.popExitTransition = null
                individualDestination.sizeTransform = null
                builder.destination(individualDestination)

                // The business content gets the controller and the four lambdas but not flag.
                val businessContent = composableLambdaInstance(
                    1667079810, true,
                    BillingBusinessContent(first, second, navController, third, fourth)
                )
                val businessDestination = ComposeNavigatorDestinationBuilder(
                    builder.provider.getNavigator(ComposeNavigator::class.java),
                    BillingScreen.BillingBusinessScreen::class,
                    emptyMap(),
                    businessContent as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                for (link in emptyList<NavDeepLink>()) {
                    businessDestination.deepLink(link)
                }
                businessDestination.enterTransition = null
                businessDestination.exitTransition = null
                businessDestination.popEnterTransition = null
                businessDestination.popExitTransition = null
                businessDestination.sizeTransform = null
                builder.destination(businessDestination)
                // Returns Unit, as branch 0 does.
                return Unit
            }
        }
    }
}
