/*
 * Handles completion of a Graph API request: kind 0 hands the response to AppEventsCAPIManager's
 * settings parser, while any other kind ignores the response and only logs an app-events message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Logger

class AppIndexCallback(
    val kind: Int,
) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        when (kind) {
            0 -> AppEventsCAPIManager.getCAPIGSettingsFromGraphResponse(response)
            else -> Logger.log(LoggingBehavior.APP_EVENTS, ViewIndexer.TAG, "App index sent to FB!")
        }
    }
}
