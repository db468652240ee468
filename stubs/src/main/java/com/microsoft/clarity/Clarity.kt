// Stand-in for the Microsoft Clarity session-recording SDK (com.microsoft.clarity:clarity), which no
// registry here serves. Only the members the app calls. Nothing is recorded or uploaded: the object
// keeps the session state that the callers read back (started, paused, session id, screen name,
// custom user id).
package com.microsoft.clarity

import android.content.Context
import java.util.UUID

object Clarity {
    @Volatile private var config: ClarityConfig? = null
    @Volatile private var paused = false
    @Volatile var sessionId: String? = null; private set
    @Volatile var currentScreenName: String? = null; private set
    @Volatile var customUserId: String? = null; private set

    /** Starts a session for [config]'s project; false when the project id is blank. */
    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        if (config.projectId.isBlank()) return false
        this.config = config
        paused = false
        sessionId = UUID.randomUUID().toString()
        return true
    }

    /** Ends the current session and starts another; [callback] gets the new id. False before initialize. */
    @JvmStatic
    fun startNewSession(callback: (String) -> Unit): Boolean {
        if (config == null) return false
        val id = UUID.randomUUID().toString()
        sessionId = id
        paused = false
        callback(id)
        return true
    }

    @JvmStatic
    fun pause(): Boolean {
        if (config == null) return false
        paused = true
        return true
    }

    @JvmStatic
    fun resume(): Boolean {
        if (config == null || !paused) return false
        paused = false
        return true
    }

    @JvmStatic
    fun isPaused(): Boolean = paused

    @JvmStatic
    fun setCurrentScreenName(screenName: String?): Boolean {
        currentScreenName = screenName
        return config != null
    }

    /** A blank id is refused; null clears it. */
    @JvmStatic
    fun setCustomUserId(customUserId: String?): Boolean {
        if (customUserId != null && customUserId.isBlank()) return false
        this.customUserId = customUserId
        return config != null
    }
}
