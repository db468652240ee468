/*
 * Lists the screen types, each of which selects a set of tab labels. Only History has labels in
 * SelectionControl.
 */
package com.raldano.client.mobile.ui.common.compose.selectioncontrol

enum class SelectionControlScreenType {
    History
}
