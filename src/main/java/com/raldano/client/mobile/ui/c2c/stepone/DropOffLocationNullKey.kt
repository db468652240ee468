/*
 * Key transform that ignores its argument and returns null for every item.
 */
package com.raldano.client.mobile.ui.c2c.stepone

internal val DropOffLocationNullKey = { _: Any? -> null as Any? }
