/*
 * Qualifier with class-file retention only, distinguishing bindings that share a type.
 */
package com.raldano.client.mobile.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitWithBase
