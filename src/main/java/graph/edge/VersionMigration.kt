/*
 * Orders migrations by major version, then by minor; from and to do not affect the order.
 */
package graph.edge

class VersionMigration(
    val major: Int,
    val minor: Int,
    val from: String,
    val to: String
) : Comparable<VersionMigration> {
    /**
     * Subtraction gives the sign; for example, (2,5) against (2,3) yields 2.
     */
    override fun compareTo(other: VersionMigration): Int =
        (major - other.major)
            .takeIf { it != 0 }
            ?: (minor - other.minor)
}
