package com.raldano.client.mobile.ui.addresses.common.components.countyselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt supplies the generated base class, so the fragment can receive injected dependencies and
 * the screen's hiltViewModel() can resolve.
 */
@AndroidEntryPoint
class CountySelectionFragment : Hilt_CountySelectionFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Full-screen dialog mode is set before the Compose view is built and returned.
        setFullScreenDialog()

        return ComposeView(requireContext()).apply {
            setComposableContent {
                CountySelectionScreen(
                    onBackIconClick = {
                        handleBackPressed()
                    },
                    onCloseIconClick = { handleClosePressed() },
                    onCountySelected = { countyName, countyId ->
                        handleDoubleLiveDataResult(
                            result = ResultWrapper(
                                first = countyName,
                                second = countyId
                            )
                        )
                    },
                    loadingAnimationHandle = {
                        handleLoadingAnimationVisibility(it)
                    },
                    errorHandle = { error ->
                        withSafetyArgs(error) { throwable ->
                            handleException(
                                error = throwable,
                                callbacks = ExceptionHandleCallbacks(
                                    onDefaultClick = {
                                        finishWithCancelledState()
                                    }
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}
