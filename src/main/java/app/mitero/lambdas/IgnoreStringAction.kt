package app.mitero.lambdas

import kotlin.jvm.functions.Function1

/**
 *
 * [IgnoreStringAction] nimmt einen String entgegen. Inhaltlich passiert aber nichts.
 *
 */
object IgnoreStringAction : Function1<String, Unit> {
    /**
     * The argument is ignored, empty or not. This call never throws.
     */
    override fun invoke(it: String) {}
}
