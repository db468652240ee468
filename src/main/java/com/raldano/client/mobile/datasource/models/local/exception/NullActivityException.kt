/*
 * NullPointerException subtype with a fixed message that takes no arguments.
 */
package com.raldano.client.mobile.datasource.models.local.exception

class NullActivityException(): NullPointerException("Expected activity not null") {
}
