/*
 * Calls one of many composables again with two arguments captured at construction. The kind field,
 * fixed when the lambda is built, selects the target. Each branch casts firstArg and secondArg to
 * that target's parameter types and passes the supplied Composer through. The flags come from the
 * captured changedBits, not from the changed argument that invoke receives. A caller must
 * therefore pair each kind with arguments of the matching runtime types, or the cast in that
 * branch throws ClassCastException when the lambda runs.
 */
package app.compose2

import app.billing.DecorationContainer
import app.drawable.DrawableImage
import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt
import androidx.compose.foundation.text.ContextMenu_androidKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalContext
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.tooling.InspectableKt
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.MapClickListenersKt
import com.google.maps.android.compose.MapEffectKt
import com.google.maps.android.compose.clustering.ClusteringKt
import com.raldano.client.mobile.datasource.models.local.c2c.Address
import com.raldano.client.mobile.datasource.models.local.c2c.EstimateTime
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemKt
import com.raldano.client.mobile.ui.addresses.common.components.addressitem.AddressItemModel
import com.raldano.client.mobile.ui.autoextend.SolleVexScreenKt
import com.raldano.client.mobile.ui.autoextend.models.SolleVexConfigurationDetailsModel
import com.raldano.client.mobile.ui.autoextend.models.CysafenExtendOptionItemModel
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CScreenKt
import com.raldano.client.mobile.ui.garbefen.c2c.model.AwbPersonModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.ExtraServicesModel
import com.raldano.client.mobile.ui.garbefen.c2c.model.PinTimerModel
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryUiState
import com.raldano.client.mobile.ui.garbefen.livetracking.details.map.LiveTrackingMapContentKt
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouScreenKt
import com.raldano.client.mobile.ui.common.map.CustomBottomSheetAnchor
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragment
import com.raldano.client.mobile.ui.errorDialogC2CFragment.ErrorDialogC2CFragmentPayload
import com.raldano.client.mobile.ui.history.components.historyitem.HistoryAwbCardCommonContentKt
import com.raldano.client.mobile.ui.history.components.historyitem.senthistoryitem.SentHistoryItemKt
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.home.awbcards.AwbCardModel
import com.raldano.client.mobile.ui.home.awbcards.c2c.C2CAwbCardKt
import com.raldano.client.mobile.ui.oohes.map.custombottomsheet.CustomBottomSheetKt
import com.raldano.client.mobile.ui.redirect.toooh.OohRedirectItem
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohScreenKt
import com.raldano.client.mobile.ui.splash.SplashScreenKt
import com.raldano.client.mobile.ui.splash.SplashUIState
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Restart lambda that calls the composable selected by [kind] again with its two captured arguments.
 */
