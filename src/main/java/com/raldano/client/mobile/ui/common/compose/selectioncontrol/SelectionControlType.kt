/*
 * Lists the control layouts. TWO_CHOICE draws two half-width tabs under a sliding highlight.
 */
package com.raldano.client.mobile.ui.common.compose.selectioncontrol

enum class SelectionControlType {
    TWO_CHOICE
}
