/*
 * Produces the Bundle a saved-state registry stores for one of several owners, and kind chooses
 * the owner. Kinds 0 and 3 encode a delegated value with its serializer. Kind 1 flushes pending
 * values into a SavedStateHandleImpl and bundles its entries, and 2 converts a
 * SaveableStateRegistry's saved map. Kind 4 delegates to ComponentActivity, 5 asks a
 * NavHostController, and any other kind handles a NavHostFragment. source must be of the type its
 * kind expects, or the cast fails.
 */
package app.savedstate

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.core.os.bundleOf
import androidx.lifecycle.internal.SavedStateHandleImpl
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.serialization.encodeToSavedState
import app.delegate.SavedStateDelegate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * [SavedStateRegistry.SavedStateProvider] that builds the saved [Bundle] of
 * [source]; [kind] selects the kind of source.
 */
public class StateSaver(
    public val source: Any?,
    public val kind: Int,
) : SavedStateRegistry.SavedStateProvider {

    @Suppress("UNCHECKED_CAST")
    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                val state = source as SavedStateProperty
                encodeToSavedState(
                    state.serializer,
                    state.value,
                    state.configuration,
                )
            }
            1 -> {
                val handle = source as SavedStateHandleImpl
                // Both loops walk toMap() snapshots, so handle.set calls made inside them cannot
                // disturb the iteration. They run before handle.a is turned into pairs.
                for ((key, flow) in handle.d.toMap()) {
                    handle.set(key as String, (flow as MutableStateFlow<*>).value)
                }
                for ((key, provider) in handle.b.toMap()) {
                    handle.set(key as String, (provider as SavedStateRegistry.SavedStateProvider).saveState())
                }
                val pairs = handle.a.map { (key, value) -> (key as String) to value }.toTypedArray()
                bundleOf(*pairs)
            }
            2 -> {
                val registry = source as SaveableStateRegistry
                val map = registry.performSave()
                val outBundle = Bundle()
                for ((key, value) in map) {
                    // putParcelableArrayList needs an ArrayList, so a value that already is one is
                    // passed as is and any other list is copied.
                    outBundle.putParcelableArrayList(
                        key,
                        value as? ArrayList<Parcelable>
                            ?: ArrayList<Parcelable>(
                                value as List<Parcelable>,
                            ),
                    )
                }
                outBundle
            }
            3 -> {
                val delegate = source as SavedStateDelegate
                encodeToSavedState(
                    delegate.serializer,
                    delegate.value,
                    delegate.configuration,
                )
            }
            4 -> {
                ComponentActivity.c(source as ComponentActivity)
            }
    // NavHostController
            5 -> {
                val navController = source as NavHostController
                // A null result from saveState becomes Bundle.EMPTY, so this kind never returns
                // null.
                navController.saveState() ?: Bundle.EMPTY
            }
            else -> {
                val fragment = source as NavHostFragment
                // When x0 is 0 an empty bundle is returned; otherwise x0 is stored under the graph
                // id key, so x0 = 5 gives a one-entry bundle holding 5.
                if (fragment.x0 != 0) bundleOf(
                        "android-support-nav:fragment:graphId" to fragment.x0,
                    ) else Bundle.EMPTY
            }
        }
    }
}
