package scroll.lambdas

import kotlin.jvm.internal.Ref

// Subtracts each value from the accumulator and passes the new total on. Every kind does the same.
class FloatDeltaLambda(
    val accumulator: Ref.FloatRef,
    val callback: Function1<Float, Unit>,
    val kind: Int
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        when (kind) {
            0 -> {
                // The accumulator is shared, so totals run on across calls. Starting from 0,
                // values 10 then 3 pass on -10, then -13.
                accumulator.element -= value
                callback.invoke(accumulator.element)
            }
            else -> {
                accumulator.element -= value
                callback.invoke(accumulator.element)
            }
        }
    }
}
