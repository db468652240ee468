/*
 * Walks the elements of one array or AbstractList through a single Iterator type. Each constructor
 * records the source in array along with a kind tag, and hasNext and next switch on that tag to
 * cast array back before comparing or advancing index. Primitive byte, int, long and short arrays
 * yield their unsigned counterparts instead of the signed values.
 */
package app.util

import java.util.NoSuchElementException

open class ArrayIterator : Iterator<Any?> {
  /**
   * Position of the next element to return, starting at 0.
   */
  var index = 0

  val kind: Int
  val array: Any

  constructor(array: kotlin.Array<*>) {
    kind = 5
    this.array = array
  }

  constructor(array: kotlin.ByteArray) {
    kind = 0
    this.array = array
  }

  constructor(array: kotlin.IntArray) {
    kind = 1
    this.array = array
  }

  constructor(array: kotlin.LongArray) {
    kind = 2
    this.array = array
  }

  constructor(array: ShortArray) {
    kind = 3
    this.array = array
  }

  constructor(array: kotlin.collections.AbstractList<*>) {
    kind = 4
    this.array = array
  }

  final override fun hasNext(): Boolean = when (kind) {
        0 -> index < (array as kotlin.ByteArray).size
        1 -> index < (array as kotlin.IntArray).size
        2 -> index < (array as kotlin.LongArray).size
        3 -> index < (array as ShortArray).size
        4 -> index < (array as kotlin.collections.AbstractList<*>).size
        else -> index < (array as kotlin.Array<*>).size
    }

  final override fun next(): Any? = when (kind) {
        0 -> {
            // The bound check throws before index moves. For example, a byte of -1 comes back as
            // the UByte 255.
            if (index >= (array as kotlin.ByteArray).size) throw NoSuchElementException(index.toString())
            (array as kotlin.ByteArray)[index++].toUByte()
        }
        1 -> {
            if (index >= (array as kotlin.IntArray).size) throw NoSuchElementException(index.toString())
            (array as kotlin.IntArray)[index++].toUInt()
        }
        2 -> {
            if (index >= (array as kotlin.LongArray).size) throw NoSuchElementException(index.toString())
            (array as kotlin.LongArray)[index++].toULong()
        }
        3 -> {
            if (index >= (array as ShortArray).size) throw NoSuchElementException(index.toString())
            (array as ShortArray)[index++].toUShort()
        }
        4 -> {
            if (!hasNext()) throw NoSuchElementException()
            (array as kotlin.collections.AbstractList<*>)[index++]
        }
        else -> {
            try {
                (array as kotlin.Array<*>)[index++]
            } catch (e: ArrayIndexOutOfBoundsException) {
                // The index++ already ran before the access failed, so stepping back keeps index
                // at the size and repeated calls keep throwing.
                index--
                throw NoSuchElementException(e.message)
            }
        }
    }
}
