/*
 * Sorts many unrelated types through one Comparator whose kind picks the ordering. It covers
 * Compose layout items and prefetch tasks, crash report files and attributes, instrumentation
 * data, strings with numeric prefixes and byte arrays. Each branch casts both arguments, so a
 * wrong element type throws ClassCastException, and every kind above 17 or below 0 compares the
 * elements as nullable Longs. The crash-shield branch turns a flagged handler or a failing
 * compareTo into a tie instead of an exception.
 */
package app.sort

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.layout.PriorityTask
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionTracer
import androidx.compose.ui.node.LayoutNode

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.microsoft.clarity.d.a_2
import com.microsoft.clarity.d.c_2

import composition.ItemIndexEntry

import java.io.File
import java.util.Comparator

import kotlin.Pair

class KindComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (kind) {
            0 -> {
                val new = o1 as RankedItem
                val old = o2 as RankedItem
                // Ascending by rank, ties broken by descending sequence.
                val compareToResult = if (new.rank < old.rank) {
                    -1
                } else if (new.rank > old.rank) {
                    1
                } else {
                    // Example: ranks 1 and 2 give -1. Equal ranks with sequences 4 and 9 give 1,
                    // so the later sequence sorts first.
                    old.sequence.compareTo(new.sequence)
                }
                return compareToResult
            }

            1 -> {
                val task = o1 as PriorityTask
                val otherTask = o2 as PriorityTask
                val companion = AndroidPrefetchScheduler
                // The arguments are reversed, so the task with the highest priority comes first.
                val compareToResult = otherTask.priority.compareTo(task.priority)
                return compareToResult
            }

            2 -> {
                val o1 = o1 as LazyLayoutMeasuredItem
                val o2 = o2 as LazyLayoutMeasuredItem
                val o1Index = o1.index
                val o2Index = o2.index
                val compareToResult1 = o1Index.compareTo(o2Index)
                return compareToResult1
            }

            3 -> {
                val o1 = o1 as LayoutNode
                val o2 = o2 as LayoutNode
                val companion = LayoutNode
                val delegate = o1.measurePassDelegate
                val zIndex = delegate.zIndex
                val otherDelegate = o2.measurePassDelegate
                val otherZIndex = otherDelegate.zIndex
                val resCompareTo: Int
                // Lower zIndex comes first, and an equal zIndex falls back to ascending
                // placeOrder.
                if (zIndex == otherZIndex) {
                    val i = o1.placeOrder
                    val j = o2.placeOrder
                    resCompareTo = i.compareTo(j)
                } else {
                    val zIndex1 = o1.measurePassDelegate.zIndex
                    val zIndex2 = o2.measurePassDelegate.zIndex
                    resCompareTo = zIndex1.compareTo(zIndex2)
                }
                return resCompareTo
            }

            4 -> {
                val pair = o1 as Pair<*, *>
                val otherPair = o2 as Pair<*, *>
                // Compares the lengths of the ranges (second - first).
                val span = (pair.second as Number).toInt() - (pair.first as Number).toInt()
                val otherSpan = (otherPair.second as Number).toInt() - (otherPair.first as Number).toInt()
                // Example: (2, 10) spans 8 and (5, 7) spans 2, giving 6, so the shorter range
                // sorts first.
                return span - otherSpan
            }

            5 -> {
                val new = o1 as Double
                val old = o2 as Double
                // Double.compareTo gives a total order, in which NaN sorts after every number and
                // -0.0 sorts before 0.0.
                val compareToResult = new.compareTo(old)
                return compareToResult
            }

            6 -> {
                val new = o1 as File
                val old = o2 as File
                // The newest file comes first by last-modified time. A missing file reports 0 and
                // so sorts last.
                val compareToResult6 = old.lastModified().compareTo(new.lastModified())
                return compareToResult6
            }

