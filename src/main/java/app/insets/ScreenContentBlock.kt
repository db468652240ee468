/*
 * Implements one untyped Function1 whose behaviour depends on kind. Most kinds fill a
 * LazyListScope with a screen's rows: a settings option list, location suggestions, an extend-time
 * payment screen or notification settings. One kind places box children in a placement scope, and
 * one returns an updated step-one form state from an orbit IntentContext. Six Any slots hold the
 * captured values, and each branch casts both the slots and the argument back to its expected
 * types. Every branch returns Unit except the parcel branch, which returns the copied state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.insets

import androidx.compose.foundation.layout.placeInBox
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.gestures.AnchoredDraggableState
import app.garbefen.lambdas.ComposeScreenLambda
import app.compose.content.ComposeLambda
import app.compose2.ComposeLambdaWrapper
import app.extraservices.callbacks.ItemContentRenderer
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryEditModel
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.LocationDetails
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.`ComposableSingletons$ExtendCysafenTimePaymentScreenKt`
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.c2c.common.bottomcontainer.C2CFormBottomContainerModel
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneUIState
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.checkpackageondelivery.CheckPackageOnDeliveryModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceEditModel
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel
import com.raldano.client.mobile.ui.location.`ComposableSingletons$LocationMapPickerScreenKt`
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.location.LocationSuggestionItemContent
import com.raldano.client.mobile.ui.location.LocationSuggestionItems
import com.raldano.client.mobile.ui.location.LocationSuggestionKeyLambda
import com.raldano.client.mobile.ui.notificationsettings.`ComposableSingletons$NotificationSettingsScreenKt`
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingKeyLambda
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsItemContent
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsItems
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsUiState
import com.raldano.client.mobile.ui.settings.SettingsOptionItemContent
import com.raldano.client.mobile.ui.settings.SettingsOptionKeyLambda
import com.raldano.client.mobile.ui.settings.SettingsScreenUiState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Kind tags for the branches of invoke; the notification settings list has no tag, because it is
 * the else branch and runs for any value not listed here.
 */
private const val TYPE_BOX_CHILDREN_PLACEMENT = 0
private const val TYPE_SETTINGS_BOTTOM_CONTAINER = 1
private const val TYPE_PARCEL_BOTTOM_CONTAINER = 2
private const val TYPE_EXTEND_CYSAFEN_TIME_PAYMENT_BOTTOM_CONTAINER = 3
private const val TYPE_LOCATION_MAP_PICKER_BOTTOM_CONTAINER = 4

class ScreenContentBlock : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            TYPE_SETTINGS_BOTTOM_CONTAINER -> {
                // For this kind the option list sits in second and the state in first, as the
                // six-argument constructor stores them.
                val id1 = this.second as List<*>
                val id2 = this.first as SettingsScreenUiState
                val id3 = this.third as Function1<*, *>
                val id4 = this.fourth as Function1<*, *>
                val id5 = this.fifth as Function0<*>
                val id6 = this.sixth as Function0<*>
                val lazyListScope = p1 as LazyListScope

