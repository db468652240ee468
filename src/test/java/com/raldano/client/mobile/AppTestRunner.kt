package com.raldano.client.mobile

import devicekeystore.AndroidKeyStoreStandIn
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * The host as Android starts an app: the manifest's content providers (FirebaseInitProvider,
 * FacebookInitProvider, androidx-startup...) are installed before Application.onCreate, a bound
 * service of the app's runs for real (Firebase sessions binds one), and the device key store's
 * stand-in is in place.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        System.setProperty("robolectric.bindRealServices", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
