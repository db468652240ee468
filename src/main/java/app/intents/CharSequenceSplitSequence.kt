/*
 * Exposes input as a lazy sequence of ranges, with iteration delegated to the standard library's
 * delimited-ranges iterator.
 */
package app.intents

class CharSequenceSplitSequence(
        @JvmField val input: CharSequence,
        @JvmField val startIndex: Int,
        @JvmField val getNextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = kotlin.text.`DelimitedRangesSequence$iterator$1`(this)
}
