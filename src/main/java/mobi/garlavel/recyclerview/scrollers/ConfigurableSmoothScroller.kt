/*
 * Smooth scroller whose speed follows millisecondsPerInch and whose final approach to the target
 * uses a replaceable interpolator; both are public vars. Once the target view is found,
 * onTargetFound replaces the default deceleration with a single move timed by the straight-line
 * distance.
 */
package mobi.garlavel.recyclerview.scrollers

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Interpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.sqrt

/**
 * Smooth scroller with configurable speed and interpolator
 */
class ConfigurableSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    var millisecondsPerInch: Float = DEFAULT_MILLISECONDS_PER_INCH
    /**
     * By default the scroll holds still for the first half of its duration, then eases in and out.
     */
    var interpolator: Interpolator = DelayedInterpolator(
        delayPercentage = DEFAULT_INTERPOLATION_WASTE_START
    )

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: RecyclerView.SmoothScroller.Action) {
        val dx = calculateDxToMakeVisible(targetView, this.horizontalSnapPreference)
        val dy = calculateDyToMakeVisible(targetView, this.verticalSnapPreference)
        // Duration follows the straight-line distance: dx 300 and dy 400 give 500 pixels.
        val distance = sqrt((dx * dx + dy * dy).toDouble())
        val time = calculateTimeForDeceleration(distance.toInt())
        if (time > 0) {
            // The values are negated because the calculated dx and dy are how far the view must
            // move, and scrolling by the opposite amount moves it there. A zero duration leaves
            // the action unchanged.
            action.update(-dx, -dy, time, interpolator)
        }
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel: at 480 dpi the default of 25 gives about 0.052.
        return millisecondsPerInch / displayMetrics.densityDpi
    }

    companion object {
        const val DEFAULT_INTERPOLATION_WASTE_START: Float = 0.5f
        const val DEFAULT_MILLISECONDS_PER_INCH: Float = 25f
    }
}
