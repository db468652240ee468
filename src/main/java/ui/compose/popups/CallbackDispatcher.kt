/*
 * Turns one untyped callback into many typed handlers. The id fixed at construction picks the
 * branch of invoke, which decides how the incoming value is cast, replaced or converted before the
 * callback sees it, and what invoke returns. Most branches cast, forward and return Unit. Others
 * pass a fixed argument, build a map from a flat list, turn screen navigation events into main-tab
 * navigation objects, record a snapshot id under a lock, or build a drag state. A value of the
 * wrong type for a branch's cast throws before the callback runs.
 */
package ui.compose.popups

import android.net.Uri
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import com.raldano.client.mobile.datasource.models.local.c2c.DropOffLocationType
import com.raldano.client.mobile.ui.c2c.common.pickupdetailsemptystate.SuggestedAddressItemModel
import com.raldano.client.mobile.ui.drawer.DrawerSideEffects
import com.raldano.client.mobile.ui.history.HistoryScreenSideEffects
import com.raldano.client.mobile.ui.main.MainTabsScreenNavigation
import com.raldano.client.mobile.ui.notification.NotificationInfoModel

/**
 * Implementing the function type lets an instance be passed wherever an (Any?) -> Any? is
 * expected. Since id never changes, every call on one instance takes the same branch.
 */
class CallbackDispatcher(
    val id: Int,
    val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> {
                // A null or non-Boolean value fails the cast and throws. The callback's own result
                // is dropped and Unit is returned.
                callback(value as Boolean)
                Unit
            }
            1 -> {
                // The cast only checks the type; the callback receives true whatever Boolean
                // arrived.
                value as Boolean
                callback(true)
                Unit
            }
            2 -> {
                // Same check as the branch above, but the callback always receives false.
                value as Boolean
                callback(false)
                Unit
            }
            3 -> {
                // The nullable cast lets null through, and a null Uri skips the callback; Unit is
                // returned either way.
                val uri = value as Uri?
                if (uri != null) {
                    callback(uri)
                }
                Unit
            }
            4 -> {
                callback(value as SuggestedAddressItemModel)
                Unit
            }
            // The argument is ignored; the callback always receives Cysafen.
            5 -> {
                value as DropOffLocationType
                callback(DropOffLocationType.Cysafen)
                Unit
            }
            6 -> {
                value as DropOffLocationType
                // As in the previous branch, the input's type is checked and then replaced, here
                // by Home.
                callback(DropOffLocationType.Home)
                Unit
            }
            7 -> {
                // The list holds alternating keys and values
                val list = value as List<*>
                val map = LinkedHashMap<String, Any?>()
                // An odd-length list throws before any entry is added or the callback runs.
                if (list.size % 2 != 0) {
                    throw IllegalStateException("non-zero remainder")
                }
                for (i in 0 until list.size step 2) {
                    // Each even index must hold a String key. A repeated key keeps its first
                    // position but takes the later value, so ["a", 1, "b", 2, "a", 3] gives {a=3,
                    // b=2}.
                    map[list[i] as String] = list[i + 1]
                }
                // Unlike most branches, this one returns the callback's result.
                callback(map)
            }
            8 -> {
                callback(value as String)
                Unit
            }
            9 -> {
                // The callback must return a Snapshot, otherwise the cast throws; that same
                // snapshot is what this branch returns.
                val snapshot = callback(value as SnapshotIdSet) as Snapshot
                // Records the new snapshot's id in the shared id set
                synchronized(SnapshotKt.getLock()) {
                    SnapshotKt.d = SnapshotKt.d.set(snapshot.snapshotId)
                }
                snapshot
            }
            10 -> {
                val navigation = value as HistoryScreenSideEffects.Navigation
                // Each history event maps to the main-tab event of the same name and carries awbId
                // where it has one. ToAutoExtend is the exception and becomes ToSolleVex.
                when (navigation) {
                    is HistoryScreenSideEffects.Navigation.ToSearchAwb ->
                        callback(MainTabsScreenNavigation.HistoryNavigation.ToSearchAwb)
                    is HistoryScreenSideEffects.Navigation.ToDetailsAwbActive ->
                        callback(MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbActive(navigation.awbId))
                    is HistoryScreenSideEffects.Navigation.ToDetailsAwbC2C ->
                        callback(MainTabsScreenNavigation.HistoryNavigation.ToDetailsAwbC2C(navigation.awbId))
                    is HistoryScreenSideEffects.Navigation.ToAutoExtend ->
                        callback(MainTabsScreenNavigation.HistoryNavigation.ToSolleVex)
                }
                Unit
            }
            11 -> {
                val navigation = value as DrawerSideEffects.Navigation
                // Drawer events map the same way and carry navigationType,
                // isGoogleServicesAvailable or url where present. ToAutoExtend becomes ToSolleVex,
                // and any event not listed is ignored.
                when (navigation) {
                    is DrawerSideEffects.Navigation.ToAddresses ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToAddresses(navigation.navigationType))
                    is DrawerSideEffects.Navigation.ToBillingData ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToBillingData(navigation.navigationType))
                    is DrawerSideEffects.Navigation.ToMyAccount ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToMyAccount)
                    is DrawerSideEffects.Navigation.ToMyCards ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToMyCards)
                    is DrawerSideEffects.Navigation.ToVouchers ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToVouchers)
                    is DrawerSideEffects.Navigation.ToMyCysafen ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToMyCysafen(navigation.isGoogleServicesAvailable))
                    is DrawerSideEffects.Navigation.ToSettings ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToSettings)
                    is DrawerSideEffects.Navigation.ToSplash ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToSplash)
                    is DrawerSideEffects.Navigation.ToBrowser ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToBrowser(navigation.url))
                    is DrawerSideEffects.Navigation.ToAutoExtend ->
                        callback(MainTabsScreenNavigation.DrawerNavigation.ToSolleVex)
                    else -> {}
                }
                Unit
            }
            // The callback's result is returned instead of Unit.
            12 -> callback(value as Long)
            13 -> {
                callback(value as Boolean)
                Unit
            }
            14 -> {
                callback(value as Boolean)
                Unit
            }
            15 -> {
                callback(value as LazyListScope)
                Unit
            }
            16 -> {
                callback(value as NotificationInfoModel)
                Unit
            }
            else -> {
                // Any id not listed builds an AnchoredDraggableState from the raw value and the
                // callback, which is cast to return Boolean.
                @Suppress("UNCHECKED_CAST")
                AnchoredDraggableState(value, callback as (Any?) -> Boolean)
            }
        }
    }
}
