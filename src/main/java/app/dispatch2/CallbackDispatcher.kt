/*
 * Routes a single two-argument callback type to one of many unrelated behaviours, chosen by the
 * integer kind fixed at construction, with target holding the object that behaviour works on. Each
 * branch casts target, p1 and p2 to the types it expects, so a kind and target that don't agree
 * make invoke throw ClassCastException. The branches cover composable content bodies driven by a
 * Composer and its changed flags, a position comparator for selectables, navigation and view-model
 * callbacks, completion of a deferred, and snapshot change observers for the recomposer and the
 * state observer. Any kind outside 0 to 20 falls to the notification settings branch.
 */
package app.dispatch2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.toSize
import androidx.navigation.NavHostController
import androidx.room.n_2

import com.raldano.client.mobile.AppResources
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryDetailsComponent
import com.raldano.client.mobile.c2c.stepone.extraservices.cashondelivery.CashOnDeliveryModel
import com.raldano.client.mobile.tools.getDecimalFormatter
import com.raldano.client.mobile.tools.isLocationProviderEnabled
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryScreenContent
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenScreenContent
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeContent
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoScreenContent
import com.raldano.client.mobile.ui.c2c.C2CScreen
import com.raldano.client.mobile.ui.c2c.common.LocalLocaleProviderService
import com.raldano.client.mobile.ui.c2c.common.pickUpDetails.ExtraPriceSection
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveSideEffect
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsCostRow
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.details.ExtraServiceDetailsRow
import com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsuranceModel
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoUIState
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalContent
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalFragment
import com.raldano.client.mobile.ui.history.HistoryViewModel
import com.raldano.client.mobile.ui.history.data.HistoryCardModel
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel
import com.raldano.client.mobile.ui.utils.theme.SamedayAppTheme
import com.raldano.client.mobile.ui.welcome.WelcomeFragment
import com.raldano.client.mobile.ui.welcome.WelcomeScreenContent
import app.garbefen.lambdas.C2CScreenIntentLambda
import app.util.comparators.Comparators

import java.util.Locale
import java.util.concurrent.CompletionException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.handleCoroutineException

