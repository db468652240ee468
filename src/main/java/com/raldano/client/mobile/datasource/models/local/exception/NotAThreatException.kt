/*
 * IllegalStateException subtype with a fixed message and no constructor parameters.
 */
package com.raldano.client.mobile.datasource.models.local.exception

class NotAThreatException: IllegalStateException("Not a threat") {
}
