/*
 * Header data carrying a date string, empty by default.
 */
package com.raldano.client.mobile.ui.c2c.common.bottomcontainer

data class InfoHeaderModel(
    val date: String = ""
)
