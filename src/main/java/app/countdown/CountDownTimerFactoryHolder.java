/*
 * Holds one shared CountDownTimerServiceImpl_Factory, created once when the class is initialized
 * and reachable without an instance.
 */
package app.countdown;

import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerServiceImpl_Factory;

public abstract class CountDownTimerFactoryHolder {
    public static final CountDownTimerServiceImpl_Factory countDownTimerServiceFactory = new CountDownTimerServiceImpl_Factory();
}
