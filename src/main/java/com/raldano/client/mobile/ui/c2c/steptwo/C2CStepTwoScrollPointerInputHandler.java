/*
 * Connects a Compose pointer-input callback to a suspending call for the step two screen. The
 * handler keeps the coordinator given to its constructor. On each invoke it starts a pointer-event
 * block built around that coordinator, then reports suspension or completion to the caller's
 * continuation.
 */
package com.raldano.client.mobile.ui.c2c.steptwo;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Pointer input handler that awaits pointer events on the step two screen
 * and passes them to the scroll coordinator.
 */
public final class C2CStepTwoScrollPointerInputHandler implements PointerInputEventHandler {
    public final C2CScrollCoordinator scrollCoordinator;

    public C2CStepTwoScrollPointerInputHandler(final C2CScrollCoordinator scrollCoordinator) {
        this.scrollCoordinator = scrollCoordinator;
    }

    @Override
    public Object invoke(final PointerInputScope pointerInputScope, final Continuation<? super Unit> continuation) {
        Object result = pointerInputScope.awaitPointerEventScope(new C2CStepTwoKt$ScreenContent$1$1$1(scrollCoordinator, null), continuation);
        // The COROUTINE_SUSPENDED marker means the block is still running, so it is returned and
        // the continuation handles resumption. Unit is returned only when the call finished at
        // once.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
