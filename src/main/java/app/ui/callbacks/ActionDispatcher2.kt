/*
 * Implements a single `(Any?) -> Any?` callback whose behaviour is chosen by `kind`, with `arg1`
 * and `arg2` holding the values each branch needs. `invoke` casts those two fields and the
 * incoming `p1` to the types a branch expects, so a wrong pairing fails with `ClassCastException`
 * only when the callback runs. The branches cover several jobs: filtering text input, placing
 * layout children, pairing setup with cleanup in disposable effects, producing new screen states
 * from an `IntentContext`, binding SQL arguments, and forwarding payment, pager and selection
 * events. Each `kind` is independent, and the object holds no state beyond its three fields.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import android.content.Context
import android.database.ContentObserver
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.pager.c_2
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.measureWithTextRangeMeasureConstraints
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import app.billing.TextRangeLayoutData
import app.insets.LambdaOffsetPlacementData
import app.insets.OffsetPlacementData
import app.insets.OffsetPlacementFlagData
import Ca.LifecycleForwarder
import database.SqlStatementArgs
import placement.MotionFrameReference
import ralvaLix.SaveableStateHolderWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.PaymentData
import com.raldano.client.mobile.datasource.models.apiresponses.OohDetailsPluginResponse
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.tools.getDeviceCapabilities
import com.raldano.client.mobile.tools.isValidPhoneInput
import com.raldano.client.mobile.tools.removeEmojis
import com.raldano.client.mobile.tools.toNormalSchedule
import com.raldano.client.mobile.tools.isValidDecimalInput
import com.raldano.client.mobile.ui.addresses.AddressUiState
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.common.compose.emptystate.EmptyStateModel
import com.raldano.client.mobile.ui.common.compose.emptystate.ScreenEmptyState
import com.raldano.client.mobile.ui.common.compose.paymentmethod.PaymentOptionModel
import com.raldano.client.mobile.ui.common.compose.schedule.ScheduleEntityModel
import com.raldano.client.mobile.ui.common.validation.validateAddress
import com.raldano.client.mobile.ui.common.validation.validateName
import com.raldano.client.mobile.ui.common.validation.validatePhoneNumber
import com.raldano.client.mobile.ui.oohes.OohItemModel
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenUiState
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel
import com.raldano.client.mobile.ui.oohes.map.OohMapUiState
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import com.raldano.client.mobile.ui.oohes.map.ToOohNavigationIntention
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel.ActionButton
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsUiState
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel
import com.raldano.client.mobile.ui.redirect.toneighbour.NeighbourFormModel
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourUiState
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel
import kotlin.math.roundToInt
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Shared single-argument callback; [kind] selects which behaviour runs on the captured [arg1] and [arg2].
 */
