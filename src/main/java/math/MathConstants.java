/*
 * Computes double-precision constants once at class load from the ulp of 1.0: ln 2, the square and
 * fourth roots of that ulp, and their reciprocals.
 */
package math;

public abstract class MathConstants {
    public static final double LN2;
    public static final double SQRT_EPSILON;
    public static final double SQRT_SQRT_EPSILON;
    public static final double INV_SQRT_EPSILON;
    public static final double INV_SQRT_SQRT_EPSILON;

    static {
        // Math.ulp(1.0) is 2^-52, so SQRT_EPSILON is 2^-26 and INV_SQRT_SQRT_EPSILON is 2^13.
        double dulp = Math.ulp(1.0d);
        LN2 = Math.log(2.0d);
        SQRT_EPSILON = Math.sqrt(dulp);
        SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
        INV_SQRT_EPSILON = 1 / SQRT_EPSILON;
        INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON;
    }
}
