/*
 * Two-value enum that separates EvaluateApp from Support and holds no data.
 */
package com.raldano.client.mobile.datasource.models.local.enums

enum class DrawerToEmailType {
    EvaluateApp,
    Support
}
