/*
 * Packs many small callbacks into one function class: each instance holds a captured object and an
 * integer that picks which branch of invoke runs. The branches cover Orbit reducers that return a
 * copied IntentContext state, kotlinx.serialization descriptor builders, Compose border drawing,
 * scrolling and click handlers, and error callbacks that cancel, dismiss or set a value. invoke
 * casts both the captured object and its argument to the types the chosen branch expects, so each
 * kind must be paired with a target of the matching type when the instance is built. Reducers
 * return the new state, callbacks run for their effect and return Unit, and a few return a
 * computed string, Boolean, serializer or scroll amount.
 */
package app.ui.lambdas2

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.createRoundRectPath
import androidx.compose.foundation.drawContentWithoutBorder
import androidx.compose.foundation.drawRectBorder
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import border.BorderDrawCache
import border.RoundedBorderDraw
import borderdraw.ImageBorderDraw
import coil.disk.DiskLruCache
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.maps.android.compose.CameraPositionState
import com.raldano.client.mobile.datasource.models.local.googlemapplacesapi.PlaceDetails
import com.raldano.client.mobile.tools.analytics.AnalyticsEvent
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentUiState
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeUIState
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.common.compose.invoice.ExistingBillingDataModel
import com.raldano.client.mobile.ui.home.widget.PromoC2CWidgetType
import com.raldano.client.mobile.ui.location.LocationMapPickerUiState
import com.raldano.client.mobile.ui.main.MainTabsScreenUiState
import com.raldano.client.mobile.ui.main.MainTabsViewModel
import com.raldano.client.mobile.ui.main.bottomnav.MainTabItemModel
import com.raldano.client.mobile.ui.main.components.ComingSoonState
import com.raldano.client.mobile.ui.oohes.map.models.CysafenSelectionResult
import com.raldano.client.mobile.ui.oohes.map.models.FocusedLocation
import drawlambdas.ContentDrawLambda
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.ceil
import kotlin.math.min
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import org.orbitmvi.orbit.syntax.IntentContext
import saveable.MapWrapper

