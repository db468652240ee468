/*
 * Log severity levels, declared from least to most severe, so ordinal order follows severity.
 */
package com.raldano.client.mobile.tools

enum class LogType {
    VERBOSE,
    DEBUG,
    INFORM,
    WARNING,
    ERROR
}
