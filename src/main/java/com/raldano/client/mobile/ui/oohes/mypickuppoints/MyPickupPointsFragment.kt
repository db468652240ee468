package com.raldano.client.mobile.ui.oohes.mypickuppoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.raldano.client.mobile.datasource.models.apiresponses.enums.OohTypeResponse
import com.raldano.client.mobile.tools.setComposableContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MyPickupPointsFragment : Hilt_MyPickupPointsFragment() {

    private val viewModel: MyPickupPointsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Registered on each view creation; registering again under the same key replaces the
        // earlier listener. The key must match the sender's, or the forced cysafen refresh never
        // runs.
        setFragmentResultListener("FRAGMENT_RESULT_KEY_EASYBOXES_REFRESH") { _, _ ->
            viewModel.handleAction(MyPickupPointsScreenAction.ForceRefreshMyEasyboxes)
        }

        val view = ComposeView(requireContext())
        view.setComposableContent {
            // This screen always shows easyboxes. State collection pauses while the lifecycle is
            // below STARTED.
            PickupPointsContent(
                oohType = OohTypeResponse.CYSAFEN,
                uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                action = viewModel::handleAction,
            )
        }
        return view
    }
}
