/*
 * Value pairing a whole number of remaining seconds with a percentage for countdown progress.
 */
package com.raldano.client.mobile.ui.utils.countdown

data class ProgressDetails(val secondsUntilFinished: Int, val percentage: Int)
