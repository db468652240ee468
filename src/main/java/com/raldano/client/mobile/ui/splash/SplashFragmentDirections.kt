/*
 * Wraps each of the five splash action ids in an argument-free NavDirections object, for callers
 * that navigate with a directions object.
 */
package com.raldano.client.mobile.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.raldano.client.mobile.R

class SplashFragmentDirections {
    companion object {
        /**
         * Each factory returns a new ActionOnlyNavDirections that holds only the action id, so the
         * destination gets no arguments. The id must exist in the navigation graph at runtime.
         */
        fun actionSplashFragmentToGraphUpdate(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_graph_update)
        fun actionSplashFragmentToGraphGuest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_graph_guest)
        fun actionSplashFragmentToGraphLogged(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_graph_logged)
        fun actionSplashFragmentToGraphOnboarding(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_graph_onboarding)
        fun actionSplashFragmentToTutorialFragmentGraphMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_tutorialFragmentGraphMain)
    }
}
