package com.raldano.client.mobile.tools

/** The API's integer flags: 1 for true, 0 for false. */
fun Boolean.getIntValue(): Int = if (this) 1 else 0

@JvmName("getIntValueOf")
fun getIntValue(value: Boolean): Int = value.getIntValue()
