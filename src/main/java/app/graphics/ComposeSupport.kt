// Several helpers below reach library members that are internal to their modules.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Dp
import androidx.sqlite.throwSQLiteException
import java.io.IOException
import java.util.HashSet
import kotlin.KotlinNothingValueException
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import org.bouncycastle.asn1.ASN1ObjectIdentifier

/**
 * Subtracts the product from c before scaling: a=2, b=3, c=10, scale=0.5 gives (10 - 6) * 0.5 = 2.
 */
fun scaledDifference(a: Float, b: Float, c: Float, scale: Float): Float {
    return (c - a * b) * scale
}

/**
 * Folds the Dp's hash into seed as (seed + hash) * multiplier, using Int arithmetic that wraps on
 * overflow.
 */
fun hashDp(value: Float, seed: Int, multiplier: Int): Int {
    val dp = Dp(value)
    return (seed + dp.hashCode()) * multiplier
}

/**
 * Long.hashCode mixes the high and low 32 bits, so values that differ only above bit 31 still
 * change the result.
 */
fun hashLong(seed: Int, multiplier: Int, value: Long): Int {
    return (seed + value.hashCode()) * multiplier
}

/**
 * Stores the value as Dp under name in the given sequence, but returns the inspector's own
 * properties sequence rather than the one passed in.
 */
fun addDpProperty(value: Float, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    sequence.set(name, Dp(value))
    return info.properties
}

/**
 * Adds c to the product before scaling: a=2, b=3, c=10, scale=0.5 gives 0.5 * 16 = 8.
 */
fun mulAdd(a: Float, b: Float, c: Float, scale: Float): Float {
    return scale * (a * b + c)
}

fun hashFloat(value: Float, seed: Int, multiplier: Int): Int {
    return (seed + value.hashCode()) * multiplier
}

/**
 * Int.hashCode is the value itself, so seed 7, multiplier 31 and value 3 give (7 + 3) * 31 = 310.
 */
fun hashInt(value: Int, seed: Int, multiplier: Int): Int {
    return (seed + value.hashCode()) * multiplier
}

fun hashColor(seed: Int, multiplier: Int, color: ULong): Int {
    val composeColor = Color(color)
    return (seed + composeColor.hashCode()) * multiplier
}

/**
 * All three terms are only added, not multiplied: seed 7, multiplier 31 and "abc" give 41.
 */
fun stringLengthSum(seed: Int, multiplier: Int, text: String): Int {
    return seed + multiplier + text.length
}

/**
 * Boolean.hashCode is 1231 for true and 1237 for false.
 */
fun hashBoolean(seed: Int, multiplier: Int, flag: Boolean): Int {
    return (seed + flag.hashCode()) * multiplier
}

fun getAggregateChildKinds(node: LayoutNode): Int {
    return node.nodes.head.aggregateChildKindSet
}

fun addFloatProperty(value: Float, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    sequence.set(name, value)
    return info.properties
}

fun addBooleanProperty(value: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
    sequence.set(name, value)
    return info.properties
}

/**
 * Writes the modifier to the node being composed through the SetModifier setter and returns value
 * unchanged, boxed as Int?.
 */
fun applyModifier(companion: ComposeUiNode.Companion, composer: Composer, modifier: androidx.compose.ui.Modifier, value: Int): Int? {
    Updater<ComposeUiNode>(composer).set(modifier, companion.SetModifier)
    return value
}

/**
 * Counts from the end, so index 1 removes the last element; index must lie in 1..size.
 */
fun removeFromEnd(vector: MutableVector<Any?>, index: Int): Any? {
    return vector.removeAt(vector.size - index)
}

/**
 * Prefix "item", number 3 and suffix "]" give "item3]".
 */
fun joinWithNumber(number: Int, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(number).append(suffix).toString()
}

/**
 * A null message is appended as "null"; the result is the builder's whole contents.
 */
fun appendExceptionMessage(e: IOException, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

fun appendClassName(c: Class<*>, builder: StringBuilder, suffix: String): String {
    builder.append(c.name)
    builder.append(suffix)
    return builder.toString()
}

fun buildIndexedChar(prefix: String, number: Int, c: Char): String {
    return StringBuilder(prefix).append(number).append(c).toString()
}

fun appendTwo(builder: StringBuilder, a: String, b: String): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

fun appendFour(builder: StringBuilder, a: String, b: String, c: String, d: String): String {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
    return builder.toString()
}

fun throwSqliteException(code: Int, message: String): KotlinNothingValueException {
    throwSQLiteException(code, message)
    return KotlinNothingValueException()
}

fun throwNullCheckFailure(message: String): KotlinNothingValueException {
    throwIllegalStateExceptionForNullCheck(message)
    return KotlinNothingValueException()
}

/**
 * The measure policy is written through the first composer and the composition locals through the
 * second; the key-hash setter is returned for the caller to apply.
 */
fun setNodeConfig(companion: ComposeUiNode.Companion, composer: Composer, measurePolicy: MeasurePolicy, composer1: Composer, map: CompositionLocalMap): Function2<ComposeUiNode, Int, Unit> {
    Updater<ComposeUiNode>(composer).set(measurePolicy, companion.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer1).set(map, companion.SetResolvedCompositionLocals)
    return companion.SetCompositeKeyHash
}

/**
 * The value is not stored: the returned ref is new and holds null.
 */
fun createObjectRef(value: Any?): Ref.ObjectRef<Any?> {
    // Rethrows the exception when value holds a failed result
    Result<Any?>(value).throwOnFailure()
    return Ref.ObjectRef<Any?>()
}

fun appendColor(color: ULong, separator: String, builder: StringBuilder) {
    val composeColor = Color(color)
    builder.append(composeColor.toString())
    builder.append(separator)
}

/**
 * Restores a canvas state saved earlier, so each call needs a matching save on this canvas, before
 * the size is set.
 */
fun restoreAndSetSize(context: DrawContext, size: Size) {
    context.canvas.restore()
    context.size = size
}

fun appendDp(builder: StringBuilder, separator: String, value: Float) {
    builder.append(Dp(value).toString())
    builder.append(separator)
}

/**
 * HashSet ignores duplicates, so the set grows by zero to four entries.
 */
fun addAllOids(set: HashSet<ASN1ObjectIdentifier>, a: ASN1ObjectIdentifier, b: ASN1ObjectIdentifier, c: ASN1ObjectIdentifier, d: ASN1ObjectIdentifier) {
    set.add(a)
    set.add(b)
    set.add(c)
    set.add(d)
}

/**
 * The node is closed only after the lambda has run; the result reports whether a trace is in
 * progress.
 */
fun invokeAndEndNode(function: Function2<Any?, Any?, Any?>, composer: Composer, integer: Int?): Boolean {
    function.invoke(composer, integer)
    composer.endNode()
    return isTraceInProgress()
}
