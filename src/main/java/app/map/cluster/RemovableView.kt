/*
 * Pairs an invalidating compose view with its onRemove dispatching callback.
 */
package app.map.cluster

import app.register.DispatchingCallback

class RemovableView(
        val view: InvalidatingComposeView,
        val onRemove: DispatchingCallback
)
