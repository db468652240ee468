/*
 * One object serves as three different callbacks, and owner is cast to whatever the called method
 * needs: a MainActivity for deferred app-link data, a NavController for navigation-bar selection,
 * or a Context for a success callback. proxyRetention is passed through to each target unchanged.
 * Each method casts owner without checking, so an instance must be registered only under the
 * interface that matches its owner.
 */
package app.di

import android.content.Context
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.facebook.applinks.AppLinkData
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.navigation.NavigationBarView
import com.raldano.client.mobile.MainActivity

class AppLinkHandler : AppLinkData.CompletionHandler, OnSuccessListener<Void>,
    NavigationBarView.OnItemSelectedListener {

    val owner: Any?
    val proxyRetention: Boolean

    constructor(owner: Any?, proxyRetention: Boolean) {
        this.owner = owner
        this.proxyRetention = proxyRetention
    }

    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val activity = this.owner as MainActivity
        // If the link data or its target URI is null, the call ends without navigating.
        if (appLinkData != null) {
            val targetUri = appLinkData.targetUri
            if (targetUri != null) {
                activity.handleDeepLink2(targetUri, this.proxyRetention)
            }
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(menuItem, this.owner as NavController, this.proxyRetention)
    }

    override fun onSuccess(result: Void?) {
        val context = this.owner as Context
        // The application context is used when present and the given context otherwise; apply()
        // queues the write instead of blocking.
        val editor = (context.applicationContext ?: context)
            .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
        editor.putBoolean("proxy_retention", this.proxyRetention)
        editor.apply()
    }
}
