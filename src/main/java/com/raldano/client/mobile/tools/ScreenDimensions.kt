/*
 * Holds a width and height pair as a value, with data-class equality and copy.
 */
package com.raldano.client.mobile.tools

data class ScreenDimensions(val width: Int, val height: Int)
