/*
 * Small stateless helpers that each do one step: background modifiers from theme colors and
 * shapes, measuring and placing layout children, restoring a canvas, building strings, reading
 * ASN.1 sequence elements, filling maps and sets, and simple arithmetic. Each works only on its
 * arguments, either returning a new value or changing the builder, collection, canvas context or
 * bundle it is given, so there is no call order to keep.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.helpers

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.savedstate.keyOrValueNotFoundError
import com.raldano.client.mobile.datasource.models.local.exception.AppException
import com.raldano.client.mobile.ui.utils.theme.AppTheme
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Intrinsics
import okio.Path
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.util.Arrays

/** Background with the given color and rounded corners */
public fun backgroundRounded(cornerRadius: Float, modifier: Modifier, color: Color): Modifier =
    modifier.background(color, RoundedCornerShape(Dp(cornerRadius)))

// Bit 2 of `mask` selects the default shape, as a defaulted call would.
public fun backgroundGrey20(theme: AppTheme, modifier: Modifier, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(theme.colors.grey20, if ((mask and 2) != 0) RectangleShape else shape!!)

/**
 * Starting from the companion means the result holds only this background; a clear bit 2 with a
 * null shape throws at the !!.
 */
public fun whiteBackground(theme: AppTheme, companion: Modifier.Companion, shape: Shape?, mask: Int, marker: Any?): Modifier =
    companion.background(theme.colors.white, if ((mask and 2) != 0) RectangleShape else shape!!)

public fun whiteBackgroundOn(theme: AppTheme, modifier: Modifier, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(theme.colors.white, if ((mask and 2) != 0) RectangleShape else shape!!)

// Modifier helpers
@Composable
public fun heightSpacer(height: Float, companion: Modifier.Companion) {
    // The float becomes Dp, so 8f gives a spacer 8.dp tall that sets only its height.
    Spacer(companion.height(Dp(height)))
}

/**
 * The motion frame-of-reference handling runs first inside the scope; the result then shifts
 * position by offsetSource's apparent-to-real offset, e.g. (10, 20) plus (2, -3) gives (12, 17).
 */
public fun apparentPlacementOffset(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    offsetSource: Placeable,
    position: IntOffset
): IntOffset {
    with(scope) { placeable.handleMotionFrameOfReferencePlacement() }
    return position + offsetSource.apparentToRealOffset
}

/**
 * The new Placeable goes at the end of the list, keeping measure order; the returned sum does not
 * depend on the measurement.
 */
public fun measureInto(measurable: Measurable, constraints: Constraints, placeables: ArrayList<Placeable>, first: Int, second: Int): Int {
    placeables.add(measurable.measure(constraints))
    return first + second
}

/**
 * This pairs with a save made earlier on the same canvas, then puts back the draw size.
 */
public fun restoreCanvas(finallyStartDepth: Int, context: DrawContext, size: Size, finallyEndDepth: Int) {
    context.canvas.restore()
    context.size = size
}

/**
 * The replace group is opened and closed at once so the composer's groups stay balanced; the
 * exception is returned, not thrown.
 */
public fun emptyReplaceGroupError(composer: Composer, key: Int): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

// Exception / string helpers
public fun exceptionMessageString(messagePrefix: String, error: AppException, messageSuffix: String): String =
    "$messagePrefix$error$messageSuffix"
/**
 * Prefix "t=", value 42 and suffix "ms" give "t=42ms".
 */
public fun timestampString(prefix: String, suffix: String, value: Long): String = "$prefix$value$suffix"
public fun pathString(path: Path, prefix: String): String = "$prefix$path"
/**
 * The whole builder is returned, so earlier text stays before the count.
 */
public fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}
public fun appendTagNo(taggedObject: ASN1TaggedObject, builder: StringBuilder): String {
    builder.append(taggedObject.tagNo)
    return builder.toString()
}
public fun keyNotFoundError(key: String): KotlinNothingValueException = keyOrValueNotFoundError(key)

// ASN.1 helpers
public fun cloneOctetsAt(sequence: ASN1Sequence, index: Int): ByteArray =
    Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets)
/**
 * Unlike cloneOctetsAt, this does not pass the array through Arrays.clone.
 */
public fun octetsAt(sequence: ASN1Sequence, index: Int): ByteArray =
    ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets
/**
 * intValueExact throws instead of truncating when the integer does not fit in an Int.
 */
public fun intAt(sequence: ASN1Sequence, index: Int): Int =
    ASN1Integer.getInstance(sequence.getObjectAt(index)).intValueExact()

// Collection helpers
public fun putListAndStartNext(
    key: Int,
    map: HashMap<Int, ArrayList<String>>,
    list: ArrayList<String>,
    capacity: Int,
    first: String
): ArrayList<String> {
    // Stores the finished list under key, replacing any earlier one, then starts the next list
    // with first as its only element.
    map[key] = list
    return ArrayList<String>(capacity).apply { add(first) }
}
public fun mapListValues(key: Any?, map: MutableMap<Any?, ArrayList<Any?>>): ArrayList<Any?> =
    ArrayList<Any?>().apply { map[key] = this }
/**
 * Each call binds a fresh empty list and returns it for filling in place; re-binding an existing
 * key keeps its place in the map's insertion order.
 */
public fun linkedHashListValues(resultMap: LinkedHashMap<Any?, ArrayList<Any?>>, categoryId: Any?): ArrayList<Any?> =
    ArrayList<Any?>().apply { resultMap[categoryId] = this }
public fun hashSetWithKeys(id1: Int, set: HashSet<Int>, id2: Int, id3: Int, id4: Int) {
    set.add(id1); set.add(id2); set.add(id3); set.add(id4)
}
public fun hashMapChars(c0: Char, map: HashMap<Char, Char?>, v0: Char?, c1: Char, v1: Char?) {
    map[c0] = v0
    map[c1] = v1
}

// Math helpers
public fun hashWithDouble(value: Double, offset: Int, multiplier: Int): Int = (value.hashCode() + offset) * multiplier
/**
 * Integer division truncates: x=7, y=4, offset=1, divisor=2 gives 10/2 = 5; a zero divisor throws
 * ArithmeticException.
 */
public fun avgOf(x: Int, y: Int, offset: Int, divisor: Int): Int = (x + y - offset) / divisor
public fun hashWithList(offset: Int, multiplier: Int, list: List<*>): Int = (list.hashCode() + offset) * multiplier

// Calendar / Date helpers
public fun dateFor(expression: String): Date {
    // The null check fails with expression as its message if the time were null.
    val time = Calendar.getInstance().time
    Intrinsics.checkNotNullExpressionValue(time, expression)
    return time
}

// Misc helpers
public fun classNameWithSuffixString(type: Class<*>, builder: StringBuilder, suffix: String) {
    builder.append(type.name)
    builder.append(suffix)
}
/**
 * A null bundle fails the parameter check, naming parameterName; the class loader from keyClass is
 * set before the lookup, in case reading the contents needs it.
 */
public fun bundleHasKeyWithClassLoader(bundle: Bundle?, parameterName: String, keyClass: Class<*>, key: String): Boolean {
    Intrinsics.checkNotNullParameter(bundle, parameterName)
    bundle!!.classLoader = keyClass.classLoader
    return bundle.containsKey(key)
}