/**
 * Shared two-argument callback; [kind] selects which callback runs against [target].
 * Content callbacks receive the composer and its changed flags as arguments.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Most branches return Unit. Kind 0 yields a comparison result, kind 13 yields an Int count,
     * and kind 4 yields whatever its completion step produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Orders two selectables by where their top-left corner sits in target's coordinate
            // space: top to bottom first, then left to right. A selectable with no layout
            // coordinates counts as sitting at the origin. Example: corners at (10, 5) and (3, 5)
            // share y, so x decides and the first sorts after the second. Corners at (0, 2) and
            // (50, 1) differ in y, so the first again sorts after the second.
            0 -> { val coordinates = target as LayoutCoordinates; val first = p1 as Selectable; val second = p2 as Selectable; val crd1 = first.getLayoutCoordinates(); val crd2 = second.getLayoutCoordinates(); val topLeft1 = if (crd1 != null) { coordinates.localPositionOf(crd1, Offset.Zero) } else { Offset.Zero }; val topLeft2 = if (crd2 != null) { coordinates.localPositionOf(crd2, Offset.Zero) } else { Offset.Zero }; if (topLeft1.y == topLeft2.y) Comparators.compareValues(topLeft1.x, topLeft2.x) else Comparators.compareValues(topLeft1.y, topLeft2.y) }
            // Maps step-five navigation side effects onto routes. ToStepOne navigates only when
            // the id argument is non-null, so a null id does nothing. ToStepTwo and ToStepThree
            // are matched by equality, and ToPaymentMethods leads to StepFour without an options
            // lambda. Any other event is ignored.
            1 -> { val navController = target as NavHostController; val event = p1 as C2CStepFiveSideEffect; val id = p2 as Int?; if (event is C2CStepFiveSideEffect.Navigation.ToStepOne) { if (id != null) { navController.navigate(C2CScreen.StepOne(id), C2CScreenIntentLambda(23)); } } else if (event == C2CStepFiveSideEffect.Navigation.ToStepTwo) { navController.navigate(C2CScreen.StepTwo, C2CScreenIntentLambda(24)); } else if (event == C2CStepFiveSideEffect.Navigation.ToStepThree) { navController.navigate(C2CScreen.StepThree, C2CScreenIntentLambda(25)); } else if (event is C2CStepFiveSideEffect.Navigation.ToPaymentMethods) { navController.navigate(C2CScreen.StepFour); }; Unit }
            // Composable body for the welcome screen. When shouldExecute accepts the low two bits
            // of changed, it wraps the welcome content in the app theme; otherwise skipToGroupEnd
            // keeps the previous output. Trace start and end are each guarded by
            // isTraceInProgress, so they stay paired.
            2 -> { val fragment = target as WelcomeFragment; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(496680832, changed, -1, "com.raldano.client.mobile.ui.welcome.WelcomeFragment.onCreateView.<anonymous>.<anonymous> (WelcomeFragment.kt:55)") }; SamedayAppTheme(null, null, null, null, null, null, false, rememberComposableLambda(1055519084, true, WelcomeScreenContent(fragment), composer, 54), composer, 12582912, 127); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Fetches details for the same id as either a received or a sent parcel, chosen by the
            // runtime subtype of details. p1 must be a Long.
            3 -> { val viewModel = target as HistoryViewModel; val id = p1 as Long; val details = p2 as HistoryCardModel.Details; when (details) { is HistoryCardModel.Details.ReceivedParcels -> viewModel.getReceivedParcelGarbeFen(id); is HistoryCardModel.Details.SentParcels -> viewModel.getSentParcelGarbeFen(id); }; Unit }
            // Completes the deferred from a result and cause pair. A non-null cause wins and the
            // result is ignored. A CompletionException is unwrapped to its cause when it has one,
            // so awaiters see the underlying error; one without a cause is passed on as is.
            // Anything thrown while completing goes to handleCoroutineException with an empty
            // context instead of reaching the caller.
            4 -> { val deferred = target as CompletableDeferred<Any?>; val result = p1; val cause = p2 as Throwable?; try { cause?.let { var exception = it; if (it is CompletionException) { it.cause?.let { original -> exception = original; } }; deferred.completeExceptionally(exception); } ?: deferred.complete(result); } catch (e: Throwable) { handleCoroutineException(EmptyCoroutineContext, e); Unit } }
            // Shows the cash-on-delivery details for model inside the same skip and trace guard
            // used by the other content branches.
            5 -> { val model = target as CashOnDeliveryModel; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(82621694, changed, -1, "com.raldano.client.mobile.ui.c2c.stepone.extraservices.cashondelivery.CashOnDelivery.<anonymous>.<anonymous> (CashOnDelivery.kt:42)") }; CashOnDeliveryDetailsComponent(model, composer, 0); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Handles a value leaving composition; p1 is unused. The three type checks are
            // independent, so a value of more than one of these types gets every matching step.
            // The order is node callback release, then observer forget, then scope release.
            6 -> { val rememberManager = target as RememberManager; val remembered = p2; if (remembered is ComposeNodeLifecycleCallback) { rememberManager.releasing(remembered); }; if (remembered is RememberObserverHolder) { rememberManager.forgetting(remembered); }; if (remembered is RecomposeScopeImpl) { remembered.release(); }; Unit }
            // Feeds applied snapshot changes to the recomposer. Under stateLock, and only while
            // the state is at or past Idle in its ordering, it records each changed object unless
            // that object is a StateObjectImpl not read in ReaderKind(1). It then asks
            // deriveStateLocked for a continuation to wake. That continuation is resumed after the
            // synchronized block, so resuming never happens while stateLock is held. In an earlier
            // state the changes are dropped and nothing is resumed.
            7 -> { val recomposer = target as Recomposer; val invalidated = p1 as Set<Any>; var toResume: CancellableContinuation<Unit>? = null; synchronized(recomposer.stateLock) { if (recomposer._state.value.compareTo(Recomposer.State.Idle) >= 0) { invalidated.forEach { if (it !is StateObjectImpl || it.isReadIn(ReaderKind(1))) { recomposer.snapshotInvalidations.add(it) } }; toResume = recomposer.deriveStateLocked(); } }; toResume?.resumeWith(Result.success(Unit)); Unit }
            // Forwards a set of changed objects to the channel only if at least one element
            // qualifies: anything that is not a StateObjectImpl, or one read in ReaderKind(4).
            8 -> { val channel = target as SendChannel<Set<Any?>>; val changed = p1 as Set<Any?>; if (changed.any {
                it !is StateObjectImpl || it.isReadIn(ReaderKind(4))
            }) {
                // trySend never suspends. Its result is ignored, so a set offered to a full or
                // closed channel is simply dropped.
                channel.trySend(changed)
            }; Unit }
            // Same guarded theme wrapper as the welcome branch, but it passes the fragment's
            // formatPriceService into the theme around the in-delivery details content.
            9 -> { val fragment = target as DetailsAwbInDeliveryFragment; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(1824095655, changed, -1, "com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment.onCreateView.<anonymous>.<anonymous> (DetailsAwbInDeliveryFragment.kt:38)") }; SamedayAppTheme(null, null, fragment.formatPriceService, null, null, null, false, rememberComposableLambda(1631181971, true, DetailsAwbInDeliveryScreenContent(fragment), composer, 54), composer, 12582912, 123); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Shows the insured-value rows. The amount is formatted with the locale from
            // LocalLocaleProviderService, or with Locale.getDefault() when the provided service is
            // null. That text goes into the price format string with a fixed currency label, and
            // the service cost row is emitted below it.
            10 -> { val model = target as ParcelInsuranceModel; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(1033476227, changed, -1, "com.raldano.client.mobile.ui.c2c.stepone.extraservices.insurance.ParcelInsurance.<anonymous>.<anonymous> (ParcelInsurance.kt:69)") }; val label = stringResource(AppResources.string.c2cDetails_declaredValue, composer, 0); val service = composer.consume(LocalLocaleProviderService); val locale = service?.locale ?: Locale.getDefault(); val amount = locale.getDecimalFormatter().format(model.savedInsuredAmount.toDouble()); ExtraServiceDetailsRow(null, label, stringResource(AppResources.string.price_with_currency_format, arrayOf(amount, "Lei"), composer, 0), null, composer, 0, 9); ExtraServiceDetailsCostRow(null, model.savedInsuranceServiceCost, composer, 0, 1); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Cysafen details content. The theme receives both the fragment's locale provider and
            // its price formatter.
            11 -> { val fragment = target as DetailsAwbCysafenFragment; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(-1093055917, changed, -1, "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment.onCreateView.<anonymous>.<anonymous> (DetailsAwbCysafenFragment.kt:37)") }; SamedayAppTheme(null, fragment.localeProviderService, fragment.formatPriceService, null, null, null, false, rememberComposableLambda(-383800513, true, DetailsAwbCysafenScreenContent(fragment), composer, 54), composer, 12582912, 121); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Each branch opens a replace group with its own key, and both close it through the
            // shared endReplaceGroup. Switching extraPriceSectionModel between null and non-null
            // therefore swaps groups instead of reusing the old slot. A null model shows no price
            // section.
            12 -> { val state = target as C2CStepTwoUIState; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(1988890853, changed, -1, "com.raldano.client.mobile.ui.c2c.steptwo.HDContent.<anonymous> (C2CStepTwo.kt:369)") }; val section = state.extraPriceSectionModel; if (section == null) { composer.startReplaceGroup(1973606135) } else { composer.startReplaceGroup(1973606136); ExtraPriceSection(section, null, 0, composer, 0, 6) }; composer.endReplaceGroup(); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Folds one coroutine context element into a running count of elements shared with the
            // collector's collectContext. For the Job key it throws if the emitting job's
            // transitive parent is not the collector's job, which rejects emissions from another
            // coroutine. The job is counted only when collectContext had one. Any other element
            // counts only when it is the same instance; a mismatch sets the count to
            // Int.MIN_VALUE. Example: three identical elements with a present job give 3. If one
            // differs, the result ends at Int.MIN_VALUE plus at most the later matches, far below
            // zero.
            13 -> { val collector = target as SafeCollector<*>; val count = p1 as Int; val currentContext = p2 as CoroutineContext.Element; val key = currentContext.key; val collected = collector.collectContext[key]; if (key === Job) { val previousJob = collected as Job?; val parent = (currentContext as Job).transitiveCoroutineParent(previousJob); if (parent !== previousJob) { throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $parent, expected child of $previousJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"); }; if (previousJob != null) { count + 1 } else { count }; } else { if (currentContext === collected) { count + 1 } else { Int.MIN_VALUE }; } }
            // Extend-time content, themed with the fragment's price formatter under the usual skip
            // and trace guard.
            14 -> { val fragment = target as ExtendCysafenTimeFragment; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(504744608, changed, -1, "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment.onCreateView.<anonymous>.<anonymous> (ExtendCysafenTimeFragment.kt:35)") }; SamedayAppTheme(null, null, fragment.formatPriceService, null, null, null, false, rememberComposableLambda(204788620, true, ExtendCysafenTimeContent(fragment), composer, 54), composer, 12607488, 107); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // International C2C content, wrapped in the theme with no services passed.
            15 -> { val fragment = target as C2CInternationalFragment; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(-1055654330, changed, -1, "com.raldano.client.mobile.ui.c2cinternational.C2CInternationalFragment.onCreateView.<anonymous>.<anonymous> (C2CInternationalFragment.kt:25)") }; SamedayAppTheme(null, null, null, null, null, null, false, rememberComposableLambda(1233189082, true, C2CInternationalContent(fragment), composer, 54), composer, 12582912, 127); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // PUDO details content. Like the cysafen branch, it hands the theme both the locale
            // provider and the price formatter.
            16 -> { val fragment = target as DetailsAwbPudoFragment; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(550813590, changed, -1, "com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment.onCreateView.<anonymous>.<anonymous> (DetailsAwbPudoFragment.kt:39)") }; SamedayAppTheme(null, fragment.localeProviderService, fragment.formatPriceService, null, null, null, false, rememberComposableLambda(1106076970, true, DetailsAwbPudoScreenContent(fragment), composer, 54), composer, 12582912, 121); if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Reports GPS availability as false when no context is given. Otherwise it reports
            // whether a location provider is enabled.
            17 -> { val viewModel = target as LocationMapPickerViewModel; val context = p1 as Context?; viewModel.onGpsStatusChanged(context != null && context.isLocationProviderEnabled()); Unit }
            // Queues applied changes for the state observer without locking. pendingChanges grows
            // from null to the set itself, then to a list of sets; for example, sets a, b and c
            // arriving in turn give a, then [a, b], then [a, b, c]. Any other stored type is a
            // runtime error. The compare-and-set is retried while the reference still holds old,
            // and once another thread replaces it the outer loop rebuilds the value, so no
            // concurrent set is lost. After a successful swap, drainChanges decides whether
            // onChangedExecutor is asked to run the follow-up.
            18 -> { val observer = target as SnapshotStateObserver; val scopes = p1 as Set<Any?>; val pendingChanges = observer.pendingChanges; while (true) { val old = pendingChanges.get(); val new = when { old == null -> scopes; old is Set<*> -> listOf(old, scopes); old is List<*> -> old.plus(listOf(scopes)); else -> composeRuntimeError("Unexpected notification"); }; do { if (pendingChanges.compareAndSet(old, new)) { if (observer.drainChanges()) { observer.onChangedExecutor.invoke(n_2(observer, 20)); }; return Unit; } } while (pendingChanges.get() === old) } }
            // Bottom bar icon slot. A null icon resource emits an empty group; otherwise an Image
            // is painted from the resource. The two group keys keep the cases apart across
            // recompositions.
            19 -> { val iconRes = target as Int?; val composer = p1 as Composer; val changed = p2 as Int; if (composer.shouldExecute((changed and 3) != 2, changed and 1)) { if (isTraceInProgress()) { traceEventStart(1257700585, changed, -1, "com.raldano.client.mobile.ui.main.BottomNavigationBar.<anonymous>.<anonymous>.<anonymous> (MainTabsScreen.kt:479)") }; if (iconRes == null) { composer.startReplaceGroup(-1136523508); composer.endReplaceGroup() } else { composer.startReplaceGroup(-1136523507); Image(painterResource(iconRes, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124); composer.endReplaceGroup() }; if (isTraceInProgress()) { traceEventEnd() } } else { composer.skipToGroupEnd() }; Unit }
            // Starts a drag only when node.s yields data for the given offset. A null result means
            // no transfer is started.
            20 -> { val node = target as DragAndDropSourceNode; val scope = p1 as DragAndDropStartTransferScope; val offset = p2 as Offset; node.s(offset)?.let { data -> scope.startDragAndDropTransfer(data, node.t.toSize(), node.q); }; Unit }
            else -> { val viewModel = target as NotificationSettingsViewModel; viewModel.updateNotificationOptions(p1 as Int?, p2 as Boolean?); Unit }
        }
    }
}
