/*
 * Three categories a Locker is tagged with through its type field.
 */
package com.raldano.client.mobile.datasource.models.local

enum class LockerType {
    FAVORITE,
    NORMAL,
    SUGGESTED
}
