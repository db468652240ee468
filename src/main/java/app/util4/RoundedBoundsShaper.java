/*
 * Contract for shaping rounded bounds as an animation runs; ModalDispatcher implements insetBounds
 * by moving a rect's left and right inward by progress times half the width change.
 */
package app.util4;

import android.graphics.RectF;

public interface RoundedBoundsShaper {
    void insetBounds(RectF rect, float progress, CornerRadii cornerRadii);
    boolean isReversed(CornerRadii cornerRadii);
    CornerRadii createCornerRadiiLinear(float fractionToShape, float fullCornerFraction,
                                        float returnToRadiusPercentage, float originalLeftRadius,
                                        float viewWidth, float originalTopRadius, float viewHeight);
}
