/*
 * Returns the one shared IdTokenDsHashSerializer object as the serializer for every DsHashPayload.
 */
package com.okta.authfoundation.client

import app.auth.models.DsHashPayload
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer

public class IdTokenDsHashCompanion(marker: DefaultConstructorMarker?) {
    public fun serializer(): KSerializer<DsHashPayload> = IdTokenDsHashSerializer
}
