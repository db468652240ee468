/*
 * Marker interface for parameter values; FacebookParamStringValue implements it.
 */
package com.raldano.client.mobile.tools.analytics

interface EventParamValue
