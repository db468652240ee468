/*
 * Keeps at most one shortcut per destination class name in a plain HashMap. Registering a second
 * shortcut for the same destination overwrites the first until it is consumed.
 */
package com.raldano.client.mobile.datasource.services.navshortcutservice

import javax.inject.Inject

class NavShortcutServiceImpl @Inject constructor() : NavShortcutService {

    private val shortcuts = hashMapOf<String, NavShortcut>()

    override fun registerShortcut(navShortcut: NavShortcut) {
        shortcuts[navShortcut.destination.name] = navShortcut
    }

    /**
     * Throws NullPointerException when nothing is registered for the class, so check
     * hasShortcutFor first.
     */
    override fun getShortcutFor(destinationClass: Class<*>): NavShortcut =
        shortcuts[destinationClass.name]!!

    override fun consumeShortcutFor(destinationClass: Class<*>) {
        shortcuts.remove(destinationClass.name)
    }

    override fun hasAnyShortcutSaved(): Boolean {
        return shortcuts.isNotEmpty()
    }

    override fun hasShortcutFor(destinationClass: Class<*>): Boolean =
        shortcuts.containsKey(destinationClass.name)

}
