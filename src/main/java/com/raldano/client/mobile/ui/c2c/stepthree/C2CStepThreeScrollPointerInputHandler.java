/*
 * Connects a Compose pointer-input callback to a suspending call. The handler keeps the scroll
 * coordinator given to its constructor. On each invoke it starts a pointer-event block built
 * around that coordinator, then reports to the caller's continuation whether the call suspended or
 * finished.
 */
package com.raldano.client.mobile.ui.c2c.stepthree;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Pointer input handler that awaits pointer events on the step three screen
 * and passes them to the scroll coordinator.
 */
public final class C2CStepThreeScrollPointerInputHandler implements PointerInputEventHandler {
    public final C2CScrollCoordinator scrollCoordinator;

    public C2CStepThreeScrollPointerInputHandler(final C2CScrollCoordinator scrollCoordinator) {
        this.scrollCoordinator = scrollCoordinator;
    }

    @Override
    public Object invoke(final PointerInputScope pointerInputScope, final Continuation<? super Unit> continuation) {
        Object result = pointerInputScope.awaitPointerEventScope(new C2cStepThreeKt$C2CStepThreeScreen$1$1$1(scrollCoordinator, null), continuation);
        // COROUTINE_SUSPENDED means the block has not finished yet, so that marker is returned and
        // resumption goes through the continuation. Unit is returned only when the call completed
        // without suspending.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
