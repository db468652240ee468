/*
 * Builds a new CameraPositionState and runs the initializer on it before returning it, acting as a
 * plain factory function.
 */
package com.raldano.client.mobile.ui.location

import com.google.maps.android.compose.CameraPositionState

internal class CameraPositionStateFactory(
    private val initializer: (CameraPositionState) -> Unit
) : () -> CameraPositionState {
    override fun invoke(): CameraPositionState {
        val cameraPositionState = CameraPositionState()
        initializer(cameraPositionState)
        return cameraPositionState
    }
}
