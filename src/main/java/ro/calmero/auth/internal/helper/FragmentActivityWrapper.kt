/*
 * Holds whichever activity or fragment started the login, plus an optional result launcher, and
 * exposes one context and one launch call. The launcher is tried first, then the activity, then
 * the fragment; with neither host, both context and startActivityForResult throw
 * IllegalStateException.
 */
package ro.calmero.auth.internal.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Wraps the activity or fragment from which the login flow is started
 */
internal class FragmentActivityWrapper(
    val activity: Activity? = null,
    val fragment: Fragment? = null,
    val launcher: ActivityResultLauncher<Intent>? = null
) {
    /**
     * The activity wins over the fragment; requireContext throws if the fragment is not attached.
     */
    val context: Context
        get() = activity ?: fragment?.requireContext() ?: throw illegalState.value

    /**
     * Lazy, so the exception is created only on the first failure and then reused.
     */
    private val illegalState = lazy {
        IllegalStateException("Cannot login without valid activity or fragment")
    }

    fun startActivityForResult(intent: Intent, requestCode: Int) {

        when {
            // With a launcher, requestCode is ignored and the result goes to the launcher's
            // callback rather than onActivityResult.
            launcher != null -> launcher.launch(intent)
            activity != null -> activity.startActivityForResult(intent, requestCode)
            fragment != null -> fragment.startActivityForResult(intent, requestCode)
            else -> throw illegalState.value
        }

    }

}
