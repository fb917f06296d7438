package touch

import android.graphics.Color
import kotlin.math.min

object ShadowAlpha {
    // [min..max] → [0, 2], capped at 0.75 → alpha [0, 168]

    /**
     * [factor] should have a linear relationship between parameters in the [min..max] range.
     * If that's not the case, a mapping should be applied to [factor].
     */
    fun shadowAlpha(factor: Float, min: Float, max: Float): Int =
        Color.argb((min(0.75f, (factor - min) / (max - min) * 2).coerceAtLeast(0f) * 225).toInt(), 0, 0, 0)
}
