/*
 * Implements many unrelated two-argument callbacks in one Function2 class: each instance carries
 * one captured object and an integer kind, and invoke switches on kind to cast the captured value
 * and both arguments to the types that branch expects. Most branches emit Compose UI, treating the
 * first argument as the Composer and the second as the changed flags and forwarding both through
 * composeContent. Other branches do non-UI work: they measure a flow layout, compute an alignment
 * offset, forward events to view models, read fragment results, handle text drops or record drag
 * offsets. If kind does not match the captured or argument types, the first cast in that branch
 * throws ClassCastException. Visibility checks are suppressed for the file so it can reach
 * internal Compose foundation members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.insets

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.foundation.content.TransferableContent
import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.content.readPlainText
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.ContextualFlowItemIterator
import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.OrientationIndependentConstraints
import androidx.compose.foundation.layout.breakDownItems
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.hasSelection
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.formatPrice
import com.raldano.client.mobile.tools.isLocationProviderEnabled
import com.raldano.client.mobile.tools.tags.TestingTag
import com.raldano.client.mobile.ui.mitero.AccountVoucherUiState
import com.raldano.client.mobile.ui.mitero.useVouchersDialogContent
import com.raldano.client.mobile.ui.addresses.common.components.cityselectioninputfieldcomponent.LocationSelectionInputModel
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneContent
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoContent
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoFragment
import com.raldano.client.mobile.ui.garbefen.c2c.DeliveryDetailsItem
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenContent
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.c2c.common.LocalTheme
import com.raldano.client.mobile.ui.c2c.common.checkbox.Checkbox
import com.raldano.client.mobile.ui.common.compose.loading.Content
import com.raldano.client.mobile.ui.common.compose.oohextramessage.OohBottomSheetExtraContent
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsContent
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragment
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragmentContent
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel
import com.raldano.client.mobile.ui.oohes.map.models.OohDetailsBottomSheetContentModel
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsFragment
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryFragment
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryScreenContent
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourContent
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourFragment
import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohContent
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohFragment
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohUiState
import com.raldano.client.mobile.ui.searchawb.SearchAwbContent
import com.raldano.client.mobile.ui.searchawb.SearchAwbFragment
import com.raldano.client.mobile.ui.selectlanguage.LanguageFragment
import com.raldano.client.mobile.ui.selectlanguage.LanguageScreenContent
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel
import com.raldano.client.mobile.ui.tutorial.TutorialFragment
import com.raldano.client.mobile.ui.tutorial.TutorialScreenContent
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import kotlin.jvm.internal.Ref

// Shared two-argument lambda; `kind` selects the body and `captured` holds its captured value.
class ComposeLambdaWrapper(
    val captured: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on kind, and every value outside 0 to 28, negatives included, falls into the drag
     * branch. What comes back depends on the branch: the result of breakDownItems or layout for 0,
     * an IntOffset for 1, a Long or null for 13, a Boolean for 20 and 24, and Unit everywhere
     * else.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Lazy flow layout measuring
            0 -> {
                val policy = captured as s_2
                val scope = first as SubcomposeMeasureScope
                val constraints = second as Constraints
                val overflow = policy.j
                val itemCount = policy.g
                // Items are measured only when itemCount is positive, h and i are both nonzero,
                // and there is vertical room or the overflow type is Visible; every other case
                // takes the empty-layout path below.
                if (itemCount > 0 && policy.h != 0 && policy.i != 0 &&
                    (constraints.maxHeight != 0 || overflow.type == FlowLayoutOverflow.OverflowType.Visible)
                ) {
                    // Two FlowMeasureLambda instances are built, with the scope and policy passed
                    // in opposite orders; one backs the item iterator and the other is handed to
                    // the overflow as its measurables.
                    val iterator = ContextualFlowItemIterator(itemCount, FlowMeasureLambda(scope, policy))
                    // The overflow receives its count and measurables before breakDownItems runs.
                    // It is the same object passed as the last argument there, so these settings
                    // are already in place when items are broken into lines.
                    overflow.itemCount = itemCount
                    overflow.setOverflowMeasurables(policy, constraints, FlowMeasureLambda(policy, scope))
                    // The constraints are wrapped as orientation-independent: Horizontal when a is
                    // true, Vertical otherwise, so the main and cross axes follow the flow
                    // direction.
                    scope.breakDownItems(
                        policy,
                        iterator,
                        policy.d,
                        policy.f_2,
                        OrientationIndependentConstraints(
                            constraints,
                            if (policy.a) LayoutOrientation.Horizontal else LayoutOrientation.Vertical,
                        ),
                        policy.i,
                        policy.h,
                        policy.j,
                    )
                } else {
                    // Example: with itemCount 0, or with a max height of 0 and a non-Visible
                    // overflow, the node reports a 0x0 size and uses UnaryLambdaWrapper(4) as its
                    // placement block.
                    scope.layout(0, 0, placementBlock = UnaryLambdaWrapper(4))
                }
            }

            1 -> {
                val alignment = captured as Alignment
                val size = first as IntSize
                val layoutDirection = second as LayoutDirection
                // Aligns a zero-size box inside the given size, which yields the anchor point
                // itself. For example, Center in a 100x40 area with either layout direction gives
                // the offset (50, 20).
                alignment.align(IntSize.Zero, size, layoutDirection)
            }

            2 -> {
                val modifier = captured as Modifier
                // The first and second arguments are the Composer and changed flags, and
                // composeContent forwards them unchanged.
                composeContent(first, second) {
                    Content(modifier)
                }
            }

            3 -> {
                val fragment = captured as DradaVoFragment
                composeContent(first, second) {
                    // The fragment's screen content is cast to a no-argument composable and passed
                    // as the theme's content, so it is composed inside SamedayAppTheme.
                    SamedayAppTheme(content = DradaVoFragmentContent(fragment) as @Composable () -> Unit)
                }
            }

            4 -> {
                val model = captured as OohDetailsBottomSheetContentModel
                composeContent(first, second) {
                    OohBottomSheetExtraContent(isAwbInDelivery = model.isAwbInDelivery)
                }
            }

            5 -> {
                val viewModel = captured as OohMapViewModel
                // A null context counts as GPS off, so the view model receives false without the
                // provider being queried.
                val context = first as Context?
                viewModel.setGpsStatus(context != null && isLocationProviderEnabled(context))
                Unit
            }

            6 -> {
                val state = captured as AccountVoucherUiState
                composeContent(first, second) {
                    useVouchersDialogContent(state.selectedVoucherModel)
                }
            }

            7 -> {
                val fragment = captured as MyPickupPointsFragment
                // Only the result Bundle is read and the first argument is ignored. A missing key
                // reads as false, so the easybox refresh happens only when the result explicitly
                // sets the flag.
                val bundle = second as Bundle
                if (bundle.getBoolean("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH")) {
                    fragment.viewModel.refreshEasyboxesData()
                }
                Unit
            }

            8 -> {
                val pagerState = captured as PagerState
                val scrollScope = first as ScrollScope
                val page = second as Int
                // updateTargetPage is called with PagerState as receiver because it is a
                // ScrollScope extension declared inside PagerState; with supplies that outer
                // receiver.
                with(pagerState) { scrollScope.updateTargetPage(page) }
                Unit
            }

            9 -> {
                val fragment = captured as PostponeDeliveryFragment
                composeContent(first, second) {
                    SamedayAppTheme(content = PostponeDeliveryScreenContent(fragment) as @Composable () -> Unit)
                }
            }

            // City selection field decoration: search icon and hint
            10 -> {
                val model = captured as LocationSelectionInputModel
                composeContent(first, second) {
                    // The search icon is drawn only when the model asks for it, at 18 dp and in
                    // the theme's black colour.
                    if (model.isSearchIconShown) {
                        Icon(
                            painterResource(R.drawable.ic_search),
                            null,
                            Modifier.size(18.dp),
                            LocalTheme.current.colors.black,
                        )
                    }
                    // The hint appears only while the input is exactly empty. It keeps its 30 dp
                    // start padding even when the icon is hidden.
                    if (model.inputValue == "") {
                        Text(
                            model.hint,
                            Modifier.padding(start = 30.dp),
                            style = LocalTheme.current.textStyles.medium14spBlack,
                        )
                    }
                }
            }

            11 -> {
                val viewModel = captured as CountySelectionViewModel
                val countyName = first as String
                // The county name goes straight to the view model, and this lambda returns Unit
                // rather than the call's result.
                viewModel.getCities(countyName)
                Unit
            }

            12 -> {
                val fragment = captured as RedirectToNeighbourFragment
                composeContent(first, second) {
                    // Unlike most screens here, this theme is also given the fragment's
                    // countryService.
                    SamedayAppTheme(
                        countryService = fragment.countryService,
                        content = RedirectToNeighbourContent(fragment) as @Composable () -> Unit,
                    )
                }
            }

            // Saves the selected id only while it still has a selection
            13 -> {
                val registrar = captured as SelectionRegistrar
                val id = second as Long
                // Returns the id only while the registrar still reports a selection for it;
                // otherwise it returns null. Example: an id whose selection was cleared maps to
                // null.
                if (!registrar.hasSelection(id)) null else id
            }

            14 -> {
                val fragment = captured as RedirectToOohFragment
                composeContent(first, second) {
                    SamedayAppTheme(content = RedirectToOohContent(fragment) as @Composable () -> Unit)
                }
            }

            15 -> {
                val item = captured as OohRedirectItem
                composeContent(first, second) {
                    // The checkbox is drawn from the item's checkboxModel with 16 dp start
                    // padding.
                    Checkbox(item.checkboxModel, Modifier.padding(start = 16.dp))
                }
            }

            16 -> {
                val state = captured as RedirectToOohUiState
                composeContent(first, second) {
                    // Produces the same bottom-sheet extra content as kind 4, reading
                    // isAwbInDelivery from the nested bottom-sheet model of the UI state.
                    OohBottomSheetExtraContent(
                        isAwbInDelivery = state.oohDetailsBottomSheetContentModel.isAwbInDelivery,
                    )
                }
            }

            17 -> {
                val phoneNumber = captured as MutableState<String>
                val countryCode = first as String
                val number = second as String
                // Stores the plain concatenation with no separator. For example, "+1" and "555"
                // store "+1555", and writing the MutableState triggers recomposition of its
                // readers.
                phoneNumber.value = countryCode + number
                Unit
            }

            18 -> {
                val fragment = captured as SearchAwbFragment
                composeContent(first, second) {
                    SamedayAppTheme(content = SearchAwbContent(fragment) as @Composable () -> Unit)
                }
            }

            19 -> {
                val fragment = captured as LanguageFragment
                composeContent(first, second) {
                    SamedayAppTheme(content = LanguageScreenContent(fragment) as @Composable () -> Unit)
                }
            }

            20 -> {
                val strategy = captured as TextInclusionStrategy
                val textBounds = first as RectF
                val rect = second as RectF
                // Both Android RectF values are converted to Compose Rects before the strategy
                // decides, and its Boolean answer is returned.
                strategy.isIncluded(textBounds.toComposeRect(), rect.toComposeRect())
            }

            21 -> {
                val fragment = captured as RegisterPartOneFragment
                composeContent(first, second) {
                    SamedayAppTheme(
                        countryService = fragment.countryService,
                        content = RegisterPartOneContent(fragment) as @Composable () -> Unit,
                    )
                }
            }

            22 -> {
                val viewModel = captured as SettingsScreenViewModel
                val awbId = first as String
                val courierId = second as String
                // Two fixed key strings are passed ahead of the AWB and courier ids taken from the
                // arguments.
                viewModel.onLiveTrackingButtonClicked(
                    "DEBUG_ONLY_LIVE_TRACKING_AWB_NUMB_KEY",
                    "DEBUG_ONLY_LIVE_TRACKING_COURIER_ID_KEY",
                    awbId,
                    courierId,
                )
                Unit
            }

            23 -> {
                val fragment = captured as RegisterPartTwoFragment
                composeContent(first, second) {
                    SamedayAppTheme(content = RegisterPartTwoContent(fragment) as @Composable () -> Unit)
                }
            }

            // Text dropped onto a text field
            24 -> {
                val node = captured as TextFieldDecoratorModifierNode
                val clipEntry = first as ClipEntry
                val clipMetadata = second as ClipMetadata
                node.e()
                node.s.clearHandleDragging()
                // Starts from the clip's plain text, which may be null when the drop carries no
                // text.
                var value: String? = clipEntry.readPlainText()
                val receiveContentConfiguration = node.getReceiveContentConfiguration()
                // When the node has a receive-content configuration, the drop is offered to its
                // listener as DragAndDrop content before anything is inserted.
                if (receiveContentConfiguration != null) {
                    val drop = TransferableContent(
                        clipEntry,
                        clipMetadata,
                        TransferableContent.Source.DragAndDrop,
                    )
                    // Whatever the listener returns replaces value. If it returns null, or content
                    // with no plain text, value stays null and nothing is inserted.
                    value = receiveContentConfiguration.receiveContentListener.onReceive(drop)
                        ?.clipEntry
                        ?.readPlainText()
                }
                if (value != null) {
                    // Surviving text replaces the current selection; with no selection, that is
                    // the insertion point.
                    node.q.replaceSelectedText(value)
                }
                // Always reports true, even when no text was inserted.
                true
            }

            25 -> {
                val fragment = captured as DeliveryOptionsFragment
                composeContent(first, second) {
                    // This screen explicitly passes a null dateFormatService to the theme.
                    SamedayAppTheme(
                        dateFormatService = null,
                        content = DeliveryOptionsContent(fragment) as @Composable () -> Unit,
                    )
                }
            }

            26 -> {
                val fragment = captured as TutorialFragment
                composeContent(first, second) {
                    SamedayAppTheme(content = TutorialScreenContent(fragment) as @Composable () -> Unit)
                }
            }

            27 -> {
                val fragment = captured as DetailsAwbC2CFragment
                composeContent(first, second) {
                    // The fragment's formatPriceService is handed to the theme alongside the C2C
                    // details content.
                    SamedayAppTheme(
                        formatPriceService = fragment.formatPriceService,
                        content = DetailsAwbC2CScreenContent(fragment) as @Composable () -> Unit,
                    )
                }
            }

            // Extra services list, with dividers between the shown entries
            28 -> {
                val model = captured as ExtraServicesModel
                composeContent(first, second) {
                    // An entry counts as absent only when its amount is exactly 0.0; any other
                    // value, negative ones included, shows the entry.
                    val noInsurance = model.insuredValue == 0.0
                    val noCashOnDelivery = model.cashOnDelivery == 0.0
                    if (model.openBoxAtDelivery) {
                        DeliveryDetailsItem(
                            title = stringResource(R.string.c2cDetails_openBoxOnDelivery),
                            value = null,
                            titleTag = TestingTag.PARCEL_OPENING_CHECK_SERVICE_TITLE,
                        )
                        // A divider follows the open-box entry only if at least one later entry
                        // will be shown. Example: open box true, insurance 0.0, cash on delivery
                        // 50.0 renders open box, divider, cash on delivery.
                        if (!(noInsurance && noCashOnDelivery)) {
                            HorizontalDivider(
                                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                                1.dp,
                                LocalTheme.current.colors.grey7,
                            )
                        }
                    }
                    if (!noInsurance) {
                        // The insured amount is formatted with formatPrice and inserted into the
                        // declared-value string; the value test tag is set only on priced entries.
                        DeliveryDetailsItem(
                            title = stringResource(R.string.c2c_expeditionDetails_insurance),
                            value = stringResource(
                                R.string.c2cDetails_declaredValue_android,
                                formatPrice(model.insuredValue),
                            ),
                            titleTag = TestingTag.PARCEL_INSURANCE_SERVICE_TITLE,
                            valueTag = TestingTag.PARCEL_INSURANCE_SERVICE_VALUE,
                        )
                        // The divider after insurance depends only on cash on delivery, because
                        // that is the only entry that can follow it. This way no trailing divider
                        // is ever drawn.
                        if (!noCashOnDelivery) {
                            HorizontalDivider(
                                Modifier.fillMaxWidth().padding(vertical = 12.dp),
                                1.dp,
                                LocalTheme.current.colors.grey7,
                            )
                        }
                    }
                    if (!noCashOnDelivery) {
                        // Cash on delivery is always the last entry, so it is never followed by a
                        // divider.
                        DeliveryDetailsItem(
                            title = stringResource(R.string.c2cDetails_cashOnDelivery),
                            value = stringResource(
                                R.string.c2cDetails_valueToCollect_android,
                                formatPrice(model.cashOnDelivery),
                            ),
                            titleTag = TestingTag.CASH_ON_DELIVERY_SERVICE_TITLE,
                            valueTag = TestingTag.CASH_ON_DELIVERY_SERVICE_VALUE,
                        )
                    }
                }
            }

            // Drag: consume the change and remember the offset
            else -> {
                val dragOffset = captured as Ref.LongRef
                val change = first as PointerInputChange
                val offset = second as Offset
                // Consuming the change marks it as handled for other pointer input handlers that
                // inspect it.
                change.consume()
                // The offset is stored in packed Long form in the shared LongRef. Each call
                // overwrites it, so only the latest offset is kept.
                dragOffset.element = offset.packedValue
                Unit
            }
        }
    }

    // Runs composable content with the composer and change flags this lambda was invoked with.
    private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    }
}
