/*
 * Tells which of two sheets is meant: county or city.
 */
package com.raldano.client.mobile.ui.c2c.common.countyandcitypicker

enum class SheetType {
    COUNTY,
    CITY
}
