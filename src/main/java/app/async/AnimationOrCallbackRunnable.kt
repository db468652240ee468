/*
 * Stores the arguments for one of two deferred actions in six untyped fields and casts them back
 * in run(), choosing the branch from the variant fixed by whichever public constructor was used.
 * The search-bar path chains a 75 ms fade of the bar's children with a 300 ms expand animator,
 * attaches listeners, starts the set and saves it on the helper. The image path rebuilds an
 * ImageResponse for its callback.
 */
package app.async

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import app.cache.ViewAnimatorUpdateListener
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.MultiViewUpdateListener
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.search.c_2

/**
 * Runs either the search bar expand animation (variant 0) or hands an image
 * response to its callback (any other variant).
 */
class AnimationOrCallbackRunnable : Runnable {
    /**
     * Only 0 selects the animation branch. The image constructor passes 1, and any non-zero value
     * reaches the callback branch.
     */
    val variant: Int
    /**
     * Means skipAnimation in the animation branch and cachedRedirect in the callback branch.
     */
    val flag: Boolean
    val owner: Any?
    val subject: Any?
    val content: Any?
    val target: Any?

    private constructor(variant: Int, flag: Boolean, owner: Any?, subject: Any?, content: Any?, target: Any?) {
        this.variant = variant
        this.flag = flag
        this.owner = owner
        this.subject = subject
        this.content = content
        this.target = target
    }

    /**
     * Request, error, bitmap and callback go into owner, subject, content and target, the same
     * order in which run() casts them back.
     */
    constructor(request: ImageRequest, error: Exception?, cachedRedirect: Boolean, bitmap: Bitmap?, callback: ImageRequest.Callback) : this(
        1, cachedRedirect, request, error, bitmap, callback,
    )

    constructor(helper: c_2, searchBar: SearchBar, expandedView: View, appBarLayout: AppBarLayout?, skipAnimation: Boolean) : this(
        0, skipAnimation, helper, searchBar, expandedView, appBarLayout,
    )

    override fun run() {
        when(variant) {
            0 -> {
                val helper = owner as c_2
                val searchBar = subject as SearchBar
                val expandedView = content as View
                val appBarLayout = target as AppBarLayout?
                val set = AnimatorSet()
                val viewsToFadeDuringTransition = ViewUtils.getChildren(searchBar)
                // The center view is dropped from the fade list, so it keeps its alpha while every
                // other child fades from 1 to 0.
                if(searchBar.centerView != null) {
                    viewsToFadeDuringTransition.remove(searchBar.centerView)
                }
                val fadeOut = ValueAnimator.ofFloat(1f, 0f)
                fadeOut.addUpdateListener(MultiViewUpdateListener.alphaListener(viewsToFadeDuringTransition))
                fadeOut.addUpdateListener(ViewAnimatorUpdateListener(expandedView, 3))
                fadeOut.duration = 75L
                fadeOut.interpolator = AnimationUtils.LINEAR_INTERPOLATOR
                set.playSequentially(
                    fadeOut,
                    c_2.a(searchBar, expandedView, appBarLayout)
                        .setDuration(300L)
                        .addListener(ContentEncryptionHelper(helper, searchBar, 0))
                        .expandAnimator
                )
                set.addListener(SearchBarAnimatorListener(helper, 0))
                // Each entry of helper.b is cast to AnimatorListenerAdapter, so an entry of any
                // other type throws ClassCastException here.
                for(listener in helper.b) {
                    set.addListener(listener as AnimatorListenerAdapter)
                }
                // AnimatorSet.setDuration applies to every child animation, so the fade and the
                // expand both complete immediately.
                if(flag) {
                    set.setDuration(0L)
                }
                set.start()
                helper.i = set
            }
            else -> {
                val request = owner as ImageRequest
                val error = subject as Exception?
                val bitmap = content as Bitmap?
                val callback = target as ImageRequest.Callback
                callback.onCompleted(ImageResponse(request, error, flag, bitmap))
            }
        }
    }
}
