package app.settings

/**
 * A switch of the notification settings item: runs [action]. Written from its one caller (the
 * notification item of ComposeScreenLambda, kinds 18 and 19).
 */
class DebouncedClickLambda(val action: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
