/*
 * Subclass of BufferFillPolicy that passes its integer value straight to the base constructor.
 */
package app.profiling

import androidx.core.os.BufferFillPolicy

class DefaultBufferFillPolicy(value: Int) : BufferFillPolicy(value)
