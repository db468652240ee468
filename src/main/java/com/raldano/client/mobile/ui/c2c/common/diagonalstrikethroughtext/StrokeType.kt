/*
 * Selects which pair of corners the strike-through line connects.
 */
package com.raldano.client.mobile.ui.c2c.common.diagonalstrikethroughtext

enum class StrokeType {
    TOP_LEFT_TO_BOTTOM_RIGHT,
    BOTTOM_LEFT_TO_TOP_RIGHT
}
