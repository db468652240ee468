// Stand-in for the part of the private partner sign-in SDK (package ro.calmero.auth, on no
// registry) that the tree lacks: the hub through which a code that comes back from the browser
// login (the redirect to the app's deep-link scheme) reaches the in-tree EmagAuthenticatorImpl.
// No browser signs in here: deliver() is called by whatever receives the redirect, or by a test;
// until then a login started in the browser gets no answer.
package ro.calmero.auth.internal

import android.net.Uri
import java.util.concurrent.CopyOnWriteArraySet

object CodeCallback {
    interface Observer {
        fun onEvent(code: String?)
    }

    private val observers = CopyOnWriteArraySet<Observer>()

    fun addObserver(observer: Observer): Boolean = observers.add(observer)

    fun removeObserver(observer: Observer): Boolean = observers.remove(observer)

    /** Hands [code] (null or empty when the login failed) to every registered observer. */
    @JvmStatic
    fun deliver(code: String?) = observers.forEach { it.onEvent(code) }

    /** Hands on the code query parameter of the login's redirect [uri]. */
    @JvmStatic
    fun deliver(uri: Uri) = deliver(uri.getQueryParameter("code"))
}
