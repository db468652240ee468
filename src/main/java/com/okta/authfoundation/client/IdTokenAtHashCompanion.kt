/*
 * Returns the one shared IdTokenAtHashSerializer object as the serializer for every AtHashPayload.
 */
package com.okta.authfoundation.client

import app.auth.models.AtHashPayload
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer

public class IdTokenAtHashCompanion(marker: DefaultConstructorMarker?) {
    public fun serializer(): KSerializer<AtHashPayload> = IdTokenAtHashSerializer
}
