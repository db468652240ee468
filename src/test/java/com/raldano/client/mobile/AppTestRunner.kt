package com.raldano.client.mobile

import android.content.Context
import android.os.IBinder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import devicekeystore.AndroidKeyStoreStandIn
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * The host as Android starts an app: each test runs in a new process (a sandbox of its own, so no
 * library or app singleton outlives it; native libraries load once per JVM, so DatabaseModule's
 * System.loadLibrary goes through Robolectric's no-op for it), the manifest's content providers
 * (FirebaseInitProvider, FacebookInitProvider, androidx-startup...) are installed before
 * Application.onCreate, a bound service of the app's runs for real (Firebase sessions binds one),
 * the device key store's stand-in is in place, and Google Play services are on the device ([PlayServicesOnDevice]),
 * their maps' camera updates too ([CameraUpdatesOnDevice]).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedClass("com.raldano.client.mobile.di.DatabaseModule")
            // Places builds its client with a Java 21 switch whose unmatched case throws MatchException, which Android's
            // runtime has and this JDK 17 lacks: the class fails to load, and Crashlytics' crash handler, finding no
            // default handler to hand the error to (Android always has one), ends the JVM with System.exit(1).
            .addInstrumentedClass("com.google.android.libraries.places.internal.zzjx")
            .addClassNameTranslation("java.lang.MatchException", "java.lang.RuntimeException")
            .build()

    // A test's own shadows come after these, so a test of a device without Play services names [NoPlayServices].
    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        arrayOf<Class<*>>(PlayServicesOnDevice::class.java) + super.getExtraShadows(method)

    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val manager = RobolectricTestRunner::class.java.getDeclaredField("sandboxManager").apply { isAccessible = true }.get(this)
        (manager.javaClass.getDeclaredField("sandboxesByKey").apply { isAccessible = true }.get(manager) as MutableMap<*, *>).clear()
        return super.getSandbox(method)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        AndroidKeyStoreStandIn.install()
        System.setProperty("robolectric.bindRealServices", "true")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(CameraUpdatesOnDevice::class.java).getMethod("install").invoke(null)
    }
}

/**
 * A device with Google Play services, as a phone has them: the app's availability check answers as Play services
 * would (as `shadows-playservices` does, which the registry doesn't serve). The map itself still can't load here.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesOnDevice {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * The part of Google Play services that makes the maps' camera updates: on a phone their Maps implementation hands
 * [CameraUpdateFactory] its delegate as a map view starts; the host has none, so the runner installs this one in each
 * test's sandbox. An update holds the call's name and arguments; no map draws here to take it.
 */
class CameraUpdatesOnDevice : ICameraUpdateFactoryDelegate {
    private fun update(name: String, vararg arguments: Any?): IObjectWrapper = ObjectWrapper.wrap(listOf(name, *arguments))
    override fun newCameraPosition(position: CameraPosition) = update("newCameraPosition", position)
    override fun newLatLng(target: LatLng) = update("newLatLng", target)
    override fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = update("newLatLngBounds", bounds, padding)
    override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int) =
        update("newLatLngBoundsWithSize", bounds, width, height, padding)
    override fun newLatLngZoom(target: LatLng, zoom: Float) = update("newLatLngZoom", target, zoom)
    override fun scrollBy(x: Float, y: Float) = update("scrollBy", x, y)
    override fun zoomBy(amount: Float) = update("zoomBy", amount)
    override fun zoomByWithFocus(amount: Float, x: Int, y: Int) = update("zoomByWithFocus", amount, x, y)
    override fun zoomIn() = update("zoomIn")
    override fun zoomOut() = update("zoomOut")
    override fun zoomTo(zoom: Float) = update("zoomTo", zoom)
    override fun asBinder(): IBinder? = null

    companion object {
        @JvmStatic
        fun install() = CameraUpdateFactory.zza(CameraUpdatesOnDevice())
    }
}

/** A device without Google Play services, for a test's own `@Config(shadows = [NoPlayServices::class])`. */
@Implements(GoogleApiAvailability::class)
class NoPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SERVICE_MISSING
}
