/*
 * JsonParseException whose message embeds the offending element's string form, or the text null.
 */
package com.raldano.client.mobile.datasource.models.local.exception

import com.google.gson.JsonElement
import com.google.gson.JsonParseException

class GsonDateParseException ( json: JsonElement?): JsonParseException("DateParseException: $json"){ }
