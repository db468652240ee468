/*
 * Hosts the splash UI as Compose content inside a fragment and turns the screen's callbacks into
 * navigation or a restart. onCreateView builds a ComposeView whose content is SplashScreen, backed
 * by a Hilt-provided SplashViewModel. Each NavSplash value maps to one navigation action id. Every
 * branch uses the same default enter and exit animators and asks safeNavigate to clear the back
 * stack. The rooted-device callback shows a dialog from the host activity. When that dialog calls
 * back, the fragment relaunches MainActivity.
 */
package com.raldano.client.mobile.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController

import com.raldano.client.mobile.MainActivity
import com.raldano.client.mobile.R
import com.raldano.client.mobile.tools.safeNavigate
import com.raldano.client.mobile.tools.setComposableContent
import com.raldano.client.mobile.tools.showRootedDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point lets hiltViewModel() in the content obtain an injected SplashViewModel for
 * this fragment.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is detached. onCreateView runs only while the
        // fragment is attached, so the ComposeView gets a valid context.
        val activity = requireContext()
        val view = ComposeView(activity)
        view.setComposableContent { SplashFragmentContent() }
        return view
    }

    @Composable
    private fun SplashFragmentContent() {
        SplashScreen(
            modifier = Modifier.fillMaxSize(),
            model = hiltViewModel(),
            onNavigate = {
                when (it) {
                    // The when is exhaustive over the sealed NavSplash, so a new value will not
                    // compile until it gets a branch here. findNavController is resolved each time
                    // an event arrives, not when the content is built.
                    NavSplash.ToGraphLogged -> findNavController().safeNavigate(
                        actionResId = R.id.action_splashFragment_to_graph_logged,
                        enterResId = R.animator.nav_default_enter_anim,
                        exitResId = R.animator.nav_default_exit_anim,
                        clearBackStack = true
                    )
                    NavSplash.ToGraphGuest -> findNavController().safeNavigate(
                        actionResId = R.id.action_splashFragment_to_graph_guest,
                        enterResId = R.animator.nav_default_enter_anim,
                        exitResId = R.animator.nav_default_exit_anim,
                        clearBackStack = true
                    )
                    NavSplash.ToMandatoryUpdate -> findNavController().safeNavigate(
                        actionResId = R.id.action_splashFragment_to_graph_update,
                        enterResId = R.animator.nav_default_enter_anim,
                        exitResId = R.animator.nav_default_exit_anim,
                        clearBackStack = true
                    )
                    // ToSelectLanguage is routed through the onboarding graph action. The
                    // navigation graph decides which screen that opens.
                    NavSplash.ToSelectLanguage -> findNavController().safeNavigate(
                        actionResId = R.id.action_splashFragment_to_graph_onboarding,
                        enterResId = R.animator.nav_default_enter_anim,
                        exitResId = R.animator.nav_default_exit_anim,
                        clearBackStack = true
                    )
                    NavSplash.ToTutorial -> findNavController().safeNavigate(
                        actionResId = R.id.action_splashFragment_to_tutorialFragmentGraphMain,
                        enterResId = R.animator.nav_default_enter_anim,
                        exitResId = R.animator.nav_default_exit_anim,
                        clearBackStack = true,
                    )
                }
            },
            onRootedPhoneDialog = {
                requireActivity().showRootedDialog {
                    // This runs when showRootedDialog calls its callback. It starts a fresh
                    // MainActivity (the program's splash host) with CLEAR_TOP and NEW_TASK, then finishes the current
                    // activity. The app restarts at the splash and does not stack a second copy on
                    // top.
                    Intent(requireContext(), MainActivity::class.java).also { intent ->
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        // requireActivity throws if the fragment is already detached when the
                        // dialog callback fires.
                        requireActivity().finish()
                    }
                }
            })
    }

}