                // Adds one row per option with no keys, so rows are identified by position; the
                // list is also handed to SettingsOptionKeyLambda for content types, and an empty
                // list adds no rows.
                lazyListScope.items(
                    count = id1.size,
                    key = null,
                    contentType = SettingsOptionKeyLambda(id1),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        2039820996, true, SettingsOptionItemContent(id1, id2, id3, id1)
                    ),
                )
                // The language dialog item is added after all option rows, and only while the
                // state says it is shown.
                if (id2.isSelectLanguageDialogShown) {
                    lazyListScope.item(
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            -141151940, true, ComposeLambda(id2, id4, id5, id6, 2)
                        ),
                    )
                }
                return kotlin.Unit
            }
            TYPE_LOCATION_MAP_PICKER_BOTTOM_CONTAINER -> {
                val id1 = this.first as LocationMapPickerUiState
                val id2 = this.second as FocusManager
                val id3 = this.third as SoftwareKeyboardController
                val id4 = this.fourth as (LocationDetails) -> Unit
                val id5 = this.fifth as CoroutineScope
                val id6 = this.sixth as AnchoredDraggableState<*>
                val lazyListScope = p1 as LazyListScope

                // Each suggestion row gets the focus manager, keyboard controller, LocationDetails
                // callback, coroutine scope, draggable state and screen state, in that argument
                // order.
                val suggestions = id1.suggestions
                lazyListScope.items(
                    count = suggestions.size,
                    key = null,
                    contentType = LocationSuggestionItems(
                        LocationSuggestionKeyLambda,
                        suggestions,
                    ),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        LocationSuggestionItemContent(
                            suggestions,
                            id2,
                            id3,
                            id4,
                            id5,
                            id6,
                            id1,
                        )
                    ),
                )

                // A fixed item is always appended after the suggestions, even when there are none.
                lazyListScope.item(
                    content = `ComposableSingletons$LocationMapPickerScreenKt`.`getLambda$921282444$app_prodRoRelease`(),
                )

                return kotlin.Unit
            }
            TYPE_PARCEL_BOTTOM_CONTAINER -> {
                val id1 = this.first as C2CFormBottomContainerModel
                val id2 = this.second as CashOnDeliveryModel
                val id3 = this.third as CheckPackageOnDeliveryModel
                val id4 = this.fourth as ParcelInsuranceModel
                val id5 = this.fifth as ParcelInsuranceEditModel
                val id6 = this.sixth as CashOnDeliveryEditModel
                // Here the argument is an orbit IntentContext rather than a list scope.
                val intentContext = p1 as IntentContext<*, *>

                // The context's state must be a C2CStepOneUIState; the copy replaces the six
                // bottom-container and extra-service models with the captured ones, keeps every
                // other field and is returned as the result.
                return (intentContext.state as C2CStepOneUIState).copy(
                    bottomContainerModel = id1,
                    cashOnDeliveryModel = id2,
                    checkPackageOnDeliveryModel = id3,
                    parcelInsuranceModel = id4,
                    parcelInsuranceEditModel = id5,
                    cashOnDeliveryEditModel = id6,
                )
            }
            TYPE_BOX_CHILDREN_PLACEMENT -> {
                // from holds the placeables and spaceSize holds the measurables at the same index,
                // and the measure scope supplies the layout direction.
                val from = this.first as Array<Placeable?>
                val spaceSize = this.second as List<Measurable>
                val availableConstraints = this.third as MeasureScope
                // The sizes are IntRef boxes read only when this block runs, so the values held
                // when placement runs are the ones used, even if written after construction.
                val maxW = this.fourth as Ref.IntRef
                val maxH = this.fifth as Ref.IntRef
                val resolvedAlignment = this.sixth as AlignmentHolder
                val placementScope = p1 as Placeable.PlacementScope

                // Each entry is cast to Placeable, so every slot must be filled by placement time;
                // all children share the same box size and alignment.
                from.forEachIndexed { index, placeable ->
                    placementScope.placeInBox(
                        placeable as Placeable,
                        spaceSize[index],
                        availableConstraints.layoutDirection,
                        maxW.element, maxH.element,
                        resolvedAlignment.alignment,
                    )
                }
                return Unit
            }
            TYPE_EXTEND_CYSAFEN_TIME_PAYMENT_BOTTOM_CONTAINER -> {
                val id1 = this.first as ExtendCysafenTimePaymentUiState
                val id2 = this.second as () -> Unit
                val id3 = this.third as (String) -> Unit
                val id4 = this.fourth as () -> Unit
                val id5 = this.fifth as () -> Unit
                val id6 = this.sixth as () -> Unit
                val lazyListScope = p1 as LazyListScope

                // Always adds five items in this order: a wrapper over the state and first
                // callback, a screen lambda with the next two callbacks, a fixed item, a screen
                // lambda with the last two callbacks, and another fixed item; the trailing
                // integers go unchanged to those classes.
                lazyListScope.item(
                    content = composableLambdaInstance(
                        1805751275, true, ComposeLambdaWrapper(24, id1, id2)
                    ),
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        -687128556, true, ComposeScreenLambda(id1, id3, id4, 14)
                    ),
                )

                val singletons = `ComposableSingletons$ExtendCysafenTimePaymentScreenKt`
                lazyListScope.item(
                    content = singletons.`getLambda$_1677679693$app_prodRoRelease`(),
                )

                lazyListScope.item(
                    content = composableLambdaInstance(
                        1626736466, true, ComposeScreenLambda(id1, id5, id6, 15)
                    ),
                )

                lazyListScope.item(
                    content = singletons.`getLambda$636185329$app_prodRoRelease`(),
                )

                return kotlin.Unit
            }
            else -> {
                // Notification settings list, reached for any kind not matched above.
                val id1 = this.first as NotificationSettingsUiState
                val id2 = this.second as () -> Unit
                val id3 = this.third as Function1<*, *>
                val id4 = this.fourth as (String, Boolean) -> Unit
                val id5 = this.fifth as () -> Unit
                val id6 = this.sixth as () -> Unit
                val lazyListScope = p1 as LazyListScope

                val singletons = `ComposableSingletons$NotificationSettingsScreenKt`
                // Rows come out in this order: a fixed item, an enabled or disabled item, a fixed
                // item, one row per setting, the optional email consent item and a closing fixed
                // item.
                lazyListScope.item(
                    content = singletons.`getLambda$_935331350$app_prodRoRelease`(),
                )

                // When settings are enabled a fixed item is shown; otherwise ItemContentRenderer
                // gets the id2 callback.
                if (id1.areNotificationSettingsEnabled) {
                    lazyListScope.item(
                        content = singletons.`getLambda$184224389$app_prodRoRelease`(),
                    )
                } else {
                    lazyListScope.item(
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            -1556893810, true, ItemContentRenderer(id2, 9)
                        ),
                    )
                }

                lazyListScope.item(
                    content = singletons.`getLambda$_73297567$app_prodRoRelease`(),
                )

                val listOfNotificationSettings = id1.listOfNotificationSettings
                // Rows have no keys, so they are identified by position; each gets the list, the
                // state and the two callbacks id3 and id4.
                lazyListScope.items(
                    count = listOfNotificationSettings.size,
                    key = null,
                    contentType = NotificationSettingsItems(
                        NotificationSettingKeyLambda,
                        listOfNotificationSettings,
                    ),
                    itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        802480018,
                        true,
                        NotificationSettingsItemContent(
                            listOfNotificationSettings,
                            id1,
                            id3,
                            id4,
                        )
                    ),
                )

                // The consent item uses the last two callbacks and appears only when the state
                // flag is set.
                if (id1.isEmailConsentShown) {
                    lazyListScope.item(
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            2077943612, true, ComposeScreenLambda(id1, id5, id6, 19)
                        ),
                    )
                }

                lazyListScope.item(
                    content = singletons.`getLambda$_910092510$app_prodRoRelease`(),
                )
                return kotlin.Unit
            }
        }
    }

    /**
     * Untyped slots whose meaning depends on kind, as given by the casts in each branch of invoke.
     */
    val first: Any
    val second: Any
    val third: Any
    val fourth: Any
    val fifth: Any
    val sixth: Any
    val kind: Int

    /**
     * Stores kind as given with no check, so an unlisted value later runs the notification
     * settings branch.
     */
    constructor(id1: Any, id2: Any, id3: Any, id4: Any, id5: Any, id6: Any, kind: Int) {
        this.kind = kind
        first = id1
        second = id2
        third = id3
        fourth = id4
        fifth = id5
        sixth = id6
    }

    /**
     * Builds the settings kind; the list goes into second and the state into first, matching the
     * reads in that branch.
     */
    constructor(
        id1: List<*>,
        id2: SettingsScreenUiState,
        id3: Function1<*, *>,
        id4: Function1<*, *>,
        id5: Function0<*>,
        id6: Function0<*>,
    ) {
        this.kind = TYPE_SETTINGS_BOTTOM_CONTAINER
        this.second = id1
        this.first = id2
        this.third = id3
        this.fourth = id4
        this.fifth = id5
        this.sixth = id6
    }
}
