/*
 * Collects a flow of Boolean values and, for each true value, posts the OnDismiss side effect
 * through the held Orbit syntax; false values do nothing.
 */
package com.raldano.client.mobile.ui.technicalissue;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import org.orbitmvi.orbit.syntax.Syntax;

public final class DismissSideEffectCollector implements FlowCollector {
  public final Syntax syntax;

  public DismissSideEffectCollector(Syntax syntax) {
    this.syntax = syntax;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    if ((Boolean) value) {
      Object result = syntax.postSideEffect(TechnicalIssueSideEffects.OnDismiss.INSTANCE, continuation);
      // Passing the suspension marker back lets the caller suspend until the side effect has been
      // posted.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
        return result;
      }
      return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }
}
