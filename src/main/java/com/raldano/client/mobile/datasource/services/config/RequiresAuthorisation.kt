package com.raldano.client.mobile.datasource.services.config

/***
 * This annotation is used to mark methods that require authorisation
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequiresAuthorisation()
