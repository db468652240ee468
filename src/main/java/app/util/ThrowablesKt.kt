// Reaches into internal members of the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

/**
 * Adds [exception] to the exceptions suppressed by this throwable, unless it is this throwable itself.
 */
@SinceKotlin("1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
  // Java's addSuppressed throws IllegalArgumentException on self-suppression. This check turns
  // that case into a no-op.
  if (this !== exception) {
    IMPLEMENTATIONS.addSuppressed(this, exception)
  }
}

/**
 * Returns the stack trace of this exception as an array of [StackTraceElement].
 *
 * The first element of the array (assuming the array length is > 0) represents the top of the
 * stack, which is the last method invocation in the sequence. Typically, this is a point where
 * this exception was created and thrown.
 * The last element of the array (assuming the array length is > 0) represents the bottom of
 * the stack, which is the first method invocation in the sequence.
 */
public val Throwable.stackTrace: Array<StackTraceElement>
  get() = getStackTrace()!!

/**
 * Returns the list of exceptions suppressed by this throwable.
 */
@SinceKotlin("1.4")
public val Throwable.suppressedExceptions: List<Throwable>
  get() = IMPLEMENTATIONS.getSuppressed(this)

/**
 * Returns the detailed description of this throwable with its stack trace,
 * as written by the [java.lang.Throwable.printStackTrace] method.
 */
@SinceKotlin("1.4")
public fun Throwable.stackTraceToString(): String {
  val stringWriter = StringWriter()
  val printWriter = PrintWriter(stringWriter)
  // This gives the same text as printStackTrace, including causes and suppressed exceptions.
  printStackTrace(printWriter)
  // Flushed before toString so that the returned text includes everything printed.
  printWriter.flush()
  return stringWriter.toString()
}
