package com.raldano.client.mobile.ui.tutorial

/**
 * A tutorial page that plays its animation when asked; the tag is the page's position.
 */
interface OnAnimationRequestedListener {
    var animationRequestedListenerTag: Int
    fun playAnimation()
}
