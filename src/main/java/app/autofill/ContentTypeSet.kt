/*
 * Merges autofill content types with plus; both operands must be ContentTypeSet.
 */
package app.autofill

import androidx.compose.ui.autofill.ContentType

class ContentTypeSet(val types: Set<Any>) : ContentType {

    override operator fun plus(type: ContentType): ContentType {
        return ContentTypeSet(types + (type as ContentTypeSet).types)
    }
}
