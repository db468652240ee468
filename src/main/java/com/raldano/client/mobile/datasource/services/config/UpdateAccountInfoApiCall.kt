package com.raldano.client.mobile.datasource.services.config

/***
 * This annotation is used to mark methods that make API calls which are able to receive updated account info
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class UpdateAccountInfoApiCall()