            7 -> {
                val new = o1 as CrashlyticsReport.CustomAttribute
                val old = o2 as CrashlyticsReport.CustomAttribute
                // Attributes are ordered by key, case-sensitively.
                val compareToResult = new.key.compareTo(old.key)
                return compareToResult
            }

            8 -> {
                val new = o1 as File
                val old = o2 as File
                val charset = CrashlyticsReportPersistence.e
                val newName = new.name
                val oldName = old.name
                // The names are compared in reverse, so they sort descending.
                val compareToResult = oldName.compareTo(newName)
                return compareToResult
            }

            9 -> {
                val a = o1 as File
                val b = o2 as File
                val charset = CrashlyticsReportPersistence.e
                val name = a.name
                val length = CrashlyticsReportPersistence.f
                // Only a name prefix, whose length comes from field f, is compared. A name shorter
                // than that makes substring throw StringIndexOutOfBoundsException.
                val prefix = name.substring(0, length)
                var otherPrefix = b.name
                var otherLength = CrashlyticsReportPersistence.f
                otherPrefix = otherPrefix.substring(0, otherLength)
                var result = prefix.compareTo(otherPrefix)
                return result
            }

            10 -> {
                val new = o1 as ItemIndexEntry
                val old = o2 as ItemIndexEntry
                val tracer: CompositionTracer? = ComposerKt.a
                val compareToResult = new.index.compareTo(old.index)
                return compareToResult
            }

            11 -> {
                val a = o1 as String
                val b = o2 as String
                // Compares the integer before the first colon, so "12:a" against "3:b" gives 9. A
                // string without a numeric prefix throws NumberFormatException.
                val split = a.split(":")[0].toInt()
                val otherSplit = b.split(":")[0].toInt()
                return split - otherSplit
            }

            12 -> {
                val a = o1 as ByteArray?
                val b = o2 as ByteArray?
                if (a !== b) {
                    if (a == null) return -1
                    if (b == null) return 1
                    val limit = minOf(a.size, b.size)
                    var i = 0
                    while (i < limit) {
                        val byte1 = a[i]
                        val byte2 = b[i]
                        if (byte1 != byte2) {
                            // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                            val compareByte = byte1 - byte2
                            return compareByte
                        }
                        i++
                    }
                    val newSize = a.size
                    val oldSize = b.size
                    if (newSize != oldSize) return newSize - oldSize
                }
                return 0
            }

            13 -> {
                val new = o1 as InstrumentData
                val old = o2 as InstrumentData
                val handler = ANRHandler
                // Returns 0 without comparing while CrashShieldHandler reports ANRHandler as
                // crashing. It also returns 0 when compareTo throws, after the throwable has been
                // handed to the handler.
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    return 0
                }
                val result: Int
                try {
                    val compareTo = new.compareTo(old)
                    result = compareTo
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                    return 0
                }
                return result
            }

            14 -> {
                val first = o1 as InstrumentData
                val second = o2 as InstrumentData
                // Uses the same natural order without the crash guard, so exceptions from
                // compareTo propagate.
                val compareToResult = first.compareTo(second)
                return compareToResult
            }

            15 -> {
                val a: ByteArray = o1 as ByteArray
                val b: ByteArray = o2 as ByteArray
                // Unlike kind 12, length decides first, so [9] sorts before [1, 2]. Only arrays of
                // equal length compare their bytes, as signed values.
                if (a.size == b.size) {
                    a.indices.forEach {
                        if (a[it] != b[it]) {
                            return a[it] - b[it]
                        }
                    }
                    return 0
                } else {
                    return a.size - b.size
                }
            }

            16 -> {
                val new = o1 as ErrorReportData
                val old = o2 as ErrorReportData
                val compareToResult = new.compareTo(old)
                return compareToResult
            }

            17 -> {
                val a = o1 as a_2?
                val b = o2 as a_2?
                return c_2.a(a, b)
            }

            else -> {
                // Every kind above 17 or below 0 lands here.
                val a = o1 as Long?
                val b = o2 as Long?
                return c_2.a(a, b)
            }
        }
    }
}
