/*
 * Packs many small callbacks into one Function1. The constructor binds a target and a selector.
 * Each invoke call casts the target and its argument to the types that the selector's branch
 * expects, then runs that branch. The branches cover Compose focus, placement, semantics and
 * lazy-layout scroll helpers; Orbit reducers that read IntentContext.state and return a copied UI
 * state; DisposableEffect cleanups; and forwarding to view models, fragments or a database. The
 * dispatcher itself holds only its two constructor values, though some branches change their
 * target. A target or argument of the wrong type fails with ClassCastException.
 */
package app.ui.callbacks

import android.webkit.WebView
import androidx.compose.foundation.internal.throwIllegalStateException
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.c_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.selectionHandleInfoKey
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.fragment.app.Fragment
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment
import com.raldano.client.mobile.ui.base.BaseFragment
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.OohItemWithDistance
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenUiState
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.UserLocationStatus
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsUiState
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryUiState
import com.raldano.client.mobile.ui.postponedeivery.calendar.CalendarCellModel
import ralvaLix.AlignmentHolder
import ralvaLix.DisposableItemHandle
import java.util.Locale
import kotlin.math.roundToInt
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * The selector picks exactly one branch per call. Any value not matched from 0 to 28, including a
 * negative one, falls to the final else branch. Branches run only for their side effect return
 * Unit.
 */
