package com.raldano.client.mobile.ui.drawer

import com.raldano.client.mobile.ui.common.compose.selectableitem.MenuItemModel

/**
 * Data class to hold user data for the drawer
 */
data class DrawerUiState(
    val userFirstName: String,
    val userActions: List<MenuItemModel>,
    val appActions: List<MenuItemModel>,
    val companyActions: List<MenuItemModel>,
    val logoutActions: MenuItemModel,
    val isConfirmLogoutBottomSheetVisible: Boolean,
    val isEvaluateAppBottomSheetVisible: Boolean,
    val isInitialLoad: Boolean
) {
  companion object {
    /**
     * Provides a default instance of [DrawerUiState].
     *
     * This function is useful for initializing a `DrawerUiState` object with default values,
     * which can be updated later as needed.
     *
     * @return A `DrawerUiState` object with empty values.
     */
    fun default(): DrawerUiState {
      // Each call builds a new instance. isInitialLoad is the only flag that starts true, both
      // bottom sheets start hidden, and all three action lists start empty, so callers should
      // copy() over these fields rather than rebuild.
      return DrawerUiState(
          userFirstName = "",
          userActions = emptyList(),
          appActions = emptyList(),
          companyActions = emptyList(),
          logoutActions = MenuItemModel.default(),
          isConfirmLogoutBottomSheetVisible = false,
          isEvaluateAppBottomSheetVisible = false,
          isInitialLoad = true
      )
    }
  }
}
