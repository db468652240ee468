/*
 * Marker that records App, annotated with HiltAndroidApp, as the Hilt application root, with
 * SingletonComponent as its root component. The class body is empty because the annotation values
 * carry all of the information.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.raldano.client.mobile.App",
    originatingRoot = "com.raldano.client.mobile.App",
    originatingRootPackage = "com.raldano.client.mobile",
    originatingRootSimpleNames = "App",
    rootPackage = "com.raldano.client.mobile",
    rootSimpleNames = "App",
    rootAnnotation = HiltAndroidApp.class,
    rootComponentPackage = "dagger.hilt.components",
    rootComponentSimpleNames = "SingletonComponent"
)
public class _com_raldano_client_mobile_App {}
