/*
 * Starts the app's dependency graph: builder() returns a new Builder that gathers the application
 * context module and six optional service modules, and build() hands all seven to one
 * SingletonComponentImpl. Setters may run in any order, and a later call to the same setter
 * replaces the earlier module. All setters must run before build(), since build() reads the fields
 * only once.
 */
package com.raldano.client.mobile;

import com.raldano.client.mobile.di.ApiServiceModule;
import com.raldano.client.mobile.di.DatabaseModule;
import com.raldano.client.mobile.di.EmagAuthenticatorModule;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule;
import com.raldano.client.mobile.di.IdentityApiServiceModule;
import com.raldano.client.mobile.di.IdentityServiceModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry to the component graph. SingletonComponentSupplier builds the one SingletonComponentImpl
 * of the process through builder(); the component classes themselves stand as top-level classes
 * beside this one.
 */
@DaggerGenerated
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private so the class is reached only through its static builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a separate Builder, so two calls can yield two independent component graphs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only ApplicationContextModule must be given. The other modules have no-argument constructors
   * and are created in build() when not set, as Dagger does for modules with instance state.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() refuses to proceed without
     * it.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * The six module fields below are null until set or until build() supplies a default. Once
     * build() has run they stay filled, so a repeated build() on the same Builder reuses the same
     * module objects.
     */
    public ApiServiceModule apiServiceModule;

    public DatabaseModule databaseModule;

    public EmagAuthenticatorModule emagAuthenticatorModule;

    public HealthCheckApiServiceModule healthCheckApiServiceModule;

    public IdentityApiServiceModule identityApiServiceModule;

    public IdentityServiceModule identityServiceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once, so a null module is caught at the setter
      // rather than in build(); the same holds for every setter below.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder emagAuthenticatorModule(EmagAuthenticatorModule emagAuthenticatorModule) {
      this.emagAuthenticatorModule = Preconditions.checkNotNull(emagAuthenticatorModule);
      return this;
    }

    public Builder healthCheckApiServiceModule(
        HealthCheckApiServiceModule healthCheckApiServiceModule) {
      this.healthCheckApiServiceModule = Preconditions.checkNotNull(healthCheckApiServiceModule);
      return this;
    }

    public Builder identityApiServiceModule(IdentityApiServiceModule identityApiServiceModule) {
      this.identityApiServiceModule = Preconditions.checkNotNull(identityApiServiceModule);
      return this;
    }

    public Builder identityServiceModule(IdentityServiceModule identityServiceModule) {
      this.identityServiceModule = Preconditions.checkNotNull(identityServiceModule);
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Fails with IllegalStateException when applicationContextModule() was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A module passed in beforehand is kept as it is; only an unset one is replaced, which lets
      // a caller substitute its own module before building.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (emagAuthenticatorModule == null) {
        this.emagAuthenticatorModule = new EmagAuthenticatorModule();
      }
      if (healthCheckApiServiceModule == null) {
        this.healthCheckApiServiceModule = new HealthCheckApiServiceModule();
      }
      if (identityApiServiceModule == null) {
        this.identityApiServiceModule = new IdentityApiServiceModule();
      }
      if (identityServiceModule == null) {
        this.identityServiceModule = new IdentityServiceModule();
      }
      // Returns a new component on every call; keeping one per process is left to whoever calls
      // build().
      return new SingletonComponentImpl(applicationContextModule, apiServiceModule, databaseModule, emagAuthenticatorModule, healthCheckApiServiceModule, identityApiServiceModule, identityServiceModule);
    }
  }
}
