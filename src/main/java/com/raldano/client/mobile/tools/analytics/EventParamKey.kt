/*
 * Marker interface for parameter keys; FacebookParamKey extends it.
 */
package com.raldano.client.mobile.tools.analytics

interface EventParamKey
