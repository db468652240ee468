/*
 * Qualifier, kept at runtime, separating one binding from unqualified bindings of its type.
 */
package com.raldano.client.mobile.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
