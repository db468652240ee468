package com.raldano.client.mobile.tools

// Logging is disabled in this build; calls are no-ops.
fun log(type: LogType, tag: String?, message: String) {
}
