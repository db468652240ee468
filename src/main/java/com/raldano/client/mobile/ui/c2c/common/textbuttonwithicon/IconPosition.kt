/*
 * Chooses which side of the button label the optional icon sits on.
 */
package com.raldano.client.mobile.ui.c2c.common.textbuttonwithicon

enum class IconPosition {
    RIGHT,
    LEFT
}
