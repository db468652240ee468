/*
 * When Compose runs the handler, it opens an awaitPointerEventScope whose block, a
 * C2CStepOneKt$ScreenContent$2$1$1$1, is built around the stored C2CScrollCoordinator. It then
 * reports its result in the Kotlin suspend-function convention.
 */
package com.raldano.client.mobile.ui.c2c.stepone;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.raldano.client.mobile.ui.c2c.common.scrollcoordinator.C2CScrollCoordinator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Pointer input handler that hands the screen's pointer events to the scroll coordinator.
 */
public final class ScrollCoordinatorPointerHandler implements PointerInputEventHandler {

    public final C2CScrollCoordinator scrollCoordinator;

    public ScrollCoordinatorPointerHandler(final C2CScrollCoordinator scrollCoordinator) {
        this.scrollCoordinator = scrollCoordinator;
    }

    @Override
    public final Object invoke(final PointerInputScope pointerInputScope, final Continuation<? super Unit> continuation) {
        Object rez = pointerInputScope.awaitPointerEventScope(
                new C2CStepOneKt$ScreenContent$2$1$1$1(
                        scrollCoordinator,
                        null
                ),
                continuation
        );
        // If awaitPointerEventScope has suspended, its COROUTINE_SUSPENDED marker is passed up so
        // the caller suspends too. Any other result means the call has finished, and Unit is
        // returned.
        return rez == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? rez : Unit.INSTANCE;
    }

}
