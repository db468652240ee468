/*
 * Open base exception plus three nested singleton subtypes, each with a fixed message. Because
 * each subtype is an object, every throw reuses one shared instance, so its stack trace is the one
 * recorded when that object was first created.
 */
package com.raldano.client.mobile.datasource.models.local.exception

open class GeometryException(message: String?): Exception(message) {
    object LengthOfHorizontalSideException : GeometryException("Cannot compute length of horizontal side. Check if points can form a right-angle triangle.")
    object LengthOfVerticalSideException : GeometryException("Cannot compute length of vertical side. Check if points can form a right-angle triangle.")
    object AngleInClockWiseException : GeometryException("Cannot compute value of angle in clockwise direction.")

}
