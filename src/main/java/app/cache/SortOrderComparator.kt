/*
 * Sorts many unrelated types through one Comparator whose constructor argument picks a per-type
 * ordering, ranging from reflection members and test descriptions to views, byte arrays, camera
 * sizes and location activities. Each branch casts both arguments to its type, so an element of
 * the wrong type throws ClassCastException, and every kind outside 0 to 26 uses the
 * DetectedActivity ordering. Several branches sort descending by comparing the second argument
 * first. A few return 0 for whole groups of elements, and a stable sort leaves those in their
 * input order.
 */
package app.cache

import android.hardware.Camera
import android.view.View

import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.motion.utils.f
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.room.migration.bundle.BaseEntityBundle
import androidx.room.migration.bundle.FtsEntityBundle

import com.android.volley.RequestTask
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.DetectedActivity

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Comparator

import org.junit.internal.MethodSorter
import org.junit.runner.Description
import org.junit.runners.model.FrameworkMethod

class SortOrderComparator(kind: Int) : Comparator<Any?> {
    val kind: Int = kind
    override fun compare(o1: Any?, o2: Any?): Int {

        when (kind) {
            0 -> {
                // Orders pairs by their Float second value, largest first, so 0.9 sorts before
                // 0.5. A NaN compares false both ways and so ties with everything.
                val pair = o1 as Pair<*, *>
                val otherPair = o2 as Pair<*, *>

                val value = pair.second as Float
                val otherValue = otherPair.second as Float

                if (otherValue > value) {
                    return 1
                } else {
                    return if (value > otherValue) -1 else 0
                }
            }

            1 -> {
                val method = o1 as Method
                val otherMethod = o2 as Method

                // Groups methods by the hash code of their name, so the order repeats from run to
                // run but is not alphabetical. Only equal hashes fall back to JUnit's
                // NAME_ASCENDING sorter.
                val hash = method.name.hashCode()
                val otherHash = otherMethod.name.hashCode()
                return if (hash != otherHash) {
                    if (hash < otherHash) -1 else 1
                } else {
                    MethodSorter.NAME_ASCENDING.compare(method, otherMethod)
                }
            }

            2 -> {
                val method = o1 as Method
                val otherMethod = o2 as Method

                val order = method.name.compareTo(otherMethod.name)
                // Equal names mean overloads, so the full toString signature breaks the tie.
                return if (order == 0) method.toString().compareTo(otherMethod.toString()) else order
            }

            3 -> {
                val entity = o1 as BaseEntityBundle
                val otherEntity = o2 as BaseEntityBundle
                var result: Int
                // An FTS table sorts after the table it takes its content from.
                if (entity is FtsEntityBundle) {
                    if (entity.ftsOptions.contentTable == otherEntity.tableName
                    ) {
                        result = 1
                        return result
                    }
                } else if (otherEntity is FtsEntityBundle) {
                    if (otherEntity.ftsOptions.contentTable == entity.tableName
                    ) {
                        result = -1
                        return result
                    }
                }

                // Entities with no content-table link between them compare equal, so a stable sort
                // keeps their relative order.
                result = 0
                return result
            }

            4 -> {
                // Uses the elements' own compareTo through an unchecked cast, so both elements
                // must be comparable with each other.
                val value = o1 as Comparable<Any?>
                val other = o2 as Comparable<*>
                return value.compareTo(other)
            }

            5 -> {
                // Runnables that are not RequestTasks sort before RequestTask ones. Two
                // RequestTasks use their own compareTo, and two other runnables tie.
                val runnable = o1 as Runnable
                val otherRunnable = o2 as Runnable
                var result: Int
                if (runnable is RequestTask) {
                    if (otherRunnable is RequestTask) {
                        result = (runnable as RequestTask).compareTo(otherRunnable as RequestTask)
                    } else {
                        result = 1
                    }
                } else if (otherRunnable is RequestTask) {
                    result = -1
                } else {
                    result = 0
                }

                return result
            }

            6 -> {
                val description = o1 as Description
                val otherDescription = o2 as Description

                // Ordered by display name, case-sensitively, so uppercase letters sort before
                // lowercase ones.
                return description.displayName.compareTo(otherDescription.displayName)
            }

            7 -> {
                val description = o1 as Description
                val otherDescription = o2 as Description
                // Returns 0 for every pair, so a stable sort keeps the input order, but the casts
                // still reject anything that is not a Description.
                return 0
            }

            8 -> {
                val entry = o1 as ranking.RankedEntry
                val otherEntry = o2 as ranking.RankedEntry
                val score = entry.score
                val otherScore = otherEntry.score
                var result: Int

                // Higher score first, then ascending index.
                result = if (score < otherScore) {
                    1
                } else {
                    if (score == otherScore) 0 else -1
                }

                // Example: scores 5 and 3 give -1, so 5 comes first. Equal scores with indexes 2
                // and 7 give 2 - 7 = -5.
                return if (result == 0) entry.index - otherEntry.index else result
            }

            9 -> {
                val field = o1 as Field
                val otherField = o2 as Field

                return field.name.compareTo(otherField.name)
            }

            10 -> {
                val method = o1 as FrameworkMethod
                val otherMethod = o2 as FrameworkMethod

                // Unwraps each FrameworkMethod to its reflected Method and applies JUnit's
                // NAME_ASCENDING sorter to those.
                return MethodSorter.NAME_ASCENDING.compare(method.method, otherMethod.method)
            }

            11 -> {
                val entry = o1 as ordering.OrderedEntry
                val otherEntry = o2 as ordering.OrderedEntry
                // Ascending by order, with the sign of the difference as the result: orders 3 and
                // 8 give -5.
                val difference = entry.order - otherEntry.order

                return difference
            }

            12 -> {
                val value = o1 as weighting.WeightedValue
                val otherValue = o2 as weighting.WeightedValue
                // The arguments are reversed, so larger weights come first.
                return otherValue.weight.compareTo(value.weight)
            }

            13 -> {
                val entry = o1 as scheduling.PriorityEntry
                val otherEntry = o2 as scheduling.PriorityEntry
                val otherPriority = otherEntry.priority
                return entry.priority - otherPriority
            }

            14 -> {
                val scope = o1 as Scope
                val otherScope = o2 as Scope

                // Orders Scopes by their scope URI string, case-sensitively.
                return scope.scopeUri.compareTo(otherScope.scopeUri)
            }

            15 -> {
                val values = o1 as IntArray
                val otherValues = o2 as IntArray

                // Only the first element counts, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                return values[0] - otherValues[0]
            }

            16 -> {
                val variable = o1 as SolverVariable
                val otherVariable = o2 as SolverVariable

                return variable.id - otherVariable.id
            }

            17 -> {
                val item = o1 as f
                val otherItem = o2 as f
                return java.lang.Integer.compare(item.a, otherItem.a)
            }

            18 -> {
                val text = o1 as String?
                val otherText = o2 as String?
                var result: Int
                // The same reference, both null included, ties, and a null sorts before any
                // string. Otherwise case is ignored, so "apple" and "APPLE" tie and "abc" sorts
                // before "ABD".
                if (text === otherText) {
                    result = 0
                } else if (text == null) {
                    result = -1
                } else if (otherText == null) {
                    result = 1
                } else {
                    result = String.CASE_INSENSITIVE_ORDER.compare(text, otherText)
                }

                return result
            }

            19 -> {
                val bytes = o1 as ByteArray
                val otherBytes = o2 as ByteArray
                val size = bytes.size
                // Compares length only, so arrays of equal size tie whatever their contents.
                return size - otherBytes.size
            }

            20 -> {
                val view = o1 as View
                val otherView = o2 as View
                // Views with a smaller top coordinate, relative to their parent, come first.
                return view.top - otherView.top
            }

            21 -> {
                val values = o1 as IntArray
                val otherValues = o2 as IntArray
                var result: Int
                // Gives the same ascending order on the first element as kind 15, reached through
                // explicit comparisons instead of subtraction.
                if (values[0] < otherValues[0]) {
                    result = -1
                } else if (values[0] != otherValues[0]) {
                    result = 1
                } else {
                    result = 0
                }

                return result
            }

            22 -> {
                val entry = o1 as sizing.SizedEntry
                val otherEntry = o2 as sizing.SizedEntry
                return entry.size - otherEntry.size
            }

            23 -> {
                val size = o1 as Camera.Size
                val otherSize = o2 as Camera.Size
                val area = size.height * size.width
                var result: Int
                // Example: a 1920x1080 size (area 2073600) sorts before a 1280x720 one (area
                // 921600).
                val otherArea = otherSize.height * otherSize.width
                // Larger area first.
                result = if (otherArea < area) {
                    -1
                } else {
                    if (otherArea > area) 1 else 0
                }

                return result
            }

            24 -> {
                val view = o1 as View
                val otherView = o2 as View
                val z = ViewCompat.getZ(view)
                var result: Int
                val otherZ = ViewCompat.getZ(otherView)
                // The view with the higher Z sorts first.
                result = if (z > otherZ) {
                    -1
                } else {
                    if (z < otherZ) 1 else 0
                }

                return result
            }

            25 -> {
                val bytes = o1 as ByteArray
                val otherBytes = o2 as ByteArray
                val size = bytes.size
                val otherSize = otherBytes.size
                val limit = Math.min(size, otherSize)

                // Unsigned lexicographic comparison.
                for (i in 0 until limit) {
                    // Masking with 255 reads each byte as 0 to 255, so 0x80 counts as 128 and
                    // sorts after 0x7F (127), not before it as a signed -128.
                    val value = bytes[i].toInt() and 255
                    val otherValue = otherBytes[i].toInt() and 255
                    if (value != otherValue) {
                        return value - otherValue
                    }
                }

                // When one array is a prefix of the other, the shorter sorts first: [1, 2] comes
                // before [1, 2, 3].
                return bytes.size - otherBytes.size
            }

            26 -> {
                val transition = o1 as ActivityTransition
                val otherTransition = o2 as ActivityTransition
                var result: Int
                Preconditions.checkNotNull(transition)
                Preconditions.checkNotNull(otherTransition)
                val activityType = transition.activityType
                val otherActivityType = otherTransition.activityType
                // Ascending by activity type, then by transition type when the activity is the
                // same.
                if (activityType != otherActivityType) {
                    if (activityType < otherActivityType) {
                        result = -1
                    } else {
                        result = 1
                    }

                    return result
                } else {
                    val transitionType = transition.transitionType
                    val otherTransitionType = otherTransition.transitionType
                    return if (transitionType == otherTransitionType) {
                        0
                    } else {
                        if (transitionType < otherTransitionType) -1 else 1
                    }
                }
            }

            else -> {
                val activity = o1 as DetectedActivity
                val otherActivity = o2 as DetectedActivity
                var result: Int
                Preconditions.checkNotNull(activity)
                Preconditions.checkNotNull(otherActivity)
                // Highest confidence comes first, and equal confidences fall back to ascending
                // activity type. This branch serves every kind not matched above.
                result = otherActivity.confidence.compareTo(activity.confidence)
                result = if (result == 0) activity.type.compareTo(otherActivity.type) else result

                return result
            }
        }
    }
}
