package app.billing

/**
 * The smallest size a text field takes (DispatchingFunction3 kind 2 reads it), packed as width in
 * the high 32 bits and height in the low 32 bits. Written from that caller, which is all that uses it.
 */
class TextFieldSizeState {
    var minSize: Long = 0L
}
