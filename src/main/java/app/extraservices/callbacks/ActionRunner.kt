/*
 * Packs 29 small callbacks into one zero-argument function: invoke switches on kind, casts the two
 * captured values to what that branch needs, then either runs a side effect and returns Unit or
 * builds and returns a value. Kinds 5, 7, 12, 6, 18 and 25 return objects; all others return Unit,
 * and any kind outside 0 to 28 falls to the last branch. Every cast is unchecked, so a kind paired
 * with values of other types fails with ClassCastException only at invoke time. The file-level
 * suppression allows the internal Compose references and the generic casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.extraservices.callbacks

import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.round
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.datasource.models.local.enums.ToAddressNavIntention
import com.raldano.client.mobile.tools.DebouncedClicker
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.openPlayStorePageOrBackupUrl
import com.raldano.client.mobile.ui.addresses.AddressUiState
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.addresses.common.components.itemlocation.ItemLocationModel
import com.raldano.client.mobile.ui.addresses.details.model.AddressTagButtonModel
import com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel
import com.raldano.client.mobile.ui.c2c.common.countyandcitypicker.countyandcitybtn.CountyAndCityBtnModel
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel
import com.raldano.client.mobile.ui.common.compose.textbutton.TextButtonModel
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel
import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem
import com.raldano.client.mobile.ui.selectlanguage.components.LanguageItemModel
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import app.ui.callbacks.UnitCallbackInvoker
import kotlin.jvm.internal.Ref

// Runs one of several small callbacks, chosen by [kind], on the two captured values.
class ActionRunner(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    /**
     * Callers must know which kind they built to read the result: Unit for side-effect branches,
     * otherwise an item provider, state holder, annotated string or rounded offset.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Wraps second in a UnitCallbackInvoker made with the value 2 and hands that wrapper,
            // not the raw lambda, to the clicker's click.
            0 -> {
                (first as DebouncedClicker).click(UnitCallbackInvoker(second as () -> Unit, 2) as () -> Unit)
                Unit
            }

            1 -> {
                // The renderer is replaced only when it differs from the current one and both
                // values are non-null; for example a null manager with a non-null renderer does
                // nothing.
                val clusterManager = first as ClusterManager<ClusterItem>?
                val clusterRenderer = second as ClusterRenderer<ClusterItem>?
                if (clusterManager?.renderer != clusterRenderer) {
                    // With a null manager and a null renderer, manager?.renderer is null and
                    // equals the renderer, so the else branch below returns Unit instead.
                    return if (clusterManager == null || clusterRenderer == null) {
                        Unit
                    } else {
                        clusterManager.renderer = clusterRenderer
                        Unit
                    }
                } else {
                    Unit
                }
            }

            // Passes the captured camera position state straight to the captured callback.
            2 -> {
                (first as ((CameraPositionState) -> Unit)).invoke(second as CameraPositionState)
                Unit
            }

            // When the UI state has no bottom sheet content model, the callback is invoked with
            // null rather than skipped.
            3 -> {
                (first as (Any?) -> Unit).invoke((second as OohMapUiState).oohDetailsBottomSheetContentModel?.details)
                Unit
            }

            // Launches the result launcher with the captured string array as its input.
            4 -> {
                (first as ManagedActivityResultLauncher<Array<String>, *>).launch(second as Array<String>)
                Unit
            }


            // The State is read once so the key index map and the provider are built over the same
            // interval content; the map covers the grid state's nearestRange.
            5 -> {
                val state = first as State<LazyGridIntervalContent>
                val state2 = second as LazyGridState
                val value = state.value
                val keyIndexMap = NearestRangeKeyIndexMap(
                    nearestRange = state2.nearestRange,
                    intervalContent = value
                )
                LazyGridItemProviderImpl(
                    state2,
                    value,
                    keyIndexMap
                )
            }

            // The holder starts with an empty restored map, so no previously saved item state is
            // handed to it here.
            6 -> {
                LazySaveableStateHolder(
                    first as SaveableStateRegistry,
                    emptyMap<String, List<Any?>>(),
                    second as SaveableStateHolder
                )
            }

            // Same pattern as kind 5, for a staggered grid: one read of the State feeds both the
            // key index map and the provider.
            7 -> {
                val state = first as State<LazyStaggeredGridIntervalContent>
                val state2 = second as LazyStaggeredGridState
                val value = state.value
                val keyIndexMap = NearestRangeKeyIndexMap(
                    nearestRange = state2.nearestRange,
                    intervalContent = value
                )
                LazyStaggeredGridItemProviderImpl(
                    state2,
                    value,
                    keyIndexMap
                )
            }

            // The selected address may be null and is passed as is, always paired with the
            // home-delivery redirect intention.
            8 -> {
                (first as ((AddressItemModel?, ToAddressNavIntention) -> Unit)).invoke(
                    (second as State<AddressUiState>).value.savedAddressesContainerModel.selectedAddress,
                    ToAddressNavIntention.REDIRECT_TO_ADDRESS_OF_HOME_DELIVERY
                )
                Unit
            }

            // Here the roles are reversed: first is the UI state and second the callback; a null
            // selected address returns Unit without calling it.
            9 -> {
                (
                        second as ((AddressItemModel) -> Unit)).invoke(
                    (first as AddressUiState).savedAddressesContainerModel.selectedAddress ?: return Unit
                )
                Unit
            }

            // Only the presence of the model matters; its contents are never read, and the
            // callback takes no argument.
            10 -> {
                if ((first as AddressItemModel?) == null) return Unit
                (second as (() -> Unit)).invoke()
                Unit
            }

            // Device capabilities are read from the context at the moment of the pay click, not
            // when this object was built.
            11 -> {
                val context = second as Context
                (first as OrderPaymentViewModel).onPayClick(context.getDeviceCapabilities())
                Unit
            }

            // Same pattern as kind 5, for a pager: the key index map uses the pager state's
            // nearestRange.
            12 -> {
                val state = first as State<PagerLayoutIntervalContent>
                val state2 = second as PagerState
                val value = state.value
                val keyIndexMap = NearestRangeKeyIndexMap(
                    nearestRange = state2.nearestRange,
                    intervalContent = value
                )
                PagerLazyLayoutItemProvider(
                    state2,
                    value,
                    keyIndexMap
                )
            }

            // A disabled button swallows the click; the callback runs only when isEnabled is true.
            13 -> {
                if ((first as CountyAndCityBtnModel).isEnabled) {
                    (second as () -> Unit).invoke()
                }
                Unit
            }

            14 -> {
                (first as ((PaymentOptionModel) -> Unit)).invoke(second as PaymentOptionModel)
                Unit
            }

            // Cells of type Today or UnSelectable are ignored; any other cell is passed itself to
            // the callback.
            15 -> {
                if (
                    (first as CalendarCellModel).type !in listOf(
                        CalendarCellModel.Type.Today,
                        CalendarCellModel.Type.UnSelectable,
                    )
                ) {
                    (second as (CalendarCellModel) -> Unit).invoke(first)
                }
                Unit
            }

            16 -> {
                (first as ((Any?) -> Unit)).invoke((second as MenuItemModel).type)
                Unit
            }

            // A value that differs from the state only in its text leaves the state untouched.
            17 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Only selection or composition changes are pushed back into the state.
                if (
                    value.selection != state.value.selection ||
                    value.composition != state.value.composition
                ) {
                    state.value = value
                }
                Unit
            }

            // A null scope returns the given string unchanged; otherwise the result of
            // applyAnnotators is returned and the captured string is not used.
            18 -> (second as AnnotatedString).let {
                (first as TextLinkScope?)?.applyAnnotators() ?: it
            }

            // Passes only the county of the location model to the callback.
            19 -> {
                (first as ((Any?) -> Unit)).invoke(
                    (second as ItemLocationModel).county
                )
                Unit
            }

            20 -> {
                (first as (OohRedirectItem) -> Unit).invoke(second as OohRedirectItem)
                Unit
            }

            // Passes only the tag type of the button model to the callback.
            21 -> {
                (first as ((Any?) -> Unit)).invoke(
                    (second as AddressTagButtonModel).tagType
                )
                Unit
            }

            // The callback receives a new instance built from the address, extra cost model and
            // checkbox model, so any other constructor parameters take their default values.
            22 -> {
                (first as ((SuggestedAddressItemModel) -> Unit)).invoke((second as SuggestedAddressItemModel).let {
                    SuggestedAddressItemModel(
                        it.address,
                        it.extraCostModel,
                        checkboxModel = it.checkboxModel
                    )
                })
                Unit
            }

            23 -> {
                if ((first as TextButtonModel).isEnabled) {
                    (second as () -> Unit).invoke()
                }
                Unit
            }

            // Runs the captured lambda and stores its result in the reference's element, where the
            // creator of the reference can read it afterwards.
            24 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
                Unit
            }

            // Coordinates are fetched lazily at invoke time, and the provider's position for them
            // is rounded to an integer offset, which is returned.
            25 -> {
                val provider = first as TextContextMenuDataProvider
                val coordinates = second as () -> LayoutCoordinates
                provider.position(coordinates.invoke()).round()
            }

            // The component is cast to TextContextMenuItem, so any other component type throws;
            // the item's onClick gets the current session.
            26 -> {
                val component = first as TextContextMenuComponent
                val session = second as TextContextMenuSession
                (component as TextContextMenuItem).onClick.invoke(session)
                Unit
            }

            // Passes the context and classification to the helper's sendLegacyIntent.
            27 -> {
                TextClassificationHelperApi28.sendLegacyIntent(
                    first as Context,
                    second as TextClassification
                )
                Unit
            }

            // When no URL comes back (null), no navigation happens.
            28 -> {
                openPlayStorePageOrBackupUrl(first as Context)?.let {
                    (second as AppUpdateViewModel).navigateToBrowser(it)
                }
                Unit
            }

            else -> {
                (first as ((LanguageItemModel) -> Unit)).invoke(second as LanguageItemModel)
                Unit
            }
        }
    }
}
