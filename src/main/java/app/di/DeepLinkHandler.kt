/*
 * Adapts a one-argument callback into a deep-link call on the activity and carries proxyRetention
 * through; variant decides how the argument is read.
 */
package app.di

import android.net.Uri
import com.raldano.client.mobile.MainActivity

/**
 * Forwards a deep link, given as [Uri] or as URL string, to [MainActivity.handleDeepLink2].
 */
class DeepLinkHandler : Function1<Any?, Unit> {
    val variant: Int
    val activity: MainActivity
    val proxyRetention: Boolean

    constructor(
        activity: MainActivity,
        proxyRetention: Boolean,
        variant: Int
    ) {
        this.variant = variant
        this.activity = activity
        this.proxyRetention = proxyRetention
    }

    override fun invoke(p1: Any?) {
        // Variants 0 and 1 expect a Uri and any other variant expects a String to parse. An
        // argument of the wrong type throws ClassCastException.
        when (variant) {
            0 -> activity.handleDeepLink2(p1 as Uri, this.proxyRetention)
            1 -> activity.handleDeepLink2(p1 as Uri, this.proxyRetention)
            else -> activity.handleDeepLink2(Uri.parse(p1 as String), this.proxyRetention)
        }
    }
}
