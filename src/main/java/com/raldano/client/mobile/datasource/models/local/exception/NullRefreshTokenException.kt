package com.raldano.client.mobile.datasource.models.local.exception

/**
 * Subtypes NullPointerException, so any handler catching NullPointerException also catches this
 * fixed-message error.
 */
class NullRefreshTokenException : NullPointerException("No token could be found.")
