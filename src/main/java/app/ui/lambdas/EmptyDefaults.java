/*
 * Shared static defaults for text and a list, both starting empty and reassignable.
 */
package app.ui.lambdas;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyDefaults {
    public static String defaultText = "";
    public static List emptyList = CollectionsKt.emptyList();
}
