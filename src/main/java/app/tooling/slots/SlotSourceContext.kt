/*
 * Walks a composition group tree depth first, merges child bounds into each parent, and calls
 * boundsFunction once per group with this object as the SourceContext for that group. The context
 * properties read groupStack, groupIndex and bounds, which collectBounds sets just before each
 * callback, so their values are meaningful only during that call. Reading isInline, name or
 * parameters while the stack is empty throws. Parsed source info strings are cached in locations
 * and reused across lookups.
 */
package app.tooling.slots

import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.tooling.data.ParameterInformation
import androidx.compose.ui.tooling.data.SourceContext
import androidx.compose.ui.tooling.data.SourceLocation
import androidx.compose.ui.tooling.data.b
import androidx.compose.ui.tooling.data.f
import androidx.compose.ui.tooling.data.getEmptyBox
import androidx.compose.ui.tooling.data.j
import androidx.compose.ui.tooling.data.union
import androidx.compose.ui.unit.IntRect

class SlotSourceContext(val boundsFunction: Function3<CompositionGroup, SourceContext, MutableList<Any>, Any?>, val locations: MutableMap<String, Any?>) :
    SourceContext {
    override var bounds: IntRect = getEmptyBox()

    override val isInline: Boolean get() = groupStack.last().sourceInfo?.startsWith(prefix = "CC") == true

    override val location: SourceLocation?
        get() {
            // The group on top of the stack is the current one, so the entry comes from its
            // parent's source info, which records the current group's call position.
            val group = if (groupStack.size > 1) groupStack[groupStack.size - 2] else null
            val sourceInfo = group?.sourceInfo ?: return null
            val entry = findOrCreateEntry(sourceInfo) ?: return null
            var backupEntry: SourceEntry? = entry
            var parentIndex = 2
            // With parentIndex starting at 2, this checks the grandparent first, then further
            // ancestors, until one supplies a file name or the stack runs out.
            while (parentIndex < groupStack.size && backupEntry?.fileName == null) {
                // Try to get the filename from the caller. If none of our callers have good location
                // information then the file name will be null.
                backupEntry = groupStack.getOrNull(index = groupStack.size - parentIndex - 1)?.sourceInfo?.let {
                    findOrCreateEntry(sourceInfo = it)
                }
                parentIndex += 1
            }

            // Map this to a source location
            var index = groupIndex

            // If there is a repeat offset and the lookup is outside the range then map the index to
            // correct range.
            val repeatOffset = entry.repeatFrom
            val infoCount = entry.informations.size
            if (index >= infoCount && repeatOffset >= 0 && repeatOffset < infoCount) {
                // Indices past the recorded entries wrap into the repeating tail. For example,
                // with 5 entries, repeatFrom 2 and index 7, (7 - 2) % 3 + 2 gives 4.
                index = (index - repeatOffset) % (infoCount - repeatOffset) + repeatOffset
            }

            if (index < entry.informations.size) {
                val info = entry.informations[index]
                val fileName = entry.fileName ?: backupEntry?.fileName
                // The package hash follows the file name: it comes from the entry only if the
                // entry has its own file name, otherwise from the backup entry, and it is -1 if
                // neither has one.
                val packageHash = entry.fileName?.let { entry.packageHash } ?: backupEntry?.packageHash ?: -1
                return SourceLocation(
                    info.lineNumber,
                    info.offset,
                    info.length,
                    fileName,
                    packageHash
                )
            }
            return null
        }

    override val depth: Int get() = groupStack.size

    override val name: String?
        get() = groupStack.last().sourceInfo?.let {
            val start = when {
                it.startsWith("CC(") -> 3
                it.startsWith("C(") -> 2
                else -> return null
            }
            val end = it.indexOf(')')
            // For "C(Text)", start is 2 and end is 6, giving "Text". Source info that starts with
            // neither prefix yields null.
            if (end > 2) it.substring(startIndex = start, endIndex = end) else null
        }

    override val parameters: List<ParameterInformation>
        get() {
            val last = groupStack.last()
            return last.sourceInfo?.let { si ->
                findOrCreateEntry(si)?.let { entry ->
                    f(
                        ArrayList<Any?>().apply { addAll(last.data) },
                        entry
                    )
                }
            } ?: emptyList()
        }

    fun findOrCreateEntry(sourceInfo: String): SourceEntry? {
        // Each source info string is parsed by j and the result is stored. A cached value that is
        // not a SourceEntry comes back as null.
        val entry = locations[sourceInfo] ?: run {
            j(sourceInfo, null).also { locations[sourceInfo] = it }
        }
        return entry as? SourceEntry?
    }

    var groupIndex = 0

    val groupStack = ArrayDeque<CompositionGroup>()

    fun collectBounds(
        group: CompositionGroup,
        index: Int,
        results: MutableList<Any>
    ): IntRect {
        val collectedResults = mutableListOf<Any>()
        var computedBounds = getEmptyBox()
        // The group is pushed before the recursion, so every descendant's callback sees it as an
        // ancestor when resolving its location.
        groupStack.addLast(element = group)
        var childIndex = 0
        for (childGroup in group.compositionGroups) {
            val groupBounds = collectBounds(
                group = childGroup,
                results = collectedResults,
                index = childIndex
            )
            computedBounds = computedBounds.union(groupBounds)
            // Only children with source info advance childIndex, so the index passed down lines up
            // with the parent's source entries that location reads.
            if (childGroup.sourceInfo?.startsWith("C") == true) {
                // Count the calls only if they have source information.
                childIndex++
            }
        }
        (group.node as? LayoutInfo)?.b()?.let {
            // Prefer the alternate computed bounds if the node provides one.
            computedBounds = it
        }
        // These fields are set after the child loop because each recursive call overwrites them;
        // setting them here lets the callback see this group's own values.
        groupIndex = index
        bounds = computedBounds
        val result = boundsFunction(group, this, collectedResults)
        if (result != null) {
            results.add(element = result)
        }
        // Popping after the callback restores the stack for the caller. A null callback result
        // adds nothing to the parent's results.
        groupStack.removeLast()
        return computedBounds
    }
}
