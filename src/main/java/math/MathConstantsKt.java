/*
 * Holds empty methods whose only content is a SinceKotlin annotation with version 1.2.
 */
package math;

import kotlin.SinceKotlin;

public abstract class MathConstantsKt {
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {}

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {}
}
