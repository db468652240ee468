/*
 * Shows one tutorial page. onViewCreated reads a Lottie animation, a description string and the
 * page position from the arguments, and the position becomes the listener tag that the adapter
 * later matches on. Page 0 starts its animation by itself in onResume. Every other page plays only
 * when a caller invokes playAnimation through OnAnimationRequestedListener.
 */
package com.raldano.client.mobile.ui.tutorial.animation

import android.os.Bundle
import android.view.View
import com.raldano.client.mobile.databinding.FragmentTutorialPictureBinding
import com.raldano.client.mobile.ui.base.BaseFragment
import com.raldano.client.mobile.ui.tutorial.OnAnimationRequestedListener

class TutorialAnimationFragment :
    BaseFragment<FragmentTutorialPictureBinding>(FragmentTutorialPictureBinding::inflate),
    OnAnimationRequestedListener {

    /**
     * Defaults to 0, so a fragment whose arguments carry no position behaves like the first page
     * and plays by itself.
     */
    private var _animationTag: Int = 0

    override var animationRequestedListenerTag: Int
        get() = _animationTag
        set(value) {
            _animationTag = value
        }

    override fun playAnimation() {
        binding.lottieAnimationView.playAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Only the first page plays by itself, once; the root's tag marks it as played
        if(binding.root.tag != true && animationRequestedListenerTag == 0) {
            playAnimation()
            binding.root.tag = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Each key is optional; a missing key leaves that view unchanged.
            if (it.containsKey(BUNDLE_KEY_TUTORIAL_IMAGE)) {
                val animationResourceId = it.getInt(BUNDLE_KEY_TUTORIAL_IMAGE)
                binding.lottieAnimationView.setAnimation(animationResourceId)
            }
            if (it.containsKey(BUNDLE_KEY_TUTORIAL_DESCRIPTION)) {
                val descriptionResourceId = it.getInt(BUNDLE_KEY_TUTORIAL_DESCRIPTION)
                binding.tvPictureDescription.text = resources.getString(descriptionResourceId)
            }
            if (it.containsKey(BUNDLE_KEY_TUTORIAL_PAGE_POSITION)) {
                // Set in onViewCreated, which runs before onResume, so onResume already sees the
                // real position when it decides whether to play.
                animationRequestedListenerTag = it.getInt(BUNDLE_KEY_TUTORIAL_PAGE_POSITION)
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_TUTORIAL_IMAGE = "BUNDLE_KEY_TUTORIAL_IMAGE"
        const val BUNDLE_KEY_TUTORIAL_DESCRIPTION = "BUNDLE_KEY_TUTORIAL_DESCRIPTION"
        const val BUNDLE_KEY_TUTORIAL_PAGE_POSITION = "BUNDLE_KEY_TUTORIAL_PAGE_POSITION"
    }
}
