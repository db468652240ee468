/*
 * Contract for reacting to a logout; a caller that omits the reason passes WithIntention.
 */
package com.raldano.client.mobile.ui

interface LogoutBehaviour {

    fun onLogout(reason: LogoutReason = LogoutReason.WithIntention)
}
