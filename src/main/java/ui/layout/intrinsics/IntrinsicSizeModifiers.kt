/*
 * Computes a layout modifier's intrinsic sizes by running the modifier's measure step against a
 * policy that reports the wrapped measurable's intrinsic size as its measured size. Each of the
 * four functions wraps the scope in a LayoutDirectionScope with the scope's layout direction. It
 * then builds an IntrinsicMeasurePolicy for one min/max and width/height pair, creates constraints
 * whose max on the given axis is the value passed in, and reads the matching side of the Placeable
 * the modifier returns. Anything the modifier does to the constraints or to the size is therefore
 * part of the answer.
 */
package ui.layout.intrinsics

import graphics.LayerScope
import layoutunit.Constraints
import layoutunit.createConstraints
import layoutunit.packSize

internal object IntrinsicSizeModifiers {

    /**
     * Example: with width 100, the modifier is measured with maxWidth 100. If it passes the
     * constraints on unchanged and the child's max intrinsic height at width 100 is 40, the policy
     * returns a 100 by 40 Placeable, and 40 is returned.
     */
    fun maxIntrinsicHeight(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val layoutDirection = instrinsicMeasureScope.getLayoutDirection()
        val scope = LayoutDirectionScope(instrinsicMeasureScope, layoutDirection)

        val measurePolicy =
            IntrinsicMeasurePolicy(
                measurable = intrinsicMeasurable,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Height,
            )
        val constraints = createConstraints(maxWidth = width)

        val measurableSpan: Placeable = modifier.measure(scope, measurePolicy, constraints)
        return measurableSpan.getHeight()
    }

    /**
     * Follows the same steps as maxIntrinsicHeight with the axes swapped: height sets maxHeight,
     * and the returned Placeable's width is the answer.
     */
    fun maxIntrinsicWidth(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val layoutDirection = instrinsicMeasureScope.getLayoutDirection()
        val scope = LayoutDirectionScope(instrinsicMeasureScope, layoutDirection)

        val measurePolicy =
            IntrinsicMeasurePolicy(
                measurable = intrinsicMeasurable,
                IntrinsicMinMax.Max,
                IntrinsicDimension.Width,
            )
        val constraints = createConstraints(maxHeight = height)

        val measurableSpan: Placeable = modifier.measure(scope, measurePolicy, constraints)
        return measurableSpan.getWidth()
    }

    /**
     * Differs from maxIntrinsicHeight only in asking the child for its min intrinsic height.
     */
    fun minIntrinsicHeight(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        width: Int,
    ): Int {
        val layoutDirection = instrinsicMeasureScope.getLayoutDirection()
        val scope = LayoutDirectionScope(instrinsicMeasureScope, layoutDirection)

        val measurePolicy =
            IntrinsicMeasurePolicy(
                measurable = intrinsicMeasurable,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Height,
            )
        val constraints = createConstraints(maxWidth = width)

        val measurableSpan: Placeable = modifier.measure(scope, measurePolicy, constraints)
        return measurableSpan.getHeight()
    }

    /**
     * Differs from maxIntrinsicWidth only in asking the child for its min intrinsic width.
     */
    fun minIntrinsicWidth(
        modifier: LayoutModifier,
        instrinsicMeasureScope: IntrinsicMeasureScope,
        intrinsicMeasurable: IntrinsicMeasurable,
        height: Int,
    ): Int {
        val layoutDirection = instrinsicMeasureScope.getLayoutDirection()
        val scope = LayoutDirectionScope(instrinsicMeasureScope, layoutDirection)

        val measurePolicy =
            IntrinsicMeasurePolicy(
                measurable = intrinsicMeasurable,
                IntrinsicMinMax.Min,
                IntrinsicDimension.Width,
            )
        val constraints = createConstraints(maxHeight = height)

        val measurableSpan: Placeable = modifier.measure(scope, measurePolicy, constraints)
        return measurableSpan.getWidth()
    }

    // Answers a measure request with the wrapped measurable's intrinsic size in the requested dimension.
    private class IntrinsicMeasurePolicy(
        private val measurable: IntrinsicMeasurable,
        private val minMax: IntrinsicMinMax,
        private val widthHeight: IntrinsicDimension,
    ) : MeasurePolicy {

        /**
         * Layout data and all four intrinsic queries are forwarded unchanged. A modifier that
         * queries its child during measure therefore gets the wrapped measurable's real answers.
         */
        override fun layoutData(): Any? = measurable.layoutData()

        override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

        override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)

        override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

        override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

        override fun measure(constraints: Constraints): Placeable {
            // Only the requested dimension comes from the intrinsic query. The other side echoes
            // the incoming max bound, or 0 when that bound is infinite.
            if (widthHeight == IntrinsicDimension.Width) {
                // In the width case, the incoming maxHeight is passed as the height argument of
                // the intrinsic query.
                val width =
                    if (minMax == IntrinsicMinMax.Max) {
                        measurable.maxIntrinsicWidth(constraints.maxHeight)
                    } else {
                        measurable.minIntrinsicWidth(constraints.maxHeight)
                    }
                // Example: bounded maxHeight 50 with a min intrinsic width of 30 gives 30 by 50;
                // with unbounded height, the same query gives 30 by 0.
                return IntrinsicPlaceable(width, if (constraints.hasBoundedHeight) constraints.maxHeight else 0)
            }

            val height =
                if (minMax == IntrinsicMinMax.Max) {
                    measurable.maxIntrinsicHeight(constraints.maxWidth)
                } else {
                    measurable.minIntrinsicHeight(constraints.maxWidth)
                }
            return IntrinsicPlaceable(if (constraints.hasBoundedWidth) constraints.maxWidth else 0, height)
        }
    }

    /**
     * Only carries a measured size back to the caller. The size is set once in init, and placeAt
     * is empty, so placing this object has no effect.
     */
    private class IntrinsicPlaceable(width: Int, height: Int) : Placeable() {
        init {
            setMeasuredSize(packSize(width, height))
        }

        override fun placeAt(position: Long, zIndex: Float, layerBlock: ((LayerScope) -> Unit)?) {}
    }

    /**
     * Together with IntrinsicDimension, this selects which of the four intrinsic queries measure
     * makes.
     */
    private enum class IntrinsicMinMax {
        Min,
        Max,
    }

    private enum class IntrinsicDimension {
        Width,
        Height,
    }
}
