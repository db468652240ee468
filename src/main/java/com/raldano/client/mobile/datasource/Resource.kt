/*
 * Represents a result as either Success carrying data of type T or Error carrying a
 * NetworkException.
 */
package com.raldano.client.mobile.datasource

import com.raldano.client.mobile.datasource.models.local.exception.AppException

sealed class Resource<T> {
    class Success<T>(val data: T) : Resource<T>()
    class Error<T>(val data: AppException.NetworkException) : Resource<T>()
}
