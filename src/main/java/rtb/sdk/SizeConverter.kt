/*
 * Converts dp to rounded pixels using the system density: 10 dp at 2.5 gives 25.
 */
package rtb.sdk

import android.content.res.Resources
import kotlin.math.roundToInt

internal object SizeConverter {

    fun toPixels(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
