/*
 * Declares a concrete Group subclass, used here only to provide a shared placeholder that has no
 * key, name, location, identity, data or children.
 */
package app.tooling.slots

import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.tooling.data.SourceLocation
import androidx.compose.ui.tooling.data.getEmptyBox
import androidx.compose.ui.unit.IntRect

class EmptyGroup(
    key: Any?,
    name: String?,
    location: SourceLocation?,
    identity: Any?,
    box: IntRect,
    data: Collection<Any?>,
    children: Collection<Group>,
    isInline: Boolean
) : Group(
    key,
    name,
    location,
    identity,
    box,
    data,
    children,
    isInline,
) {
    companion object {
        /**
         * JvmField exposes EMPTY to Java as a static field. The placeholder has an empty box and
         * is not inline.
         */
        @JvmField
        val EMPTY = EmptyGroup(
            null,
            null,
            null,
            null,
            getEmptyBox(),
            emptyList(),
            emptyList(),
            false
        )
    }
}
