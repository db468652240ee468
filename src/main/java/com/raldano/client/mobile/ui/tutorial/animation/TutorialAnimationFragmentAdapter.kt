/*
 * Feeds ViewPager2 one TutorialAnimationFragment per tutorial page, passing the page's resources
 * and position as arguments. Fragments after page 0 are kept so that a caller can fetch one by
 * position through getAnimationRequestedListener and start its animation.
 */
package com.raldano.client.mobile.ui.tutorial.animation

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldano.client.mobile.ui.tutorial.OnAnimationRequestedListener
import com.raldano.client.mobile.ui.tutorial.TutorialFragment
import com.raldano.client.mobile.ui.tutorial.model.TutorialPage

class TutorialAnimationFragmentAdapter(
    parentFragment: TutorialFragment,
    private val tutorialPages: List<TutorialPage>
) : FragmentStateAdapter(parentFragment) {

    /**
     * Holds only fragments above position 0 that have been created but not yet requested.
     */
    private val fragments: ArrayList<OnAnimationRequestedListener> = arrayListOf()

    override fun createFragment(position: Int): TutorialAnimationFragment = TutorialAnimationFragment().also {
        // The first page plays on its own; later pages wait until they are requested
        if (position != 0) fragments.add(it)
        it.arguments = Bundle().apply {
            putInt(TutorialAnimationFragment.BUNDLE_KEY_TUTORIAL_IMAGE, tutorialPages[position].animation)
            putInt(TutorialAnimationFragment.BUNDLE_KEY_TUTORIAL_DESCRIPTION, tutorialPages[position].description)
            putInt(TutorialAnimationFragment.BUNDLE_KEY_TUTORIAL_PAGE_POSITION, position)
        }
    }

    fun getAnimationRequestedListener(position: Int): OnAnimationRequestedListener? {
        // The tag stays 0 until the fragment's onViewCreated runs, so a page whose view does not
        // exist yet is not found. A found listener is removed, so a second request for the same
        // position returns null unless that page is created again.
        val listener = fragments.find { it.animationRequestedListenerTag == position } ?: return null
        fragments.remove(listener)
        return listener
    }

    override fun getItemCount(): Int = tutorialPages.size
}
