/*
 * Computes a bearing in degrees from centralPoint to rotationalPoint, measured clockwise from the
 * positive y direction, so 0 is straight up and 90 is to the right. getClockWiseAngle first places
 * the second point in a Quadrant around the first. Points directly above or below are mapped
 * straight to cardinal angles. All other points go through a right triangle whose legs are
 * computed with BigDecimal, are turned into an angle by arctangent, and are then offset for their
 * quadrant. The calculator holds only its two points, so every call recomputes from them.
 */
package com.raldano.client.mobile.ui.utils

import com.raldano.client.mobile.datasource.models.local.exception.CardinalDirectionException
import com.raldano.client.mobile.datasource.models.local.exception.GeometryException
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.atan

class PointAngleCalculator(
    private val centralPoint: Point,
    private val rotationalPoint: Point
) {

    /**
     * FIRST is up-right of centralPoint, SECOND is up-left, THIRD is down-left and FORTH is
     * down-right.
     */
    enum class Quadrant(val value: Int) {
        UNAVAILABLE(0), FIRST(1), SECOND(2), THIRD(3), FORTH(4)
    }

    enum class CardinalDirection {
        UNAVAILABLE, NORTH, EAST, SOUTH, WEST
    }

    @Throws(
        CardinalDirectionException::class,
        GeometryException.AngleInClockWiseException::class,
        GeometryException.LengthOfHorizontalSideException::class,
        GeometryException.LengthOfVerticalSideException::class
    )
    fun getClockWiseAngle(): Float {
        // A point level with centralPoint but off to one side lands in FORTH or THIRD, because
        // equal y fails the < test. Only equal x yields UNAVAILABLE.
        val quadrant = if (centralPoint.x < rotationalPoint.x) {
            if (centralPoint.y < rotationalPoint.y) {
                Quadrant.FIRST
            } else {
                Quadrant.FORTH
            }
        } else if (centralPoint.x > rotationalPoint.x) {
            if (centralPoint.y < rotationalPoint.y) {
                Quadrant.SECOND
            } else {
                Quadrant.THIRD
            }
        } else {
            Quadrant.UNAVAILABLE
        }

        if (quadrant == Quadrant.UNAVAILABLE) {
            val cardinalDirection: CardinalDirection = if (centralPoint.x == rotationalPoint.x) {

                // Equal y here, including identical points, falls to SOUTH and returns 180.
                if (centralPoint.y < rotationalPoint.y) {
                    CardinalDirection.NORTH
                } else {
                    CardinalDirection.SOUTH
                }
            } else if (centralPoint.y == rotationalPoint.y) {
                if (centralPoint.x < rotationalPoint.x) {
                    CardinalDirection.EAST
                } else {
                    CardinalDirection.WEST
                }
            } else {
                CardinalDirection.UNAVAILABLE
            }

            return when (cardinalDirection) {
                CardinalDirection.NORTH -> 0F
                CardinalDirection.EAST -> 90F
                CardinalDirection.SOUTH -> 180F
                CardinalDirection.WEST -> 270F
                else -> throw CardinalDirectionException()
            }
        }

        val xAxisThirdPoint = Point(rotationalPoint.x, centralPoint.y)

        // Each leg is built from its Double's decimal string, so the subtraction works on the
        // printed values rather than their binary expansions. Both legs come out non-negative.
        val horizontalSideDifference =
            when (quadrant) {
                Quadrant.FIRST, Quadrant.FORTH -> {
                    BigDecimal(xAxisThirdPoint.x.toString())
                        .subtract(BigDecimal(centralPoint.x.toString()))
                }
                Quadrant.SECOND, Quadrant.THIRD -> {
                    BigDecimal(centralPoint.x.toString())
                        .subtract(BigDecimal(xAxisThirdPoint.x.toString()))
                }
                else -> throw GeometryException.LengthOfHorizontalSideException
            }

        val verticalSideDifference =
            when (quadrant) {
                Quadrant.FIRST, Quadrant.SECOND -> {
                    BigDecimal(rotationalPoint.y.toString())
                        .subtract(BigDecimal(xAxisThirdPoint.y.toString()))
                }
                Quadrant.THIRD, Quadrant.FORTH -> {
                    BigDecimal(xAxisThirdPoint.y.toString())
                        .subtract(BigDecimal(rotationalPoint.y.toString()))
                }
                else -> throw GeometryException.LengthOfVerticalSideException
            }

        // The ratio is rounded up to three decimals, so legs 3 and 1 give 0.334. The horizontal
        // leg is never zero here, because x differs in every quadrant.
        val tanValue = verticalSideDifference.divide(
            horizontalSideDifference,
            3,
            RoundingMode.CEILING
        )

        val angle = Math.toDegrees(atan(tanValue.toDouble()))

        // The angle lies in [0, 90). With centre (0,0), the point (1,1) gives 90-45=45, (-1,1)
        // gives 270+45=315, (-1,-1) gives 225 and (1,-1) gives 135. The level points (1,0) and
        // (-1,0) give 90 and 270.
        val angleInClockWise: Double = when (quadrant) {
            Quadrant.FIRST -> {
                90 - angle
            }
            Quadrant.SECOND -> {
                270 + angle
            }
            Quadrant.THIRD -> {
                270 - angle
            }
            Quadrant.FORTH -> {
                90 + angle
            }
            else -> {
                throw GeometryException.AngleInClockWiseException
            }
        }

        return angleInClockWise.toFloat()
    }
}
