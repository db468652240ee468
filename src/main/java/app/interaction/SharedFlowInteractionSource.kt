/*
 * Backs an interaction source with a shared flow whose extra buffer holds 16 interactions; when a
 * slow collector lets it fill, the oldest is dropped, so emit does not wait and tryEmit succeeds.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

public class SharedFlowInteractionSource : MutableInteractionSource {
    @JvmField
    val interactionFlow = MutableSharedFlow<Interaction>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val interactions: Flow<Interaction>
        get() = interactionFlow

    override suspend fun emit(interaction: Interaction) {
        interactionFlow.emit(interaction)
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        return interactionFlow.tryEmit(interaction)
    }
}
