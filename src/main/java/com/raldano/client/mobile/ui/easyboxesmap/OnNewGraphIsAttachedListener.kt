/*
 * Single-method callback that passes a Boolean flag about attaching a new graph.
 */
package com.raldano.client.mobile.ui.easyboxesmap

interface OnNewGraphIsAttachedListener {
    fun onNewGraphAttached(isAttached: Boolean)
}
