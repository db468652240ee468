package app.callbacks

/** A click handed on to [callback]; [kind] names the button that wraps it. */
class CallbackWrapper(private val callback: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}
