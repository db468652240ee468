/*
 * Reads the wall clock as Unix epoch seconds or milliseconds.
 */
package com.raldano.client.mobile.tools

/**
 * Integer division truncates: 1999 ms gives 1 second.
 */
fun systemNowSeconds(): Long = System.currentTimeMillis() / 1000

fun currentTimeInMillis(): Long = System.currentTimeMillis()
