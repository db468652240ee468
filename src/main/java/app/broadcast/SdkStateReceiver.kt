/*
 * Routes Android broadcasts to one of several listener objects, with [method] choosing both the
 * type [tracker] is cast to and the handling path. Path 0 checks the active network and, when
 * connected, hands a BackgroundTask to a single-thread executor. Paths 1 to 3 filter on token and
 * profile change actions and pass the old and new parcelable extras to the matching tracker
 * callback. Path 4 turns airplane-mode and connectivity broadcasts into messages sent through the
 * tracker's i field, and any other method calls SyncTask.handleBroadcast. A tracker whose type
 * does not match method throws ClassCastException on the first broadcast.
 */
package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenTracker
import com.facebook.Profile
import com.facebook.ProfileTracker
import com.facebook.internal.Utility
import com.singular.sdk.internal.Utils
import com.squareup.picasso.J_2
import com.squareup.picasso.m_2

import sync.SyncTask
import tasks.BackgroundTask

import java.util.concurrent.Executors

/**
 * Broadcast receiver shared by several SDK components; [method] selects how [tracker] is notified.
 */
class SdkStateReceiver(@JvmField val tracker: Any?, @JvmField val method: Int) :
    BroadcastReceiver() {

    /**
     * The flag argument is not used, so this constructor behaves exactly like the two-argument
     * one.
     */
    constructor(tracker: Any?, method: Int, flag: Boolean) : this(tracker, method)

    /**
     * Paths 0 to 3 dereference intent with !!, so a null intent throws there, while path 4 checks
     * for null and does nothing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (method) {
            0 -> {
                NetworkStateLog.logger.debug("onReceive() action=%s ", intent!!.action)
                val singularLog = Utils.a
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo =
                    connectivityManager.activeNetworkInfo // We are only interested in the active network
                // activeNetworkInfo is null when no default network exists, and the null check
                // then skips the background work entirely.
                if (netInfo != null && netInfo.isConnected) { // Testing network connectivity
                    // Each connected broadcast creates its own executor; calling shutdown right
                    // after execute still lets the queued task run but accepts no more, so the
                    // thread ends after the task finishes.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(BackgroundTask(this, 15))
                    executor.shutdown()
                }
            }
            1 -> {
                val that = tracker as AccessTokenTracker
                // Broadcasts with any other action are ignored; if an extra is missing,
                // getParcelableExtra returns null and the tracker receives null for that token.
                if ("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED" == intent!!.action) {
                    Utility.logd(AccessTokenTracker.d, "AccessTokenChanged")
                    val oldAccessToken =
                        intent.getParcelableExtra<AccessToken>("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN")
                    val currentAccessToken =
                        intent.getParcelableExtra<AccessToken>("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN")
                    that.onCurrentAccessTokenChanged(oldAccessToken, currentAccessToken)
                }
            }
            2 -> {
                val that = tracker as AuthenticationTokenTracker
                if ("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED" == intent!!.action) {
                    Utility.logd(
                        AuthenticationTokenTracker.d,
                        "AuthenticationTokenChanged"
                    )
                    val oldToken =
                        intent.getParcelableExtra<AuthenticationToken>("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN")
                    val currentToken =
                        intent.getParcelableExtra<AuthenticationToken>("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN")
                    that.onCurrentAuthenticationTokenChanged(oldToken, currentToken)
                }
            }
            3 -> {
                val that = tracker as ProfileTracker
                if ("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED" == intent!!.action) {
                    val oldProfile =
                        intent.getParcelableExtra<Profile>("com.facebook.sdk.EXTRA_OLD_PROFILE")
                    val newProfile =
                        intent.getParcelableExtra<Profile>("com.facebook.sdk.EXTRA_NEW_PROFILE")
                    that.onCurrentProfileChanged(oldProfile, newProfile)
                }
            }
            4 -> {
                val that = tracker as m_2
                if (intent != null) {
                    val action = intent.action
                    if ("android.intent.action.AIRPLANE_MODE" == action) {
                        // Without a state extra nothing is sent; otherwise the boolean becomes
                        // arg1, so airplane mode turning on sends message 10 with arg1 1, and
                        // turning off sends arg1 0.
                        if (intent.hasExtra("state")) {
                            val airplaneModeOn = intent.getBooleanExtra("state", false)
                            that.i.sendMessage(
                                that.i.obtainMessage(
                                    10,
                                    if (airplaneModeOn) 1 else 0,
                                    0
                                )
                            )
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                        val keyBuilder = J_2.a
                        val cm =
                            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = cm.activeNetworkInfo
                        // The network info travels as the message object and is null when no
                        // network is active.
                        that.i.sendMessage(that.i.obtainMessage(9, networkInfo))
                    }
                }
            }
            else -> {
                // Reached for every method value other than 0 through 4, with the intent and
                // context left unused.
                val that = tracker as SyncTask
                that.handleBroadcast()
            }
        }
    }
}
