// Stand-in for the R8-renamed class com.microsoft.clarity.d.a_2 of the Microsoft Clarity SDK, as
// app/sort/KindComparator.kt uses it: a value that the comparator c_2.a orders. It wraps a
// comparable key (a time stamp, an index...).
package com.microsoft.clarity.d

class a_2(val key: Long) : Comparable<a_2> {
    override fun compareTo(other: a_2): Int = key.compareTo(other.key)
}
