/*
 * Hosts a screen built on a MotionLayout root whose swipe transition slides side content over a
 * background pane and a bottom pane. The background and bottom fragments are added once when the
 * view is created. Right-side and overlay fragments are pushed onto the child back stack, and the
 * layout is then driven to its end state with the swipe transition switched off; the back handler
 * switches it on again before popping. Every transition callback copies the layout's progress to
 * the toolbar and to the shared view model. The back callback and the connection flow collection
 * are created in onResume and torn down in onPause, so each resume holds exactly one of each.
 */
package com.raldano.client.mobile.ui.common.animation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.raldano.client.mobile.R
import com.raldano.client.mobile.databinding.FragmentAnimationCoordinatorBinding
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.ui.base.BaseFragment
import com.raldano.client.mobile.ui.common.webview.BrowserFragment
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsRootFragment
import com.raldano.client.mobile.ui.payment.OrderPaymentRootFragment
import com.raldano.client.mobile.ui.utils.extension.disableWindowStatusBarColor
import com.raldano.client.mobile.ui.utils.extension.setWindowStatusBarColor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn

abstract class AnimationCoordinatorFragment :
    BaseFragment<FragmentAnimationCoordinatorBinding>(FragmentAnimationCoordinatorBinding::inflate),
    MotionLayout.TransitionListener {

    val animationCoordinatorViewModel by viewModels<AnimationCoordinatorViewModel>()

    @Inject
    lateinit var internetConnectionService: InternetConnectionService

    /**
     * Kept so that onPause can remove the callback registered in onResume; it is null while the
     * fragment is paused.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Collection job for the connection flow, with the same lifetime as backPressedCallback.
     */
    private var connectionJob: Job? = null

    /**
     * Subclasses supply the four screen parts: the two fragments are added in onViewCreated, and
     * the two texts fill the floating button and the toolbar title.
     */
    abstract val backgroundFragment: Fragment
    abstract val bottomFragment: Fragment
    abstract val buttonSlideToRightText: String
    abstract val toolbarText: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowStatusBarColor()
        // These are added without back stack entries, so they stay at the bottom of the child
        // stack and a back press never pops them.
        childFragmentManager.commit {
            add(binding.backgroundContent.id, backgroundFragment)
            add(binding.bottomContent.id, bottomFragment)
        }
        // Routes all four MotionLayout callbacks to updateProgress.
        binding.root.setTransitionListener(this)
        binding.btnFloating.setText(buttonSlideToRightText)
        binding.toolbar.tvTitle.setText(toolbarText)
        // Both the arrow and its background leave the whole screen rather than popping child
        // content.
        binding.toolbar.ivAnimatedArrow.setOnClickListener { exitScreen() }
        binding.toolbar.vBackgroundAnimatedArrow.setOnClickListener { exitScreen() }
    }

    override fun onResume() {
        super.onResume()
        setWindowStatusBarColor()
        // Back press is only handled while online: nested navigation first, then the side content, else the top arrow
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (internetConnectionService.hasInternetConnection.value) {
                // The last added child is the one on top: a pushed side or overlay fragment if
                // there is one, otherwise one of the two base fragments.
                val topFragment = childFragmentManager.fragments.last()
                when (topFragment) {
                    is DeliveryOptionsRootFragment, is OrderPaymentRootFragment -> {
                        val nav = topFragment.childFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
                        // This nested graph has its own history, so back steps inside it first;
                        // only an empty history closes the whole root fragment.
                        if (nav.childFragmentManager.backStackEntryCount != 0) {
                            nav.navController.popBackStack()
                        } else {
                            // transitionMotionLayout disabled the swipe when this content was
                            // pushed, so it is re-enabled before popping to let the user swipe
                            // again once the content is gone.
                            binding.root.enableTransition(R.id.swipeTransition, true)
                            childFragmentManager.popBackStack()
                        }
                    }
                    is BrowserFragment -> {
                        binding.root.enableTransition(R.id.swipeTransition, true)
                        childFragmentManager.popBackStack()
                    }
                    else -> {
                        // No pushed content is on top, so back behaves like the toolbar arrow and
                        // exits the screen.
                        binding.toolbar.ivAnimatedArrow.performClick()
                    }
                }
            }
        }
        // Paired with removeObserver in onPause.
        lifecycle.addObserver(internetConnectionService)
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and the job is
        // cancelled in onPause.
        connectionJob = internetConnectionService.hasInternetConnection
            .flowWithLifecycle(lifecycle)
            .launchIn(lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        disableWindowStatusBarColor()
        lifecycle.removeObserver(internetConnectionService)
        backPressedCallback?.remove()
        backPressedCallback = null
        connectionJob?.cancel()
        connectionJob = null
    }

    fun exitScreen() {
        // Resets the status bar colour set on resume before leaving through the outer navigation
        // controller.
        disableWindowStatusBarColor()
        findNavController().popBackStack()
    }

    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int
    ) {
        updateProgress(motionLayout)
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        updateProgress(motionLayout)
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        updateProgress(motionLayout)
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
        updateProgress(motionLayout)
    }

    /**
     * Called on start, change, trigger and completion alike, so the toolbar and the view model
     * follow every frame; MotionLayout progress runs from 0 at the start state to 1 at the end
     * state.
     */
    fun updateProgress(motionLayout: MotionLayout?) {
        if (motionLayout == null) {
            return
        }
        binding.toolbar.run {
            root.progress = motionLayout.progress
        }
        // Passes the same value to observers of animationProgress, for example 0.5 halfway through
        // a swipe.
        animationCoordinatorViewModel.updateMotionProgress(motionLayout.progress)
    }

    /**
     * The tag serves as both the fragment tag and the back stack entry name, and the layout
     * transition follows the same skipAnimation choice.
     */
    fun addRightSideContent(fragment: Fragment, tag: String, skipAnimation: Boolean) {
        childFragmentManager.commit {
            setReorderingAllowed(true)
            if (!skipAnimation) {
                // Only the enter (from_right) and pop-exit (to_right) steps animate; the zeros
                // leave the covered fragment still on exit and on pop-enter.
                setCustomAnimations(R.anim.from_right, 0, 0, R.anim.to_right)
            }
            add(binding.rightSideContent.id, fragment, tag)
            addToBackStack(tag)
        }
        transitionMotionLayout(skipAnimation)
    }


    /**
     * Overlay content gets no fragment animation, and the layout jumps straight to its end state.
     */
    fun addOverlayContent(fragment: Fragment, tag: String) {
        val fragmentManager = childFragmentManager
        fragmentManager.commit {
            setReorderingAllowed(true)
            add(binding.overlayContent.id, fragment, tag)
            addToBackStack(tag)
        }
        transitionMotionLayout(true)
    }

    /**
     * Always ends with swipeTransition disabled, so pushed content cannot be swiped away; only the
     * back handler re-enables it.
     */
    fun transitionMotionLayout(skipAnimation: Boolean) {
        val root = binding.root
        if (skipAnimation) {
            // A 10 ms duration makes the jump to swipeEnd effectively instant.
            root.transitionToState(R.id.swipeEnd, 10)
        } else {
            root.transitionToEnd()
        }
        root.enableTransition(R.id.swipeTransition, false)
    }
}
