package app.intents

class LineSplitIterator(@JvmField val input: CharSequence) : Iterator<String> {
    /**
     * `0` -> next line not searched yet
     * `1` -> next line found, ends at [nextEndIndex]
     * `2` -> no more lines
     */
    @JvmField
    var state = 0
    @JvmField
    var nextSearchIndex = 0
    @JvmField
    var nextEndIndex = 0
    /** Length of the line break after the current line, `-1` when the last line has no break. */
    @JvmField
    var delimiterLength = 0

    /**
     * While a line is found or the input is exhausted, repeated calls return the cached answer.
     */
    override fun hasNext(): Boolean {
        if (state != 0) {
            return state == 1
        }
        // -1 means the last line ended at the input's end, so nothing follows.
        if (delimiterLength < 0) {
            state = 2
            return false
        }
        var endIndex = input.length
        var newDelimiterLength = -1
        var currentIndex = nextSearchIndex
        while (currentIndex < input.length) {
            val c = input[currentIndex]
            if (c == '\n' || c == '\r') {
                // "\r\n" is one break of length 2, so "a\r\nb" yields "a", "b".
                newDelimiterLength =
                    if (c == '\r' && currentIndex + 1 < input.length && input[currentIndex + 1] == '\n') 2 else 1
                endIndex = currentIndex
                break
            }
            currentIndex++
        }
        state = 1
        delimiterLength = newDelimiterLength
        nextEndIndex = endIndex
        return true
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        val endIndex = nextEndIndex
        val startIndex = nextSearchIndex
        // For "ab\ncd": 2 + 1 = 3. A trailing break yields a final empty line.
        nextSearchIndex = delimiterLength + endIndex
        return input.subSequence(startIndex, endIndex).toString()
    }
}
