/*
 * Three enum constants that name the origin screens for navigation toward easyboxes.
 */
package com.raldano.client.mobile.ui.easyboxesmap

enum class ToEasyboxesNavigatedFrom {
    MY_EASYBOXES_SCREEN,
    REDIRECT_SCREEN,
    C2C_CREATE_SCREEN
}
