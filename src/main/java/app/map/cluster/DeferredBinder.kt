/*
 * Applies a deferred update picked by kind from six untyped slots. Kind 0 binds a cluster manager
 * to a renderer and four click callbacks, and wraps each callback in a LambdaAdapter with its own
 * code. Any other kind refreshes a saveable-state holder and drops its registered entry when the
 * registry or key changed. The slots are read again on each invoke, so one instance can run
 * repeatedly.
 */
package app.map.cluster

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.helpers.LambdaAdapter
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer

class DeferredBinder(
        val receiver: Any?,
        val arg1: Any?,
        val arg2: Any?,
        val arg3: Any?,
        val arg4: Any?,
        val arg5: Any?,
        val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val mgr = receiver as ClusterManager<ClusterItem>?
                val renderer = arg1 as ClusterRenderer<ClusterItem>?
                val onClusterClick = arg2 as (Cluster<ClusterItem>) -> Boolean
                val onClusterItemClick = arg3 as (ClusterItem) -> Boolean
                val onClusterItemInfoWindowClick = arg4 as (ClusterItem) -> Unit
                val onClusterItemInfoWindowLongClick = arg5 as (ClusterItem) -> Unit
                if (mgr == null) return
                if (renderer == null) return
                // Assigning only on a change keeps an unchanged renderer in place instead of
                // swapping it for itself.
                if (mgr.renderer != renderer) mgr.renderer = renderer
                mgr.setOnClusterClickListener(LambdaAdapter(10, onClusterClick))
                mgr.setOnClusterItemClickListener(LambdaAdapter(11, onClusterItemClick))
                mgr.setOnClusterItemInfoWindowClickListener(LambdaAdapter(12, onClusterItemInfoWindowClick))
                mgr.setOnClusterItemInfoWindowLongClickListener(LambdaAdapter(13, onClusterItemInfoWindowLongClick))
            }
            else -> {
                val holder = receiver as androidx.compose.runtime.saveable.a_2
                val saver = arg1 as Saver<Any?, Any>
                val registry = arg2 as SaveableStateRegistry?
                val key = arg3 as String
                val inputs = arg5 as Array<Any?>
                // the registered entry has to be replaced when the registry or the key changed
                var outdated = false
                // The registry is compared by identity and the key by equality, and a change in
                // either marks an existing entry outdated. The saver, arg4 and inputs are stored
                // on every call and never force re-registration.
                if (holder.b !== registry) {
                    holder.b = registry
                    outdated = true
                }
                if (holder.c != key) {
                    holder.c = key
                    outdated = true
                }
                holder.a = saver
                holder.d = arg4
                holder.e = inputs
                val entry = holder.f
                if (entry != null && outdated) {
                    entry.unregister()
                    holder.f = null
                    holder.a()
                }
            }
        }
    }
}
