/*
 * Marker interface that event-name types such as FacebookEventName extend.
 */
package com.raldano.client.mobile.tools.analytics

interface EventName
