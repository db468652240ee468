package callbacks

/**
 * The sent parcel's dispatch card action for its "+N" AWB counter ([kind] 0, from VisualQuality):
 * the card lists the parcel's AWB numbers itself, so tapping the counter does nothing.
 */
class CallbackLambda(val kind: Int) : (List<String>) -> Unit {
    override fun invoke(awbList: List<String>) {}
}
