/*
 * Supplies the application-wide component: each get() call builds a new singleton component whose
 * application context module wraps the Hilt_App held here.
 */
package com.raldano.client.mobile;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentSupplier implements ComponentSupplier {
  public final Hilt_App app;

  public SingletonComponentSupplier(Hilt_App app) {
    this.app = app;
  }

  @Override
  public Object get() {
    return DaggerApp_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(app))
        .build();
  }
}