class ActionDispatcher2(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Function1<Any?, Any?> {

    /**
     * Secondary constructor that keeps `arg1` and stores the passed function as `arg2`, so
     * branches that cast `arg2` to a function type get it there.
     */
    constructor(function: Function1<*, *>, kind: Int, arg1: Any?) : this(kind, arg1, function)

    /**
     * Returns `Unit` for branches that only cause side effects. For the other branches it returns
     * whatever the branch's last expression gives: a copied state, the result of `onDispose`, a
     * list of pairs or a measured item.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Text-input filter: the keyboard type taken from `arg1` decides whether the
                // emoji-stripped text is passed on to the `arg2` callback or dropped.
                val options = arg1 as KeyboardOptions
                val onValueChanged = arg2 as (String) -> Unit
                var input = p1 as String
                // Emojis are removed before any validity check, so the validators and the callback
                // only ever see the stripped text.
                input = input.removeEmojis()
                when (options.keyboardType) {
                    KeyboardType.Phone -> {
                        // An empty string always passes for phone fields so the user can clear the
                        // field; any other text must pass `isValidPhoneInput`.
                        if (input.isEmpty() || input.isValidPhoneInput()) {
                            onValueChanged(input)
                        }
                    }

                    KeyboardType.Decimal, KeyboardType.Number -> {
                        // Both comma and dot count as the decimal separator. Text that fails the
                        // check is not forwarded, so the field keeps its previous value.
                        if (input.isValidDecimalInput(listOf(',', '.'))) {
                            onValueChanged(input)
                        }
                    }

                    else -> {
                        // Any other keyboard type forwards the stripped text without further
                        // checks.
                        onValueChanged(input)
                    }
                }
                return Unit
            }

            1 -> {
                // Places the `arg2` placeable at the fixed Dp offset held in `arg1`, converting
                // each axis to whole pixels through the placement scope's density.
                val offset2 = arg1 as OffsetPlacementData
                val placeable2 = arg2 as Placeable
                return (p1 as Placeable.PlacementScope).run {
                    // With `relative` set, `placeRelative` mirrors the x position in right-to-left
                    // layouts; otherwise `place` uses the absolute x.
                    if (offset2.relative) {
                        placeable2.placeRelative(
                            x = offset2.x.roundToPx(),
                            y = offset2.y.roundToPx()
                        )
                    } else {
                        placeable2.place(
                            x = offset2.x.roundToPx(),
                            y = offset2.y.roundToPx()
                        )
                    }
                }
            }

            2 -> {
                // Like kind 1, but the offset comes from a lambda that is run inside the placement
                // scope, and the child is placed on its own graphics layer.
                val offset1 = arg1 as LambdaOffsetPlacementData
                val placeable1 = arg2 as Placeable
                return (p1 as Placeable.PlacementScope).run {
                    // The lambda runs during placement rather than measurement, so it can read
                    // values that change without forcing a new measure pass.
                    val offset = offset1.offset(p1)
                    if (offset1.relative) {
                        placeable1.placeRelativeWithLayer(
                            x = offset.x,
                            y = offset.y
                        )
                    } else {
                        placeable1.placeWithLayer(
                            x = offset.x,
                            y = offset.y
                        )
                    }
                }
            }

            3 -> {
                // Same placement as kind 1, reading the offset and the `relative` flag from an
                // `OffsetPlacementFlagData` instead.
                val offset3 = arg1 as OffsetPlacementFlagData
                val placeable3 = arg2 as Placeable
                return (p1 as Placeable.PlacementScope).run {
                    if (offset3.relative) {
                        placeable3.placeRelative(
                            x = offset3.x.roundToPx(),
                            y = offset3.y.roundToPx()
                        )
                    } else {
                        placeable3.place(
                            x = offset3.x.roundToPx(),
                            y = offset3.y.roundToPx()
                        )
                    }
                }
            }

            4 -> {
                // Disposable-effect body: registers `view` as an accessor of the insets holder and
                // unregisters it when the effect leaves.
                val view = arg2 as View
                return (arg1 as WindowInsetsHolder).run {
                    // Each increment is matched by exactly one decrement in `onDispose`, so the
                    // holder's accessor count stays balanced over the effect's lifetime.
                    incrementAccessors(view)
                    (p1 as DisposableEffectScope).onDispose {
                        decrementAccessors(view)
                    }
                }
            }

            5 -> {
                // Observer wrapper for a single-shot live event: `p1` is the emitted value and
                // `arg2` is the real observer.
                val observer3 = arg2 as Observer<Any?>
                val liveData3 = arg1 as SingleLiveEvent<Any?>
                return p1.run {
                    // `compareAndSet(true, false)` lets only the first delivery after a value is
                    // set reach the observer. Later deliveries, such as those to a second
                    // observer, are skipped until `valueSet` becomes true again.
                    if (liveData3.valueSet.compareAndSet(true, false)) {
                        observer3.onChanged(p1)
                    }
                    return@run Unit
                }
            }

            6 -> {
                val currentLocation = arg2 as LatLng
                // State reducer: returns a copy of the screen state with every address copied
                // again.
                val viewModel = arg1 as DradaVoScreenViewModel
                return p1.run {
                    // An address has no coordinates, so each keeps its own distanceInMeters, and
                    // every other part of the state is copied unchanged.
                    return@run (p1 as IntentContext<DradaVoScreenUiState>).state.copy(
                        addresses = (p1 as IntentContext<DradaVoScreenUiState>).state.addresses.map { address ->
                            val mainDistance = address.distanceInMeters
                            // The copy keeps each address's own distance, so the list's contents
                            // are unchanged even though every element is a new instance.
                            address.copy(distanceInMeters = mainDistance)
                        })
                }
            }

            7 -> {
                // Disposable-effect body that connects the owner's lifecycle to the web view
                // through a forwarding observer.
                val webView = arg2 as WebView
                return (arg1 as LifecycleOwner).run {
                    val lifecycleObserver = LifecycleForwarder(webView, 0)
                    // The lifecycle is read once and captured, so the observer is removed from the
                    // same lifecycle it was added to, even if the owner later exposes a different
                    // one.
                    val ownerLifecycle = this.lifecycle
                    ownerLifecycle.addObserver(lifecycleObserver)
                    (p1 as DisposableEffectScope).onDispose {
                        ownerLifecycle.removeObserver(lifecycleObserver)
                    }
                }
            }

            8 -> {
                // `p1` is a map of results to booleans. The map counts as initialised when at
                // least one value is true; an empty map gives false.
                val mutableIsMapInitialised = arg2 as MutableState<Boolean>
                val viewModel4 = arg1 as OohMapViewModel
                return p1.run {
                    mutableIsMapInitialised.value =
                        (p1 as Map<*, Boolean>).values.any { it == true }
                    // The view model receives the same value just written to the state, keeping
                    // the two in step.
                    viewModel4.setScreenAsInitialised(mutableIsMapInitialised.value)
                    Unit
                }
            }

            9 -> {
                // Reducer that builds the details bottom sheet for one pickup point from the
                // `arg2` response and focuses the map on it.
                val cysafenDetailsResponse = arg2 as OohDetailsPluginResponse
                val viewModel3 = arg1 as OohMapViewModel
                return (p1 as IntentContext<OohMapUiState>).run {
                    // Favourite match needs a case-insensitive name match and a case-insensitive
                    // match of either the response's address or its normalised address against the
                    // favourite's address. With no favourite, the result is null and `favorite`
                    // becomes false.
                    val isFavoriteById = viewModel3.favoriteOoh?.let {
                        val normalisedAddress = it.address
                        val title = it.name
                        (cysafenDetailsResponse.address.equals(normalisedAddress, true) || cysafenDetailsResponse.normalisedAddress.equals(
                            normalisedAddress, true
                        )) && cysafenDetailsResponse.name.equals(title, true)
                    }
                    // The schedule is normalised with the current locale and the 24-hour `HH:mm`
                    // pattern. A missing schedule leaves `schedule` null.
                    val schedule =
                        cysafenDetailsResponse.schedule?.toNormalSchedule(
                            viewModel3.localeProvider.locale,
                            "HH:mm"
                        )
                    // A null schedule gives an empty list of schedule rows rather than null.
                    val scheduleItems = schedule?.let {
                        viewModel3.scheduleModelCalculator.getNormalSchedule(schedule = it)
                    } ?: emptyList<ScheduleEntityModel.NormalSchedule>()
                    // This position is used both as the focus target and for deciding which
                    // markers are marked as focused.
                    val latlng = LatLng(cysafenDetailsResponse.lat, cysafenDetailsResponse.lng)
                    // Button choice by intention: no intention or `SetFavorite` gives
                    // `SetFavoriteState`, and `GoToPudo` depends on the point type. The recipient
                    // and neighbour intentions get their own buttons, and any other intention
                    // falls back to `SetFavoriteState`.
                    val button = when (viewModel3.intention) {
                        null, ToOohNavigationIntention.SetFavorite -> {
                            ActionButton.SetFavoriteState
                        }

                        ToOohNavigationIntention.GoToPudo -> {
                            // Under `GoToPudo`, a point of the `CYSAFEN` type offers `GoToC2C`,
                            // while a `PUDO` point only offers the favourite toggle.
                            when (cysafenDetailsResponse.oohType) {
                                OohTypeResponse.CYSAFEN -> {
                                    ActionButton.GoToC2C
                                }

                                OohTypeResponse.PUDO -> {
                                    ActionButton.SetFavoriteState
                                }
                            }
                        }

                        ToOohNavigationIntention.GoToRecipientC2c -> {
                            ActionButton.RecipientC2C
                        }

                        ToOohNavigationIntention.RedirectToNeighbour -> {
                            ActionButton.RedirectToOoh
                        }

                        else -> {
                            ActionButton.SetFavoriteState
                        }
                    }
                    // A null name or address becomes an empty string through `orEmpty()`, so the
                    // item model always holds non-null text.
                    val oohItemModel = OohItemModel(
                        id = cysafenDetailsResponse.oohId,
                        name = cysafenDetailsResponse.name.orEmpty(),
                        formattedAddress = cysafenDetailsResponse.address.orEmpty(),
                        city = cysafenDetailsResponse.city,
                        country = cysafenDetailsResponse.county,
                        favorite = isFavoriteById == true,
                        oohType = cysafenDetailsResponse.oohType
                    )
                    // Bundles the item, the chosen button, the schedule rows, the position and the
                    // view model's optional flag for the bottom sheet.
                    val detailsModel = OohDetailsBottomSheetContentModel(
                        ooh = oohItemModel,
                        actionButton = button,
                        schedule = scheduleItems,
                        location = latlng,
                        isOptionalFlag = viewModel3.optionalFlag
                    )
                    // Exactly-equal position decides focus: every marker at `latlng` gets `focused
                    // = true`, and every other marker gets false. The favourite marker follows the
                    // same rule, and a null favourite marker stays null.
                    return@run p1.state.copy(
                        mapFocusedLocation = p1.state.mapFocusedLocation.copy(
                            location = latlng,
                            type = FocusedLocation.Type.OohMarker
                        ),
                        oohDetailsBottomSheetContentModel = detailsModel,
                        oohMarkers = p1.state.oohMarkers.map { it.copy(focused = (it.position() == latlng)) },
                        favoriteOohMarker = p1.state.favoriteOohMarker?.copy(focused = (p1.state.favoriteOohMarker?.position() == latlng))
                    )
                }
            }

            10 -> {
                // For grid line `p1`, pairs each item index on that line with child constraints
                // sized to its span.
                val itemProvider3 = arg1 as LazyGridSpanLayoutProvider
                val lineProvider4 = arg2 as LazyGridMeasuredLineProvider
                return p1.run {
                    val measuredItemsPlacementInfo =
                        itemProvider3.getLineConfiguration(p1 as Int)
                    // `index` counts item indices from the line's first item, while `index2`
                    // counts the starting lane from 0. For example, with spans [2, 1, 3] and first
                    // item 5, the pairs are (5, lanes 0–1), (6, lane 2) and (7, lanes 3–5).
                    var index = measuredItemsPlacementInfo.firstItemIndex
                    var index2 = 0
                    measuredItemsPlacementInfo.spans.fastMap {
                        val span = it.currentLineSpan
                        val createdConstraints = index to lineProvider4.childConstraints(index2, span)
                        index++
                        index2 += span
                        return@fastMap createdConstraints
                    }
                }
            }

            11 -> {
                // Measures the grid item at index `p1` as if it started in lane 0, using
                // constraints that cover its own span.
                val itemProvider2 = arg1 as LazyGridMeasuredLineProvider
                val lineProvider3 = arg2 as LazyGridMeasuredItemProvider
                return p1.run {
                    val spanOf = itemProvider2.spanOf(p1 as Int)
                    lineProvider3.getAndMeasure(
                        p1,
                        0,
                        spanOf,
                        itemProvider2.childConstraints(0, spanOf)
                    )
                }
            }

            12 -> {
                val item = arg2
                // Disposable-effect body: takes `item` out of the wrapper's map while the effect
                // is active and puts it back when it is disposed.
                val holder2 = arg1 as SaveableStateHolderWrapper
                return (p1 as DisposableEffectScope).run {
                    // Removal happens on entry and re-adding only in `onDispose`, so the two calls
                    // always come in pairs.
                    holder2.map.minusAssign(item)
                    onDispose {
                        holder2.map.plusAssign(item)
                    }
                }
            }

            13 -> {
                val saveableStateHolder = arg2 as SaveableStateHolder
                // Builds the state-holder wrapper from the registry, the restored map passed as
                // `p1` and the inner holder.
                val saveableStateRegistry = arg1 as SaveableStateRegistry
                return (p1 as Map<Any?, Any?>).run {
                    SaveableStateHolderWrapper(
                        saveableStateRegistry,
                        this,
                        saveableStateHolder
                    )
                }
            }

            14 -> {
                // Runs the SQL text from `arg1` on the database, with the `arg2` array as bind
                // arguments.
                val arrayOfAnys2 = arg2 as Array<Any?>
                val string4 = arg1 as String
                return (p1 as SupportSQLiteDatabase).run {
                    execSQL(string4, arrayOfAnys2)
                    Unit
                }
            }

            15 -> {
                val sqlStatementArgs = arg1 as SqlStatementArgs
                // Compiles the statement, binds each stored argument by its type code, then hands
                // the compiled program to the `arg2` function and returns that function's result.
                val function1Stack = arg2 as (SupportSQLiteProgram) -> Any?
                return (p1 as SupportSQLiteDatabase).run {
                    val statementArgs: SupportSQLiteProgram = compileStatement(sqlStatementArgs.sql)
                    // Binds positions 1 through `kinds.size - 1`; entry 0 of `kinds` is never
                    // read, which matches SQLite's 1-based parameter positions.
                    for (i in 1 until sqlStatementArgs.kinds.size) {
                        val kind = sqlStatementArgs.kinds[i]
                        // Type codes: 1 is long, 2 is double, 3 is string, 4 is blob and 5 is
                        // null. Any other code leaves that position unbound.
                        if (kind != 1) {
                            if (kind != 2) {
                                if (kind != 3) {
                                    if (kind != 4) {
                                        if (kind == 5) {
                                            statementArgs.bindNull(i)
                                        }
                                    } else {
                                        // The blob at this position must be present; a null entry
                                        // throws `NullPointerException` at `!!`.
                                        val bytes = sqlStatementArgs.blobs[i]!!
                                        statementArgs.bindBlob(i, bytes)
                                    }
                                } else {
                                    // As with blobs, a null string at a position marked as string
                                    // throws at `!!` before anything is bound.
                                    val str2 = sqlStatementArgs.strings[i]!!
                                    statementArgs.bindString(i, str2)
                                }
                            } else {
                                statementArgs.bindDouble(i, sqlStatementArgs.doubles[i])
                            }
                        } else {
                            statementArgs.bindLong(i, sqlStatementArgs.longs[i])
                        }
                    }
                    function1Stack.invoke(statementArgs)
                }
            }

            16 -> {
                // Reducer for the saved-points screen: `arg1` becomes the lockers and `arg2` the
                // pickup points.
                val arrayList2 = arg2 as ArrayList<OohItemModel>
                val arrayList = arg1 as ArrayList<OohItemModel>
                return (p1 as IntentContext<MyPickupPointsUiState>).run {
                    // The empty-state model is set only when both lists are empty; if either list
                    // has items it is null.
                    state.copy(
                        lockers = arrayList,
                        pudos = arrayList2,
                        emptyStateModel = if (arrayList.isEmpty() && arrayList2.isEmpty()) EmptyStateModel(
                            ScreenEmptyState.Easyboxes,
                            false
                        ) else null
                    )
                }
            }

            17 -> {
                // Replaces the saved addresses and selects the first entry of `selectedAddresses`.
                val arrayList3 = arg1 as ArrayList<AddressItemModel>
                val selectedAddresses = arg2 as List<AddressItemModel>
                return (p1 as IntentContext<AddressUiState>).run {
                    state.copy(savedAddressesContainerModel = state.savedAddressesContainerModel.copy(
                        addresses = arrayList3, selectedAddress = selectedAddresses.first()
                    ))
                }
            }

            18 -> {
                // Same as kind 17, but the selected address is passed directly instead of being
                // taken from a list.
                val arrayList = arg1 as ArrayList<AddressItemModel>
                val selectedAddressId = arg2 as AddressItemModel
                return (p1 as IntentContext<AddressUiState>).run {
                    return@run state.copy(savedAddressesContainerModel = state.savedAddressesContainerModel.copy(
                        addresses = arrayList, selectedAddress = selectedAddressId
                    ))
                }
            }

            19 -> {
                val context = arg2 as Context
                // Hands the payment result in `p1` to the view model, together with device
                // capabilities read from `context`.
                val viewModel2 = arg1 as OrderPaymentViewModel
                return p1.run {
                    viewModel2.onGooglePayPaymentCompleted(p1 as PaymentData, getDeviceCapabilities(context = context))
                    Unit
                }
            }

            20 -> {
                // Placement-scope body that sets a motion frame of reference built from the `arg2`
                // keys and ties the scope to `arg1` for invalidation.
                val keys = arg2 as ArrayList<Any>
                val scrollState2 = arg1 as MutableState<Unit>
                return (p1 as Placeable.PlacementScope).run {
                    withMotionFrameOfReferencePlacement(
                        MotionFrameReference(keys, 0)
                    )
                    // Attaching the invalidator inside placement means later writes to
                    // `scrollState2` can invalidate this placement scope.
                    ObservableScopeInvalidator(scrollState2).attachToScope()
                    Unit
                }
            }

            21 -> {
                // Turns the drag distance `p1` into a target page: distance divided by page size
                // plus spacing, rounded, added to the current page.
                val pagerState2 = arg1 as c_2
                val scrollScope = arg2 as ScrollScope
                return p1.run {
                    val scale = p1 as Float
                    val pagerState = pagerState2.b
                    // A size of zero gives a delta of 0, which avoids dividing by zero and keeps
                    // the target on the current page.
                    val dragPagerDelta = if (pagerState.pageSizeWithSpacing != 0) {
                        scale.div(pagerState.pageSizeWithSpacing)
                    } else {
                        0f
                    }
                    // For example, a distance of 250 with a size of 100 gives 2.5, which
                    // `roundToInt` rounds to 3; from page 4 the target is 7. A distance of -250
                    // gives -2.5, which rounds to -2.
                    val newPage = dragPagerDelta.roundToInt() + pagerState.currentPage
                    pagerState.updateTargetPage(scrollScope, newPage)
                    Unit
                }
            }

            22 -> {
                // Selection callback: the boolean in `p1` is only cast, and the captured address
                // is always reported.
                val onAddressSelected = arg2 as (AddressItemModel) -> Unit
                val selectedItem = arg1 as AddressItemModel
                return p1.run {
                    // The cast fails for a null or non-Boolean `p1` before the callback runs, so
                    // this branch only accepts a boolean argument.
                    p1 as Boolean
                    onAddressSelected(selectedItem)
                    Unit
                }
            }

            23 -> {
                // Like kind 22, but for payment options: the boolean is cast and ignored, and the
                // captured option is passed on.
                val paymentOptionApplied = arg2 as (PaymentOptionModel) -> Unit
                val itemOption = arg1 as PaymentOptionModel
                return p1.run {
                    p1 as Boolean
                    paymentOptionApplied(itemOption)
                    Unit
                }
            }

            24 -> {
                // Unlike kinds 22 and 23, this passes the boolean on together with the captured
                // option.
                val string3 = arg1 as (PaymentOptionModel, Boolean) -> Unit
                val option2 = arg2 as PaymentOptionModel
                return p1.run {
                    string3(option2, p1 as Boolean)
                    Unit
                }
            }

            25 -> {
                // Reducer for the neighbour form: stores the new input for the field named by
                // `inputType` and clears that field's error message.
                val inputType = arg1 as NeighbourFormModel.InputType
                return (p1 as IntentContext<RedirectToNeighbourUiState>).run {
                    when (inputType) {
                        NeighbourFormModel.InputType.Name -> {
                            state.copy(
                                formModel = state.formModel.copy(
                                    nameInputFieldModel = state.formModel.nameInputFieldModel.copy(
                                        input = arg2 as String, errorMessage = ""
                                    )
                                )
                            )
                        }

                        NeighbourFormModel.InputType.Address -> {
                            state.copy(
                                formModel = state.formModel.copy(
                                    addressInputFieldModel = state.formModel.addressInputFieldModel.copy(
                                        input = arg2 as String, errorMessage = ""
                                    )
                                )
                            )
                        }

                        NeighbourFormModel.InputType.Phone -> {
                            // For the phone field, `arg2` must be a `Pair` of country code and
                            // number, both Strings. The country code is stored on the phone model,
                            // and the number on its nested number model.
                            val it2 = arg2 as Pair<*, *>
                            state.copy(
                                formModel = state.formModel.copy(
                                    phoneInputFieldModel = state.formModel.phoneInputFieldModel.copy(
                                        countryCode = it2.first as String,
                                        phoneNoModel = state.formModel.phoneInputFieldModel.phoneNoModel.copy(
                                            input = it2.second as String, errorMessage = ""
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }

            26 -> {
                // Reducer that validates the current input of the field named by `inputType` and
                // stores the resulting message. When validation returns null, `orEmpty()` stores
                // an empty message.
                val inputType = arg1 as NeighbourFormModel.InputType
                val viewModel = arg2 as RedirectToNeighbourViewModel
                return (p1 as IntentContext<RedirectToNeighbourUiState>).run {
                    when (inputType) {
                        NeighbourFormModel.InputType.Name -> {
                            state.copy(
                                formModel = state.formModel.copy(
                                    nameInputFieldModel = state.formModel.nameInputFieldModel.copy(
                                        errorMessage = state.formModel.nameInputFieldModel.input.validateName(
                                            validationService = viewModel.textInputValidationService
                                        )?.message.orEmpty()
                                    )
                                )
                            )
                        }

                        NeighbourFormModel.InputType.Address -> {
                            state.copy(
                                formModel = state.formModel.copy(
                                    addressInputFieldModel = state.formModel.addressInputFieldModel.copy(
                                        errorMessage = state.formModel.addressInputFieldModel.input.validateAddress(
                                            validationService = viewModel.textInputValidationService,
                                            isRequired = true
                                        )?.message.orEmpty()
                                    )
                                )
                            )
                        }

                        NeighbourFormModel.InputType.Phone -> {
                            // The phone check reads both the country code and the number from the
                            // current state, so it has to run after kind 25 has stored them.
                            val countryCode = state.formModel.phoneInputFieldModel.countryCode
                            val phoneNumber = state.formModel.phoneInputFieldModel.phoneNoModel.input
                            state.copy(
                                formModel = state.formModel.copy(
                                    phoneInputFieldModel = state.formModel.phoneInputFieldModel.copy(
                                        phoneNoModel = state.formModel.phoneInputFieldModel.phoneNoModel.copy(
                                            errorMessage =
                                                validatePhoneNumber(
                                                    input = phoneNumber,
                                                    countryCode = countryCode,
                                                    validationService = viewModel.textInputValidationService
                                                )?.message.orEmpty()
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
            }

            27 -> {
                // Disposable-effect body that listens for changes to the system setting named
                // `show_password` while the effect is active.
                val secureTextSettingsObserver = arg2 as ContentObserver
                val contentResolverForSecureTextField2 =
                    arg1 as ContentResolverForSecureTextField
                return (p1 as DisposableEffectScope).run {
                    // `false` means only that exact setting URI is watched, not URIs below it. The
                    // observer is unregistered in `onDispose`, so each registration has a matching
                    // removal.
                    contentResolverForSecureTextField2.registerContentObserver(
                        Settings.System.getUriFor("show_password"), false, secureTextSettingsObserver
                    )
                    onDispose {
                        contentResolverForSecureTextField2.unregisterContentObserver(secureTextSettingsObserver)
                    }
                }
            }

            28 -> {
                // Forwards the new field value only when it differs from the current one in
                // `arg1`, so an unchanged value causes no callback.
                val value2 = arg1 as TextFieldValue
                val onValueChange3 = arg2 as (TextFieldValue) -> Unit
                return (p1 as TextFieldValue).run {
                    if (value2 != p1) {
                        onValueChange3(p1)
                    }
                    Unit
                }
            }

            else -> {
                // Measures the children with the constraints from the layout data, then places
                // each one at its offset.
                val placeables = arg1 as List<Measurable>
                val layoutInput = arg2 as TextRangeLayoutData
                return (p1 as Placeable.PlacementScope).run {
                    val results = measureWithTextRangeMeasureConstraints(
                        placeables, layoutInput.constraints
                    )
                    // A null result list places nothing. A child with no offset lambda is placed
                    // at `IntOffset.Zero`; otherwise the lambda is called at placement time.
                    results?.fastForEach { (placeable, offset) ->
                        placeable.place(offset?.invoke() ?: IntOffset.Zero)
                    }
                    Unit
                }
            }
        }
    }
}
