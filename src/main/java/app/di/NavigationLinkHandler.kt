/*
 * Packs four Play services and navigation callbacks into one class. owner and payload are cast per
 * callback, and redirect is passed along as the flag each target needs. Dynamic links expect a
 * MainActivity and the launch Intent; drawer selection expects a NavController and a
 * NavigationView; the config continuation expects a ConfigCacheClient and a ConfigContainer; the
 * FCM continuation expects a Context and an Intent, which the first constructor supplies. The
 * file-level suppression lets it reference internal library declarations. Every method casts
 * without checking, so an instance must be registered only under the interface that matches its
 * owner and payload.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import app.executor.ArchExecutor
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.tools.LogType
import com.raldano.client.mobile.tools.log

class NavigationLinkHandler : OnCompleteListener<PendingDynamicLinkData>, Continuation<Int, Any>,
    NavigationView.OnNavigationItemSelectedListener, SuccessContinuation<Void, ConfigContainer> {
    val owner: Any?
    val payload: Any?
    val redirect: Boolean

    constructor(
        context: Context,
        intent: Intent,
        redirect: Boolean
    ) {
        this.owner = context
        this.payload = intent
        this.redirect = redirect
    }

    constructor(
        owner: Any?,
        payload: Any?,
        redirect: Boolean
    ) {
        this.owner = owner
        this.redirect = redirect
        this.payload = payload
    }

    /**
     * This runs after the preceding step succeeds. Only when redirect is true does it replace the
     * client's cached task, and it holds the client's own lock while doing so. In both cases the
     * container is returned as an already completed task.
     */
    override fun then(result: Void?): Task<ConfigContainer> {
        val configCacheClient = this.owner as ConfigCacheClient
        val container = this.payload as ConfigContainer
        if (this.redirect) {
            synchronized(configCacheClient) {
                // The field is private to the library class; reflection spares the compiler a
                // synthetic accessor in a class it does not own.
                ConfigCacheClient::class.java.getDeclaredField("cachedContainerTask")
                    .apply { isAccessible = true }.set(configCacheClient, Tasks.forResult(container))
            }
        }
        return Tasks.forResult(container)
    }

    override fun then(task: Task<Int>): Any {
        val context = this.owner as Context
        val intent = this.payload as Intent
        // On Android O and later, a result of 402 sends the intent through
        // FcmBroadcastProcessor.bindToMessagingService; any other result passes the task through unchanged.
        return if (PlatformVersion.isAtLeastO() && task.result == 402) {
            // The bind fallback reports 403 (started by binding) whatever the bind's own outcome.
            // Private in the library, so it is reached by reflection (see then(Void?) above).
            @Suppress("UNCHECKED_CAST")
            val bound = FcmBroadcastProcessor::class.java.getDeclaredMethod(
                "bindToMessagingService", Context::class.java, Intent::class.java, Boolean::class.javaPrimitiveType
            ).apply { isAccessible = true }.invoke(null, context, intent, this.redirect) as Task<Int>
            bound.continueWith(ArchExecutor(2)) { 403 }
        } else task
    }

    /**
     * A dynamic link takes precedence over the Intent's own data, so a launch that carries both
     * handles only the dynamic link. A failed task handles neither, even when the Intent has data.
     */
    override fun onComplete(task: Task<PendingDynamicLinkData>) {
        val activity = this.owner as MainActivity
        val intent = this.payload as Intent
        if (!task.isSuccessful) {
            log(LogType.DEBUG, activity::class.simpleName, "Firebase dynamic link configuration failed")
            return
        }
        val result = task.result
        // A successful task can still yield a null result or link when no dynamic link is pending;
        // that case falls through to the Intent data.
        val link: Uri? = result?.link
        if (link != null) {
            activity.handleDeepLink2(link, this.redirect)
            return
        }
        val data = intent.data
        if (data != null) {
            activity.handleDeepLink2(data, this.redirect)
        }
    }

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val navController = this.owner as NavController
        val navigationView = this.payload as NavigationView
        // When the destination was handled, the hosting container is dismissed. An Openable parent
        // such as a drawer is closed and the method returns. Otherwise, a bottom sheet behavior
        // found for the view, if any, is set to state 5. Unhandled items leave both untouched.
        val handled = NavigationUI.onNavDestinationSelected(menuItem, navController, this.redirect)
        if (handled) {
            val parent = navigationView.parent
            if (parent is Openable) {
                parent.close()
                return handled
            }
            val behavior = NavigationUI.findBottomSheetBehavior(navigationView)
            if (behavior != null) {
                behavior.setState(5)
            }
        }
        return handled
    }
}
