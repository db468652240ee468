/*
 * Relays UI signals between the coordinator fragment and the fragments it hosts. Each signal is a
 * private SingleLiveEvent exposed only as read-only LiveData, so observers cannot emit, and
 * emitters go through the public methods. Most methods use postValue, which may be called off the
 * main thread and delivers later on it; onTopArrowClick and performBackgroundShadowUpdate use call
 * instead.
 */
package com.raldano.client.mobile.ui.common.animation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.raldano.client.mobile.tools.SingleLiveEvent
import com.raldano.client.mobile.ui.garbefen.livetracking.NavLiveTracking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnimationCoordinatorViewModel @Inject constructor() : ViewModel() {
    /**
     * A plain mutable flag that is neither read nor written inside this class.
     */
    var isNewGraphAttached: Boolean = false

    private val animationProgressEvent: SingleLiveEvent<Float> = SingleLiveEvent()
    val animationProgress: LiveData<Float> = animationProgressEvent

    private val topArrowClickEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val isTopArrowClicked: LiveData<Unit> = topArrowClickEvent

    private val floatingButtonVisibilityEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val floatingButtonVisibility = floatingButtonVisibilityEvent as LiveData<Boolean>

    private val backgroundShadowUpdateEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val requireBackgroundShadowUpdate: LiveData<Unit> = backgroundShadowUpdateEvent

    private val navigateEvent: SingleLiveEvent<NavLiveTracking> = SingleLiveEvent()
    val navigate: LiveData<NavLiveTracking> = navigateEvent

    private val floatingButtonClickedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onFloatingButtonClicked: LiveData<Unit> = floatingButtonClickedEvent

    private val collapsedBottomSheetHeightPercentageEvent: SingleLiveEvent<Float> = SingleLiveEvent()
    val collapsedBottomSheetHeightPercentage: LiveData<Float> = collapsedBottomSheetHeightPercentageEvent

    /**
     * Fed by the fragment's updateProgress on every MotionLayout callback; with postValue, when
     * several values are posted before the main thread runs, only the last one is delivered.
     */
    fun updateMotionProgress(progress: Float?) {
        animationProgressEvent.postValue(progress)
    }

    fun onTopArrowClick() {
        topArrowClickEvent.call()
    }

    fun performBackgroundShadowUpdate() {
        backgroundShadowUpdateEvent.call()
    }

    fun handleVisibilityOfFloatingButton(isVisible: Boolean) {
        floatingButtonVisibilityEvent.postValue(isVisible)
    }

    fun navigate(nav: NavLiveTracking) {
        navigateEvent.postValue(nav)
    }

    /**
     * Posts Unit with postValue rather than using call, unlike the other Unit events.
     */
    fun onFloatingButtonClicked() {
        floatingButtonClickedEvent.postValue(Unit)
    }

    fun setCollapsedBottomSheetHeightPercentage(percentage: Float) {
        collapsedBottomSheetHeightPercentageEvent.postValue(percentage)
    }
}
