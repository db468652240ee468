/*
 * Makes ApiAuthInterceptor refresh the token and retry after an authorized call.
 */
package com.raldano.client.mobile.datasource.services.config

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RefreshToken
