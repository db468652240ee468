/*
 * Wraps one single-argument function so it can serve as many callback types: color-space double
 * functions, map cluster and item listeners, activity results, deep-link resolution, list
 * transforms, a snapshot observer handle and task completion. Each override forwards its argument
 * to function, and where a method branches, the fixed kind chooses whether the result is returned,
 * cast, mapped over a list or replaced by true. Both fields are set once, so an instance always
 * behaves the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.globalWriteObservers
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.raldano.client.mobile.ui.oohes.map.models.OohMapMarkerModel
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams

public class LambdaAdapter(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, Any?>
) : DoubleFunction,
    ClusterManager.OnClusterClickListener<ClusterItem>,
    ClusterManager.OnClusterItemClickListener<ClusterItem>,
    ClusterManager.OnClusterItemInfoWindowClickListener<ClusterItem>,
    ClusterManager.OnClusterItemInfoWindowLongClickListener<ClusterItem>,
    ActivityResultCallback<Any?>,
    SingularLinkHandler,
    Function<Any?, Any?>,
    ObserverHandle,
    OnCompleteListener<Any> {

    // DoubleFunction
    override fun invoke(value: Double): Double = when (kind) {
        0 -> (function(value) as Number).toDouble()
        1 -> (function(value) as Number).toDouble()
        2 -> (function(value) as Number).toDouble()
        else -> (function(value) as Number).toDouble()
    }

    // ActivityResultCallback
    override fun onActivityResult(result: Any?) {
        when (kind) {
            14 -> function(result)
            15 -> function(result)
            else -> function(result as ActivityResult?)
        }
    }

    // ClusterManager click listeners
    override fun onClusterClick(cluster: Cluster<ClusterItem>?): Boolean = when (kind) {
        // Kind 4 passes only the cluster's position and always reports the click as handled; other
        // kinds let the function decide, and a non-Boolean result throws on the cast.
        4 -> { function(cluster!!.position); true }
        6 -> function(cluster) as Boolean
        else -> function(cluster) as Boolean
    }

    override fun onClusterItemClick(item: ClusterItem?): Boolean = when (kind) {
        // Kind 5 needs a non-null OohMapMarkerModel; any other item fails the cast.
        5 -> { function((item as OohMapMarkerModel?)!!); true }
        7 -> function(item) as Boolean
        else -> function(item) as Boolean
    }

    override fun onClusterItemInfoWindowClick(item: ClusterItem?) {
        when (kind) {
            8 -> function(item)
            else -> function(item)
        }
    }

    override fun onClusterItemInfoWindowLongClick(item: ClusterItem?) {
        when (kind) {
            9 -> function(item)
            else -> function(item)
        }
    }

    // SingularLinkHandler
    override fun onResolved(singularLinkParams: SingularLinkParams?) {
        // The deep-link string is parsed into a Uri before forwarding; null params throw at the
        // !!.
        function(Uri.parse(singularLinkParams!!.getDeeplink()))
    }

    // Function
    override fun apply(input: Any?): Any? = when (kind) {
        17 -> function(input)
        // These kinds give the whole list to the function and expect a list back; the others apply
        // function to each element.
        18, 20, 22, 23, 25 -> function(input as List<*>) as List<*>?
        19, 21, 24 -> (input as List<*>).map(function)
        else -> (input as List<*>).map(function)
    }

    // ObserverHandle: unregisters the global write observer
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Removal happens under the shared lock; the global snapshot is advanced only after the
        // lock is released.
        synchronized(lock) {
            globalWriteObservers = globalWriteObservers - (function as (Any) -> Unit)
        }
        advanceGlobalSnapshot()
    }

    // OnCompleteListener
    override fun onComplete(task: Task<Any>) {
        function(task)
    }
}
