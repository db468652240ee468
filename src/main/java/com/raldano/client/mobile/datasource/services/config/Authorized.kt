/*
 * Marks a Retrofit interface method that ApiAuthInterceptor sends with a bearer token.
 */
package com.raldano.client.mobile.datasource.services.config

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorized
