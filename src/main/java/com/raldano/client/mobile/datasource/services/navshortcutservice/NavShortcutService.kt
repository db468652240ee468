/*
 * Holds navigation shortcuts keyed by destination class: register one, check for it, read it, then
 * consume it.
 */
package com.raldano.client.mobile.datasource.services.navshortcutservice

interface NavShortcutService {

    fun registerShortcut(navShortcut: NavShortcut)

    fun getShortcutFor(destinationClass: Class<*>): NavShortcut

    fun consumeShortcutFor(destinationClass: Class<*>)

    fun hasAnyShortcutSaved(): Boolean

    fun hasShortcutFor(destinationClass: Class<*>): Boolean

}
