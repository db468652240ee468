/*
 * Compile-time qualifier, invisible to runtime reflection, marking a separate binding of a shared
 * type.
 */
package com.raldano.client.mobile.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitWithIdentity
