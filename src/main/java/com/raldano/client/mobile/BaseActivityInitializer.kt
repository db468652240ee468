/*
 * Wraps a blocking call to a BaseActivity initializer as a function: kind 0 runs initializeWebAuth
 * and any other kind runs initializeCredential.
 */
package com.raldano.client.mobile

import kotlinx.coroutines.runBlocking

private class BaseActivityInitializer(
    private val activity: BaseActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = runBlocking {
        when (kind) {
            0 -> activity.initializeWebAuth()

            else -> activity.initializeCredential()
        }
    }
}