/** Single function object whose behaviour is selected by [kind]; [target] is the captured value. */
class SwitchLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts target and p1 to the types it expects, so a kind paired with a value of
     * another type fails at that cast with a ClassCastException. Every branch ends in a return, so
     * the when needs no value of its own.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Failure callback: the Throwable is only cast, and the captured token source is
            // cancelled whatever the error was.
            0 -> {
                val target = target as CancellationTokenSource
                val p1 = p1 as Throwable
                target.cancel()
                return Unit}
            // Reducer for the third C2C step. It always replaces cysafenData, even when the state
            // already held a value. The fallback reads the cached payload once per field, so each
            // field falls back on its own when any link in its chain is null.
            1 -> {
                val target = target as C2CStepThreeViewModel
                val p1 = p1 as IntentContext<C2CStepThreeUIState, *>
                // Cached cysafen details win; otherwise a result is built from the cached
                // recipient locker, using "" and -1 where that data is absent.
                return p1.state.copy(
                    cysafenData = target.cysafenSelectedCachedDataService.cysafenDetails
                        ?: CysafenSelectionResult(
                            name = target.c2cPayloadCachedService.c2CPayloadCachedData?.stepThree?.recipientLocker?.address
                                ?: "",
                            shortLocker = target.c2cPayloadCachedService.c2CPayloadCachedData?.stepThree?.recipientLocker?.name
                                ?: "",
                            cysafenId = target.c2cPayloadCachedService.c2CPayloadCachedData?.stepThree?.recipientLocker?.easyPostId
                                ?: -1
                        )
                )
            }
            // Checks every saved address equal to target and unchecks the rest. Because the match
            // uses ==, two equal items would both end up checked. An item whose checkboxModel is
            // null keeps null.
            2 -> {
                val target = target as AddressItemModel
                val p1 = p1 as IntentContext<C2CStepTwoUIState, *>
                return p1.state.copy(
                    savedAddressesModel = p1.state.savedAddressesModel.copy(
                        addresses = p1.state.savedAddressesModel.addresses.map {
                            if (it == target) it.copy(checkboxModel = it.checkboxModel?.copy(checked = true))
                            else it.copy(checkboxModel = it.checkboxModel?.copy(checked = false))
                        }
                    )
                )
            }
            // Applies the same single-choice rule to suggested addresses, but matches by
            // addressId. An item with the same id but different other fields still counts as the
            // choice. The empty-state error message is hidden in the same copy.
            3 -> {
                val target = target as SuggestedAddressItemModel
                val p1 = p1 as IntentContext<C2CStepTwoUIState, *>
                return p1.state.copy(
                    addressEmptyStateModel = p1.state.addressEmptyStateModel.copy(
                        emptyStateModel = p1.state.addressEmptyStateModel.emptyStateModel.copy(errorMessageVisible = false),
                        listOfSuggestedAddress = p1.state.addressEmptyStateModel.listOfSuggestedAddress.map {
                            if (it.address.addressId == target.address.addressId)
                                it.copy(checkboxModel = it.checkboxModel.copy(checked = true))
                            else
                                it.copy(checkboxModel = it.checkboxModel.copy(checked = false))
                        }
                    )
                )
            }
            // Renders one type argument as text. If the type text is T, variance OUT gives "out
            // T", IN gives "in T" and INVARIANT gives just T.
            4 -> {
                val target = target as TypeReference
                val p1 = p1 as KTypeProjection
                // A projection without variance is a star projection
                val variance = p1.variance ?: return "*"
                // A TypeReference type is rendered by its own a(true) call; any other KType uses
                // toString.
                val typeString = (p1.type as? TypeReference)?.a(true) ?: p1.type.toString()
                return when (variance) {
                    KVariance.INVARIANT -> typeString
                    KVariance.IN -> "in $typeString"
                    KVariance.OUT -> "out $typeString"
                }
            }
            // Passes the JSON element, together with the captured object's currentTag, to that
            // object's b method. The result of the call is discarded.
            5 -> {
                val target = target as kotlinx.serialization.json.internal.b
                val p1 = p1 as JsonElement
                target.b(target.currentTag, p1)
                return Unit
            }
            // Sets the chosen billing data as the individual invoice and hides the empty-state
            // error in one copy, so no emitted state shows the data alongside the error.
            6 -> {
                val target = target as ExistingBillingDataModel
                val p1 = p1 as IntentContext<ExtendCysafenTimePaymentUiState, *>
                return p1.state.copy(
                    individualInvoiceDataModel = target,
                    individualInvoiceEmptyStateModel = p1.state.individualInvoiceEmptyStateModel.copy(
                        errorMessageVisible = false
                    )
                )
            }
            // Annotations are taken from the descriptor behind target.b. If b or its descriptor is
            // null, the list is empty.
            7 -> {
                val target = target as ContextualSerializer<*>
                val p1 = p1 as ClassSerialDescriptorBuilder
                p1.annotations = target.b?.descriptor?.annotations ?: emptyList()
                return Unit
            }
            // Describes a polymorphic value as two elements in this order: "type" with the String
            // descriptor, then "value" with a contextual descriptor. The order fixes their indices
            // at 0 and 1. A base class Shape yields the name
            // kotlinx.serialization.Polymorphic<Shape>. A null simpleName is concatenated as the
            // text null.
            8 -> {
                val target = target as PolymorphicSerializer<*>
                val p1 = p1 as ClassSerialDescriptorBuilder
                p1.element("type", String.serializer().descriptor)
                p1.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + target.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                p1.annotations = target.b
                return Unit
            }
            // Failure callback: whatever the Throwable, the extend-time view model is dismissed.
            9 -> {
                val target = target as ExtendCysafenTimeViewModel
                val p1 = p1 as Throwable
                target.onDismiss()
                return Unit
            }
            // Asks the saveable registry whether the value can be saved, and accepts every value
            // when there is no registry. The cast of p1 to Any runs only when a registry exists,
            // so only then does a null value throw NullPointerException.
            10 -> {
                val target = target as MapWrapper
                val registry = target.saveableStateRegistry
                return registry?.canBeSaved(p1 as Any) ?: true
            }
            // No elements are declared for an object serializer; only annotations are set, from
            // the serializer's b_2 list.
            11 -> {
                val target = target as ObjectSerializer<*>
                val p1 = p1 as ClassSerialDescriptorBuilder
                p1.annotations = target.b_2
                return Unit
            }
            // Formats element p1 as "name: serialName". For example, an element named id whose
            // descriptor is kotlin.Int gives "id: kotlin.Int".
            12 -> {
                val target = target as SerialDescriptor
                val p1 = p1 as Int
                return target.getElementName(p1) + ": " + target.getElementDescriptor(p1).serialName
            }
            // Declares the three elements in first, second, third order, which gives them indices
            // 0, 1 and 2. Each descriptor comes from the matching component serializer held by
            // target.
            13 -> {
                val target = target as TripleSerializer<*, *, *>
                val p1 = p1 as ClassSerialDescriptorBuilder
                p1.element("first", target.a.descriptor)
                p1.element("second", target.b_2.descriptor)
                p1.element("third", target.c.descriptor)
                return Unit
            }
            // Forwards the loading flag unchanged to the fragment's feedback request listener.
            14 -> {
                val target = target as DetailsPudoScheduleFragment
                val p1 = p1 as Boolean
                target.feedbackRequestListener.handleLoading(p1)
                return Unit
            }
            // Points the map camera at the focused location at zoom level 15 by assigning a new
            // position directly, without animation.
            15 -> {
                val target = target as LocationMapPickerUiState
                val p1 = p1 as CameraPositionState
                p1.position = CameraPosition.fromLatLngZoom(target.mapFocusedLocation.latLng, 15f)
                return Unit
            }
            // After a place is picked, focuses the map on its coordinates as an Address location.
            // The search text, suggestions and loading indicator are cleared in the same copy, and
            // the other focused-location fields are kept.
            16 -> {
                val target = target as PlaceDetails
                val p1 = p1 as IntentContext<LocationMapPickerUiState, *>
                return p1.state.copy(
                    mapFocusedLocation = p1.state.mapFocusedLocation.copy(
                        latLng = LatLng(target.location.latitude, target.location.longitude),
                        type = FocusedLocation.Type.Address
                    ),
                    searchInput = "",
                    suggestions = emptyList(),
                    isSearchLoadingVisible = false
                )
            }
            // Passes p1 to the current record held in target.j, unless target.i is set, in which
            // case nothing happens. The work runs under target.g's monitor. The record and its b
            // value are read with !!, so a missing record or scope throws NullPointerException.
            17 -> {
                val target = target as SnapshotStateObserver
                if (!target.i) {
                    synchronized(target.g) {
                        val changes = target.j!!
                        val scope = changes.b!!
                        val i = changes.d
                        // The MutableObjectIntMap is created lazily on first use and stored both
                        // on the record and in f under the scope, so later calls for the same
                        // record reuse it.
                        val scopeMap =
                            changes.c
                                ?: MutableObjectIntMap<Any>().also {
                                    changes.c = it
                                    changes.f.set(scope, it)
                                }
                        // The record's c method receives p1, the record's d value, the scope and
                        // the map, which may be the one just created.
                        changes.c(p1, i, scope, scopeMap)
                    }
                }
                return Unit
            }
            // Ignores its argument and returns the captured serializer itself, so every call hands
            // out the same instance.
            18 -> {
                val target = target as KSerializer<*>
                return target
            }
            // Logs each analytics event through the main tabs view model.
            19 -> {
                val target = target as MainTabsViewModel
                val p1 = p1 as AnalyticsEvent
                target.logEvent(p1)
                return Unit
            }
            // Stores the new coming-soon state and turns off the C2C promo widget's start tour in
            // the same copy.
            20 -> {
                val target = target as ComingSoonState
                val p1 = p1 as IntentContext<MainTabsScreenUiState, *>
                return p1.state.copy(
                    comingSoonModel = p1.state.comingSoonModel.copy(state = target),
                    c2cPromoWidgetModel = p1.state.c2cPromoWidgetModel.copy(shouldShowStartTour = false),
                )
            }
            // Compares each tab's type with the given item's type. Every tab with that type is
            // selected and all others are cleared. Duplicate types would all be selected, and a
            // type missing from the list leaves no tab selected.
            21 -> {
                val target = target as MainTabItemModel
                val p1 = p1 as IntentContext<MainTabsScreenUiState, *>
                return p1.state.copy(tabs = p1.state.tabs.map {
                    it.copy(isSelected = it.type == target.type)
                })
            }
            // Enables the C2C promo widget with the given widget type and hides its start tour;
            // other widget fields are kept.
            22 -> {
                val target = target as PromoC2CWidgetType
                val p1 = p1 as IntentContext<MainTabsScreenUiState, *>
                return p1.state.copy(
                    c2cPromoWidgetModel = p1.state.c2cPromoWidgetModel.copy(
                        isEnabled = true,
                        shouldShowStartTour = false,
                        widgetToShow = target
                    )
                )
            }
            // Uses the same tab selection as the MainTabItemModel reducer, but here the captured
            // value is already the type to compare with.
            23 -> {
                val target = target as MainTabItemModel.Type
                val p1 = p1 as IntentContext<MainTabsScreenUiState, *>
                return p1.state.copy(tabs = p1.state.tabs.map {
                    it.copy(isSelected = it.type == target)
                })
            }
            // Registers cleanup for a disposable effect. The returned result calls the tooltip
            // state's onDispose when the effect leaves the composition or restarts.
            24 -> {
                val target = target as BasicTooltipState
                val p1 = p1 as DisposableEffectScope
                return p1.onDispose { target.onDispose() }
            }
            // Builds the cached draw step for a border. A border is drawn only when the converted
            // width is not negative and the container's smaller side is above zero. The outline
            // created for the current size and layout direction then selects the generic, rounded
            // or rectangle path.
            25 -> {
                val target = target as BorderModifierNode
                val p1 = p1 as CacheDrawScope
                if (with(p1) { target.r.toPx() } >= 0f && p1.size.minDimension > 0f) {
                    val containerSize = p1.size
                    // Hairline always maps to one pixel. Other widths are rounded up, so 1.2 px
                    // becomes 2 px.
                    val widthPx = if (target.r == Dp.Hairline) 1f else ceil(with(p1) { target.r.toPx() })
                    // The width is capped at half the smaller side, rounded up. Example: a 100 by
                    // 40 px container with an 8 px width gives a cap of 20 and borderWidth 8. That
                    // yields half 4, topLeft (4, 4), borderSize 92 by 32 and strokeWidth 16.
                    val maxDimension = ceil(containerSize.minDimension / 2)
                    val borderWidth = min(widthPx, maxDimension)
                    val halfBorderWidth = borderWidth / 2
                    val topLeft = Offset(halfBorderWidth, halfBorderWidth)
                    val borderSize = Size(
                        width = containerSize.width - borderWidth,
                        height = containerSize.height - borderWidth
                    )
                    // The stroke is doubled because a stroke is centred on its path. With a 41 px
                    // smaller side and a 30 px width, borderWidth is min(30, 21) = 21. The stroke
                    // of 42 exceeds 41, so the shape is filled. With a 40 px side, the stroke of
                    // 40 is not greater than 40, so it is stroked.
                    val strokeWidth = borderWidth * 2
                    // When the stroke covers the whole shape, the shape is filled instead of stroked
                    val fillArea = strokeWidth > containerSize.minDimension
                    return when (val outline = target.t.createOutline(containerSize, p1.layoutDirection, p1)) {
                        is Outline.Generic -> {
                            val brush = target.s
                            // In the generic stroked case, the border is drawn once into a bitmap.
                            // The bitmap is kept in a BorderDrawCache that is created lazily on
                            // target.q and reused between draws.
                            if (!fillArea) {
                                // Solid colours are drawn into an alpha mask and tinted afterwards
                                val config: ImageBitmapConfig
                                val colorFilter: ColorFilter?
                                if (brush is SolidColor) {
                                    config = ImageBitmapConfig.Alpha8
                                    colorFilter = ColorFilter.tint(brush.value.copy(alpha = 1f))
                                } else {
                                    config = ImageBitmapConfig.Argb8888
                                    colorFilter = null
                                }
                                val pathBounds = outline.path.getBounds()
                                if (target.q == null) {
                                    target.q = BorderDrawCache()
                                }
                                val cache = target.q!!
                                // The mask is the bounding rectangle minus the outline, so it
                                // covers only the area outside the shape within its bounds. The
                                // path is reset first because the cached Path keeps its earlier
                                // contents.
                                val maskPath = cache.borderPath ?: Path().also { cache.borderPath = it }
                                maskPath.reset()
                                maskPath.addRect(pathBounds)
                                maskPath.op(maskPath, outline.path, PathOperation.Difference)
                                val cacheImageBitmap = Ref.ObjectRef<ImageBitmap>()
                                val pathBoundsSize = IntSize(
                                    ceil(pathBounds.right - pathBounds.left).toInt(),
                                    ceil(pathBounds.bottom - pathBounds.top).toInt()
                                )
                                var imageBitmap = cache.imageBitmap
                                var canvas = cache.canvas
                                // An Argb8888 bitmap serves either config, but an Alpha8 one
                                // serves only Alpha8. Switching from a solid colour to another
                                // brush therefore forces a new bitmap.
                                val previousConfig = imageBitmap?.config
                                val compatibleConfig =
                                    previousConfig == ImageBitmapConfig.Argb8888 || config == previousConfig
                                // A new bitmap is made when none is cached, when the layout size
                                // exceeds the cached bitmap, or when the config is incompatible.
                                // It is sized to the path bounds rounded up, so bounds of 10.2 by
                                // 5.5 give 11 by 6.
                                if (imageBitmap == null || canvas == null ||
                                    p1.size.width > imageBitmap.width ||
                                    p1.size.height > imageBitmap.height ||
                                    !compatibleConfig
                                ) {
                                    imageBitmap = ImageBitmap(pathBoundsSize.width, pathBoundsSize.height, config)
                                    cache.imageBitmap = imageBitmap
                                    canvas = Canvas(imageBitmap)
                                    cache.canvas = canvas
                                }
                                val drawScope = cache.canvasDrawScope
                                    ?: CanvasDrawScope().also { cache.canvasDrawScope = it }
                                val drawSize = pathBoundsSize.toSize()
                                val layoutDirection = p1.layoutDirection
                                // The shared CanvasDrawScope's density, layout direction, canvas
                                // and size are saved here and restored after drawing. This leaves
                                // the scope pointing at whatever it used before.
                                val (prevDensity, prevLayoutDirection, prevCanvas, prevSize) = drawScope.drawParams
                                val params = drawScope.drawParams
                                params.density = p1
                                params.layoutDirection = layoutDirection
                                params.canvas = canvas
                                params.size = drawSize
                                canvas.save()
                                // Clears the reused bitmap first, because it may still hold the
                                // previous border.
                                drawScope.drawRect(color = Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                                drawScope.translate(-pathBounds.left, -pathBounds.top) {
                                    // The translation moves the path bounds to the bitmap origin.
                                    // The doubled stroke puts half its width outside the outline,
                                    // and the Clear mask then erases that outer half. What remains
                                    // is a border of borderWidth inside the shape.
                                    drawPath(path = outline.path, brush = brush, style = Stroke(strokeWidth))
                                    // Slightly enlarge the mask to clear anti-aliased pixels outside the shape
                                    scale(
                                        (size.width + 1) / size.width,
                                        (size.height + 1) / size.height
                                    ) {
                                        drawPath(path = maskPath, brush = brush, blendMode = BlendMode.Clear)
                                    }
                                }
                                canvas.restore()
                                val restoredParams = drawScope.drawParams
                                restoredParams.density = prevDensity
                                restoredParams.layoutDirection = prevLayoutDirection
                                restoredParams.canvas = prevCanvas
                                restoredParams.size = prevSize
                                // The finished bitmap reaches ImageBorderDraw through the Ref,
                                // along with pathBounds, its size and the colour filter. The
                                // filter is null for brushes that are not solid colours.
                                imageBitmap.prepareToDraw()
                                cacheImageBitmap.element = imageBitmap
                                return p1.onDrawWithContent(
                                    ImageBorderDraw(pathBounds, cacheImageBitmap, pathBoundsSize, colorFilter)
                                )
                            }
                            // When the stroke would cover the whole shape, no bitmap is made; the
                            // outline and brush go to ContentDrawLambda with kind 25.
                            p1.onDrawWithContent(ContentDrawLambda(25, outline, brush))
                        }
                        is Outline.Rounded -> {
                            val brush = target.s
                            // A simple round rect uses only the top-left corner radius, together
                            // with the precomputed stroke, inset, offset and size.
                            if (outline.roundRect.isSimple) {
                                val cornerRadius = outline.roundRect.topLeftCornerRadius
                                val stroke = Stroke(borderWidth)
                                p1.onDrawWithContent(
                                    RoundedBorderDraw(
                                        fillArea,
                                        brush,
                                        cornerRadius,
                                        halfBorderWidth,
                                        borderWidth,
                                        topLeft,
                                        borderSize,
                                        stroke
                                    )
                                )
                            } else {
                                // Other round rects get a path from createRoundRectPath, built
                                // into the same cached Path slot that the generic case uses.
                                if (target.q == null) {
                                    target.q = BorderDrawCache()
                                }
                                val cache = target.q!!
                                val borderPath = cache.borderPath ?: Path().also { cache.borderPath = it }
                                val path = createRoundRectPath(borderPath, outline.roundRect, borderWidth, fillArea)
                                p1.onDrawWithContent(ContentDrawLambda(24, path, brush))
                            }
                        }
                        is Outline.Rectangle ->
                            p1.drawRectBorder(target.s, topLeft, borderSize, fillArea, borderWidth)
                    }
                } else {
                    // Reached for a negative width or a zero-sized side, for example a 0 by 50
                    // container, where only the content is drawn.
                    return p1.drawContentWithoutBorder()
                }
            }
            // The pointer offset is ignored, and onClick runs only while the node is enabled.
            26 -> {
                val target = target as ClickableNode
                val p1 = p1 as Offset
                if (target.enabled) {
                    target.onClick()
                }
                return Unit
            }
            // Draws the captured content scope's content; the DrawScope argument is only cast.
            27 -> {
                val target = target as ContentDrawScope
                val p1 = p1 as DrawScope
                target.drawContent()
                return Unit
            }
            // Applies a scroll delta and carries the rounding remainder. Example: value 10, max
            // 100, remainder 0.3, delta 2.5 gives absolute 12.8, which is in range. Then consumed
            // is 2.8, rounded is 3, the value becomes 13 and the remainder becomes -0.2. The full
            // delta 2.5 is returned.
            28 -> {
                val target = target as ScrollState
                val p1 = p1 as Float
                val absolute = target.value + p1 + target.e
                val newValue = absolute.coerceIn(0f, target.maxValue.toFloat())
                // changed is true only when clamping altered the position. Example: value 98, max
                // 100, remainder 0, delta 5 gives absolute 103, which clamps to 100. consumed is
                // 2, so 2 is returned instead of 5. Deltas below zero clamp the same way at 0.
                val changed = absolute != newValue
                val consumed = newValue - target.value
                // Math.round rounds halves upward, so 0.5 becomes 1 and -0.5 becomes 0.
                val rounded = Math.round(consumed)
                target.a.setIntValue(target.value + rounded)
                // Keep the fractional remainder for the next scroll delta
                target.e = consumed - rounded
                if (changed) {
                    return consumed
                } else {
                    return p1
                }
            }
            else -> {
                // Any kind without its own branch, negative numbers included, lands here. On an
                // IOException, the cache's m is set to true and nothing is rethrown.
                val target = target as DiskLruCache
                val p1 = p1 as IOException
                target.m = true
                return Unit
            }
        }
    }
}
