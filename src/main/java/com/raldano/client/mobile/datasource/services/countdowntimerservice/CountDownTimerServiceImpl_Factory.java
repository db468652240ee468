/*
 * Provides CountDownTimerServiceImpl objects that need no dependencies. get() builds a new one per
 * call through newInstance(), and create() returns the factory referenced by
 * CountDownTimerFactoryHolder.countDownTimerServiceFactory.
 */
package com.raldano.client.mobile.datasource.services.countdowntimerservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.countdown.CountDownTimerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CountDownTimerServiceImpl_Factory implements Factory<CountDownTimerServiceImpl> {
    @Override
    public CountDownTimerServiceImpl get() {
        return newInstance();
    }

    public static CountDownTimerServiceImpl_Factory create() {
        // No factory is constructed here; the holder field is returned as it stands.
        return CountDownTimerFactoryHolder.countDownTimerServiceFactory;
    }

    public static CountDownTimerServiceImpl newInstance() {
        return new CountDownTimerServiceImpl();
    }
}
