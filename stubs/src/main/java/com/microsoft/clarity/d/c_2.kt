// Stand-in for the R8-renamed class com.microsoft.clarity.d.c_2 of the Microsoft Clarity SDK, as
// app/sort/KindComparator.kt calls it: c_2.a(x, y) compares two nullable values, null first.
package com.microsoft.clarity.d

object c_2 {
    @JvmStatic
    fun <T : Comparable<*>> a(x: T?, y: T?): Int = compareValues(x, y)
}