class ActionDispatcher(
    val target: Any?,
    val selector: Int
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        when (selector) {
            0 -> {
                (target as FocusRequester).requestFocus()
                return Unit
            }
            1 -> {
                // Only the first size slots of content are live, so the loop stops at size rather
                // than content's length, and children are placed in vector order.
                val arr = target as MutableVector<MeasureResult>
                val content = arr.content
                val size = arr.size
                for (t in 0 until size) {
                    (content[t] as MeasureResult).placeChildren()
                }
                return Unit
            }
            2 -> {
                val paddingValues = target as PaddingValues
                (item as InspectorInfo).name = "padding"
                item.properties["paddingValues"] = paddingValues
                return Unit
            }
            3 -> {
                val measurable = target as Measurable
                (item as Placeable.PlacementScope).place(measurable.measure(Constraints.fixed(0, 0)), 0, 0, 0f)
                return Unit
            }
            4 -> {
                // Reducer: every entry's distance to the user is recomputed, then the list is
                // re-sorted.
                val viewModelReys =
                    (target as DradaVoScreenViewModel)
                val state =
                    (item as IntentContext<DradaVoScreenUiState>)
                        .state
                val easyboxesList =
                    state
                        .easyboxesList
                val list = easyboxesList
                val arr2 =
                    ArrayList<OohItemWithDistance>(if (list is Collection<*>) list.size else 10)
                for (item2 in list) {
                    var ooh =
                        item2.details.location
                    val updatedisableby =
                        item2.copy(
                            distanceInMeters = ooh?.let(viewModelReys::distanceToUserInMeters)
                        )
                    arr2.add(updatedisableby)
                }
                // compareBy treats null as smallest and sortedWith is stable. Entries without a
                // distance come first, in their old order; for example, distances 300, null, 120
                // become null, 120, 300.
                return state.copy(easyboxesList = arr2.sortedWith(compareBy<OohItemWithDistance> { it.distanceInMeters }))
            }
            5 -> {
                val collection =
                    target as AbstractCollection<*>
                // Prints a self-reference as a marker instead of recursing into the collection's
                // own toString. A null item prints as "null".
                return if (item === collection) "(this Collection)" else item.toString()
            }
            6 -> {
                val map =
                    target as AbstractMap<*, *>
                val entry =
                    item as Map.Entry<*, *>
                // Key and value are checked separately, so an entry whose value is the map itself
                // prints as key=(this Map).
                return (if (entry.key === map) "(this Map)" else entry.key.toString()) +
                        '=' +
                        (if (entry.value === map) "(this Map)" else entry.value.toString())
            }
            7 -> {
                val intValue = item as Int
                val lazyListMeasuredItemProvider = target as LazyListMeasuredItemProvider
                return lazyListMeasuredItemProvider.getAndMeasure(intValue)
            }
            8 -> {
                // Both the input and the result are negated, so the caller and onScroll use
                // opposite sign conventions. An input of 10f is passed as -10f, and whatever
                // onScroll returns is flipped back.
                return -(target as LazyListState).onScroll(-(item as Float))
            }
            9 -> {
                // Rebuilds a list state from a two-element list: element 0 becomes the first
                // visible item index and element 1 the scroll offset. Any Number is accepted and
                // truncated by toInt.
                return LazyListState(
                    (
                            ((item as List<*>)
                                .get(0) as Number).toInt()
                    ),
                    ((item.get(1) as Number).toInt()),
                    target as LazyListPrefetchStrategy
                )
            }
            10 -> {
                return target as WebView
            }
            11 -> {
                val state =
                    target as OohMapUiState
                val cameraPositionState = item as CameraPositionState
                // The camera target is chosen in order: the favourite marker's position, then the
                // user's location, then a fixed coordinate. The zoom is always 15.
                cameraPositionState.position =
                    CameraPosition
                        .fromLatLngZoom(
                            (state
                                .favoriteOohMarker
                                ?.position()
                                ?: (
                                        state
                                            .userLocationStatus
                                            .location
                                            ?: LatLng(44.42759591889855, 26.10645916267817)
                                        )
                                    ),
                            15.0f
                        )
                return Unit
            }
            12 -> {
                val userLocationStatus =
                    (target as UserLocationStatus)
                        .location
                // Reducer that focuses the map on the user's location, tagged as the user marker
                // type.
                return (item as IntentContext<OohMapUiState>)
                    .state.copy(
                        mapFocusedLocation =
                        FocusedLocation(userLocationStatus, FocusedLocation.Type.UserMarker)
                    )
            }
            13 -> {
                val index = item as Int
                val lazyGridSpanLayoutProvider = target as LazyGridSpanLayoutProvider
                return lazyGridSpanLayoutProvider.getLineIndexOfItem(index)
            }
            14 -> {
                return -(target as LazyGridState).onScroll(-(item as Float))
            }
            15 -> {
                return LazyGridState(
                    ((item as List<*>).get(0) as Number).toInt(),
                    ((item.get(1) as Number).toInt()),
                    target as LazyGridPrefetchStrategy
                )
            }
            16 -> {
                val effectScope = item as DisposableEffectScope
                val disposableItemHandle =
                    target as DisposableItemHandle
                // Registers a cleanup that disposes the target handle when the effect leaves
                // composition.
                return effectScope.onDispose { disposableItemHandle.dispose() }
            }
            17 -> {
                val effectScope2 = item as DisposableEffectScope
                val pinnableItemHandle =
                    target as c_2
                // Registers a cleanup that calls onDisposed on the target when the effect leaves
                // composition.
                return effectScope2.onDispose { pinnableItemHandle.onDisposed() }
            }
            18 -> {
                var i = 0
                val lazyLayoutItemProvider =
                    (target as AlignmentHolder)
                        .itemProvider
                        .invoke() as LazyLayoutItemProvider
                val itemCount =
                    lazyLayoutItemProvider
                        .itemCount
                // Linear search for the first index whose key equals item, using equals and not
                // identity. With keys a, b, c, item b returns 1; a missing key walks past all
                // three and returns -1.
                while (true) {
                    if (i < itemCount) {
                        val key =
                            lazyLayoutItemProvider
                                .getKey(i)
                        if (key != item) {
                            i++
                            continue
                        }
                    } else {
                        i = -1
                    }
                    return i
                }
            }
            19 -> {
                val saveableStateRegistry =
                    target as SaveableStateRegistry?
                return if (saveableStateRegistry != null) {
                    // Without a registry, every value is treated as saveable.
                    saveableStateRegistry.canBeSaved(item)
                } else {
                    true
                }
            }
            20 -> {
                (((item as SupportSQLiteDatabase))).setLocale(
                    ((target as Locale))
                )
                return Unit
            }
            21 -> {
                val info =
                    target as OohItemModel
                val builder =
                    item as IntentContext<MyPickupPointsUiState>
                val state =
                    builder
                        .state
                // Reducer that records which pickup point is pending deletion and leaves the rest
                // of the state as it is.
                return state
                    .copy(oohToBeDeleted = info)
            }
            22 -> {
                val index =
                    item as Int
                val staggeredGridItemSpan =
                    target as StaggeredGridItemSpan
                // The same span is returned for every index; the index argument is not read.
                return staggeredGridItemSpan
            }
            23 -> {
                // Drag delta for the staggered grid, sign-flipped in the same way as branches 8
                // and 14.
                val currentOffset = -(item as Float)
                val lazyStaggeredGridState =
                    target as LazyStaggeredGridState
                val state =
                    lazyStaggeredGridState.d
                // Scrolling toward an edge the grid cannot move past consumes nothing, so the
                // returned value is 0 and the caller receives the whole delta back as unconsumed.
                var t =
                    if (currentOffset < 0.0f && !lazyStaggeredGridState.canScrollForward ||
                        currentOffset > 0.0f && !lazyStaggeredGridState.canScrollBackward
                    ) {
                        0.0f
                    } else {
                        // Precondition: the pending scroll in o must be within half a pixel of
                        // zero when a drag starts, otherwise this throws.
                        if (!(Math.abs(lazyStaggeredGridState.o) <= 0.5f)) {
                            throwIllegalStateException("entered drag with non-zero pending scroll")
                        }
                        lazyStaggeredGridState.o += currentOffset
                        // Sub-half-pixel deltas just accumulate in o. Larger ones are rounded to
                        // whole pixels; for example, 3.7 becomes 4.
                        if (Math.abs(lazyStaggeredGridState.o) > 0.5f) {
                            val pendingScroll = lazyStaggeredGridState.o
                            val newScrollOffset =
                                state
                                    .value
                            val roundToInt =
                                pendingScroll.roundToInt()
                            val earlyResult =
                                newScrollOffset
                                    .copyWithScrollDeltaWithoutRemeasure(roundToInt, !lazyStaggeredGridState.a)
                            // Only apply the early result when the previous result can be shifted as well
                            var result: LazyStaggeredGridMeasureResult? = null
                            if (earlyResult != null) {
                                val previousResult = lazyStaggeredGridState.b
                                if (previousResult != null) {
                                    val earlyResult2 =
                                        previousResult.copyWithScrollDeltaWithoutRemeasure(roundToInt, true)
                                    if (earlyResult2 != null) {
                                        lazyStaggeredGridState.b = earlyResult2
                                        result = earlyResult
                                    }
                                } else {
                                    result = earlyResult
                                }
                            }
                            // The fast path applies the shifted result and invalidates the scope.
                            // The slow path forces a remeasure. Both then pass the consumed
                            // amount, pendingScroll minus whatever remains in o, to a.
                            if (result != null) {
                                lazyStaggeredGridState.applyMeasureResult(
                                    result,
                                    lazyStaggeredGridState.a,
                                    true
                                )
                                lazyStaggeredGridState.v.invalidateScope()
                                lazyStaggeredGridState.a(
                                    pendingScroll - lazyStaggeredGridState.o,
                                    result
                                )
                            } else {
                                (lazyStaggeredGridState
                                    .h
                                )?.forceRemeasure()
                                lazyStaggeredGridState
                                    .a(
                                        pendingScroll - lazyStaggeredGridState.o,
                                        state
                                            .value
                                    )
                            }
                        }
                        // If more than half a pixel is still pending, that remainder is reported
                        // as unconsumed and o is reset. For example, an offset of 3.7 with 1.2
                        // left gives 2.5, which the caller sees as -2.5.
                        if (!(Math.abs(lazyStaggeredGridState.o) <= 0.5f)) {
                            val f = currentOffset - lazyStaggeredGridState.o
                            lazyStaggeredGridState.o = 0.0f
                            f
                        } else {
                            currentOffset
                        }
                    }
                return -t
            }
            24 -> {
                val fragment = target as Fragment
                val error = item as AppException
                // The fragment types are checked in this order and the first match handles the
                // error. A fragment of none of these types drops the error silently.
                if (fragment is BaseComposeHostFragment) {
                    fragment.handleError(error)
                } else {
                    if (fragment is BaseComposeHostBottomSheetDialogFragment) {
                        fragment.handleError(error)
                    } else if (fragment is BaseFragment) {
                        fragment.handleError(error)
                    }
                }

                return Unit
            }
            25 -> {
                val calendarModel =
                    target as CalendarCellModel
                val builder =
                    item as IntentContext<PostponeDeliveryUiState>
                val state =
                    builder
                        .state
                val calendarCells =
                    state
                        .calendarModel.cells
                val list = calendarCells
                val arr2 = ArrayList<CalendarCellModel>(if (list is Collection<*>) list.size else 10)
                for (item2 in list) {
                    val updatedisableby =
                        item2.copy(isSelected = item2.day == calendarModel.day)
                    arr2.add(updatedisableby)
                }
                // The selected date is copied from the tapped cell, so it stays consistent with
                // the cell flags.
                return state.copy(
                    calendarModel =
                    state.calendarModel.copy(
                        cells = arr2,
                        selectedDate = calendarModel.day
                    )
                )
            }
            26 -> {
                val citySelectionViewModel =
                    target as CitySelectionViewModel
                val locState =
                    item as String
                // Same call as branch 27 apart from the boolean flag: true here, false there.
                citySelectionViewModel
                    .filterList(
                        locState,
                        true
                    )
                return Unit
            }
            27 -> {
                val countySelectionViewModel =
                    target as CountySelectionViewModel
                val countyState =
                    item as String
                countySelectionViewModel
                    .filterList(
                        countyState,
                        false
                    )
                return Unit
            }
            28 -> {
                val offsetProvider =
                    target as OffsetProvider
                (item as SemanticsPropertyReceiver).set(
                    selectionHandleInfoKey,
                    SelectionHandleInfo(
                        Handle.Cursor,
                        offsetProvider.provide(), SelectionHandleAnchor.Middle,
                        true
                    )
                )
                return Unit
            }
            else -> {
                val securePasswordVisibilityToggle =
                    target as SecureTextFieldController
                // Hides only when focus is lost; gaining focus leaves the toggle as it is.
                if (!(item as FocusState).isFocused) {
                    securePasswordVisibilityToggle.b.hide()
                }
                return Unit
            }
        }
    }
}