class ComposeContentLambda(
    firstArg: Any?,
    secondArg: Any?,
    val changedBits: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Both arguments are held as Any? so one class can carry the differently typed pairs of every
     * branch; being val, they cannot be reassigned after construction.
     */
    val firstArg = firstArg
    val secondArg = secondArg

    /**
     * Several branches cast to generic types such as List, Function2 or ClusterManager, where only
     * the erased class is checked at run time, so a wrong type argument passes here and fails
     * later inside the callee.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(comp: Composer, changed: Int) {
        // The changed parameter is never read; every branch ORs 1 into changedBits instead, so
        // changedBits 6 becomes 7 while 7 stays 7, and passes that through updateChangedFlags.
        when (kind) {
            // secondArg must be a three-parameter function value; its parameter and result types
            // are not checked by this cast.
            0 -> CustomBottomSheetKt.CustomBottomSheet(
                firstArg as CustomBottomSheetAnchor,
                secondArg as Function3<Any?, Any?, Any?, Unit>,
                comp,
                RecomposeScopeImplKt.updateChangedFlags(
                    changedBits or 1
                )
            )

            // Modifier comes first and the item type second; swapping them at construction would
            // throw on the first cast.
            1 -> AddressItemKt.AddressItemIcon(
                firstArg as Modifier,
                secondArg as AddressItemModel.ItemType,
                comp,
                RecomposeScopeImplKt.updateChangedFlags(
                    changedBits or 1
                )
            )

            // The cast to List<Nothing> only checks that secondArg is a List; its elements are not
            // verified.
            2 -> AnnotatedStringResolveInlineContentKt.InlineChildren(
                firstArg as AnnotatedString,
                secondArg as List<Nothing>,
                comp,
                RecomposeScopeImplKt.updateChangedFlags(
                    changedBits or 1
                )
            )

            // firstArg is the receiver here, so Decoration runs as a member of the
            // DecorationContainer rather than as a top-level function.
            3 -> {
                (firstArg as DecorationContainer).Decoration(
                    secondArg as Function2<Any?, Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            4 -> {
                // Branches 4 and 5 call the same name; the cast of firstArg picks the overload,
                // SelectionManager here and TextFieldSelectionManager in the next branch.
                ContextMenu_androidKt.ContextMenuArea(
                    firstArg as SelectionManager,
                    secondArg as Function2<Any?, Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            5 -> {
                ContextMenu_androidKt.ContextMenuArea(
                    firstArg as TextFieldSelectionManager,
                    secondArg as Function2<Any?, Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            6 -> {
                // The callback is cast only to a one-argument function, so the type of value it
                // accepts is not checked here.
                RedirectToOohScreenKt.redirectToOnClick(
                    firstArg as OohRedirectItem,
                    secondArg as Function1<Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
            }

            7 -> {
                // Both targets are non-generic types, so a mismatched argument fails right at one
                // of these two casts.
                DefaultTextContextMenuDropdownProvider_androidKt.a(
                    firstArg as TextContextMenuSession,
                    secondArg as TextContextMenuData,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }

            // Another receiver call: Content is invoked on the DrawableImage, with the captured
            // Drawable as its only value argument.
            8 -> {
                (firstArg as DrawableImage).Content(
                    secondArg as Drawable,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            9 -> {
                // firstArg must be the property-reference object itself, not the value it refers
                // to, or this cast fails.
                MapClickListenersKt.a(
                    firstArg as MutablePropertyReference0Impl,
                    secondArg as Function0<Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }

            10 -> {
                // firstArg must be a real Array, which is spread into the vararg keys, so a
                // three-element array becomes three separate keys; a List here fails the cast.
                val keys = firstArg as Array<Any?>
                MapEffectKt.MapEffect(
                    *keys,
                    block = secondArg as Function3<Any?, Any?, Any?, Any?>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }

            11 -> {
                // Unlike branch 10, firstArg is passed uncast as a single key, so any value,
                // including null, is accepted.
                MapEffectKt.MapEffect(
                    firstArg,
                    secondArg as Function3<Any?, Any?, Any?, Any?>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            12 -> {
                SplashScreenKt.SplashContent(
                    firstArg as Modifier,
                    secondArg as SplashUIState,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            // The collection is checked only as a Collection and the manager only as a
            // ClusterManager; their item types are erased.
            13 -> {
                ClusteringKt.Clustering(
                    firstArg as Collection<ClusterItem>,
                    secondArg as ClusterManager<ClusterItem>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }

            14 -> {
                SolleVexScreenKt.extendOptionItem(
                    firstArg as CysafenExtendOptionItemModel,
                    secondArg as Function1<Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }

            15 -> {
                // This callback takes no arguments, unlike the one-argument callback in branch 14.
                SolleVexScreenKt.configuredServiceDetails(
                    firstArg as SolleVexConfigurationDetailsModel,
                    secondArg as Function0<Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            16 -> {
                DetailsAwbC2CScreenKt.RecipientElement(
                    firstArg as Modifier,
                    secondArg as AwbPersonModel,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            17 -> {
                // Argument order here is model then Modifier, the reverse of the neighbouring
                // branches 16 and 18.
                DetailsAwbC2CScreenKt.PinTimerContent(
                    firstArg as PinTimerModel,
                    secondArg as Modifier,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            18 -> {
                DetailsAwbC2CScreenKt.ExtraServicesElement(
                    firstArg as Modifier,
                    secondArg as ExtraServicesModel,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            // The adapter takes the composer and flags before the content lambda, unlike the other
            // branches, where content precedes the composer.
            19 -> {
                (firstArg as ComposeViewAdapter).a(
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1),
                    secondArg as Function2<Any?, Any?, Unit>
                )
            }
            20 -> {
                InspectableKt.Inspectable(
                    firstArg as CompositionDataRecord,
                    secondArg as Function2<Any?, Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            // Member call on the fragment, with the payload as its only value argument.
            21 -> {
                (firstArg as ErrorDialogC2CFragment).ErrorDialogC2CComponent(
                    secondArg as ErrorDialogC2CFragmentPayload,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            22 -> {
                HistoryAwbCardCommonContentKt.headerContent(
                    firstArg as HistoryCardModel,
                    secondArg as Function1<Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            23 -> {
                SentHistoryItemKt.C2CDetails(firstArg as Modifier, secondArg as HistoryCardModel.Details.SentParcels, comp, RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
            }
            24 -> {
                // Single ProvidedValue overload; branch 25 takes an array of values and branch 26
                // a whole CompositionLocalContext.
                CompositionLocalKt.CompositionLocalProvider(firstArg as ProvidedValue<*>, secondArg as Function2<Any?, Any?, Unit>, comp, RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
            }

            25 -> {
                // The array is spread into the vararg overload, so an array of two values provides
                // both in one call; a List here fails the cast.
                val values = firstArg as Array<ProvidedValue<*>>
                CompositionLocalKt.CompositionLocalProvider(
                    *values,
                    content = secondArg as Function2<Any?, Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            26 -> {
                CompositionLocalKt.CompositionLocalProvider(
                    firstArg as CompositionLocalContext,
                    secondArg as Function2<Any?, Any?, Unit>,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            27 -> {
                LiveTrackingMapContentKt.LiveTrackingMap(
                    firstArg as Modifier,
                    secondArg as DetailsAwbInDeliveryUiState,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1)
                )
            }
            28 -> {
                // Details model first and Modifier second, the same order as branch 17.
                C2CAwbCardKt.LocationDetails(
                    firstArg as AwbCardModel.Details.C2C,
                    secondArg as Modifier,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits or 1))
            }
            else -> {
                // Reached for every kind not matched above, including negative values or values
                // above 28. An out-of-range kind paired with other argument types therefore throws
                // at these casts.
                C2CThankYouScreenKt.ThankYouAddressDetails(
                    firstArg as Address,
                    secondArg as EstimateTime,
                    comp,
                    RecomposeScopeImplKt.updateChangedFlags(
                        changedBits or 1
                    )
                )
            }
        }
    }
}
