// Reaches internal Compose UI members (focus eligibility, layout node parents and place order).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package focus

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.isEligibleForFocusSearch
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

/**
 * Puts every focus-search-eligible target before every ineligible one. Two eligible targets are
 * ordered by the place order of the first node where their root-to-node layout paths differ, and
 * two ineligible targets compare equal.
 */
internal object FocusTraversalComparator : Comparator<FocusTargetNode> {
    override fun compare(lhs: FocusTargetNode, rhs: FocusTargetNode): kotlin.Int {
        val lhsEligible = lhs.isEligibleForFocusSearch
        val rhsEligible = rhs.isEligibleForFocusSearch

        if (lhsEligible && rhsEligible) {
            val lhsNode = lhs.requireLayoutNode()
            val rhsNode = rhs.requireLayoutNode()
            if (lhsNode == rhsNode) return 0

            // Builds the path from the root down to lhsNode by inserting each ancestor at index 0,
            // so index 0 ends up as the root.
            val path1: MutableVector<LayoutNode> = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
            var node1: LayoutNode? = lhsNode
            while (node1 != null) {
                path1.add(index = 0, element = node1)
                node1 = node1.parent
            }

            val path2: MutableVector<LayoutNode> = MutableVector(arrayOfNulls<LayoutNode>(16), 0)
            var node2: LayoutNode? = rhsNode
            while (node2 != null) {
                path2.add(index = 0, element = node2)
                node2 = node2.parent
            }

            var firstDifferentNodeIndex = -1
            // Only indices present in both paths are scanned, so when one node is an ancestor of
            // the other no difference is found and the error below is raised.
            val lastIndex = minOf(path1.size - 1, path2.size - 1)
            if (lastIndex >= 0) {
                for (i in 0 until lastIndex + 1) {
                    if (path1.content[i] != path2.content[i]) {
                        firstDifferentNodeIndex = i
                        break
                    }
                }
            }

            // Example: paths [R, A, X] and [R, B, Y] first differ at index 1, so the result is
            // A.placeOrder compared with B.placeOrder.
            return if (firstDifferentNodeIndex != -1) {
                (path1.content[firstDifferentNodeIndex] as LayoutNode).placeOrder
                    .compareTo((path2.content[firstDifferentNodeIndex] as LayoutNode).placeOrder)
            } else {
                error("Could not find a common ancestor between the two FocusModifiers.")
            }
        }

        if (lhsEligible) return -1

        if (rhsEligible) return 1

        return 0
    }
}
