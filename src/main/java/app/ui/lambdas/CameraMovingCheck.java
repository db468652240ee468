/*
 * Reports whether the map camera is moving, as a no-argument function that returns a boxed Boolean
 * read from the shared camera position state on each call.
 */
package app.ui.lambdas;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function0;

public final class CameraMovingCheck implements Function0 {
    public final int mode;
    public final CameraPositionState cameraState;

    public CameraMovingCheck(CameraPositionState cameraState, int mode) {
        this.mode = mode;
        this.cameraState = cameraState;
    }

    @Override
    public final Object invoke() {
        boolean isMoving;
        // Every branch reads the same property, so mode does not change the result.
        switch (this.mode) {
            case 0:
                isMoving = this.cameraState.isMoving();
                break;
            case 1:
                isMoving = this.cameraState.isMoving();
                break;
            default:
                isMoving = this.cameraState.isMoving();
                break;
        }
        return isMoving;
    }
}
