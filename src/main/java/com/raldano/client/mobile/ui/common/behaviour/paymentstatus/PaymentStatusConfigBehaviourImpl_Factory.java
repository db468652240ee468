/*
 * Supplies PaymentStatusConfigBehaviourImpl objects. It keeps one shared factory in a lazily
 * initialised nested holder, while get and newInstance call the no-argument constructor anew on
 * every request.
 */
package com.raldano.client.mobile.ui.common.behaviour.paymentstatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStatusConfigBehaviourImpl_Factory implements Factory<PaymentStatusConfigBehaviourImpl> {
  @Override
  public PaymentStatusConfigBehaviourImpl get() {
    // Each call yields a fresh object. Callers that need one shared behaviour must keep the first
    // result themselves.
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder rather than
   * creating one.
   */
  public static PaymentStatusConfigBehaviourImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentStatusConfigBehaviourImpl newInstance() {
    return new PaymentStatusConfigBehaviourImpl();
  }

  /**
   * The JVM loads this nested class, and so builds INSTANCE, only when create first reads the
   * field. Concurrent first calls still see a single factory.
   */
  private static final class InstanceHolder {
    static final PaymentStatusConfigBehaviourImpl_Factory INSTANCE = new PaymentStatusConfigBehaviourImpl_Factory();
  }
}
