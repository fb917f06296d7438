/*
 * Raises a toolbar's elevation as an attached RecyclerView scrolls, eased by a fast-out-slow-in
 * curve. Elevation rises from zero at the top to maxElevation once the scroll offset reaches
 * animationDistance. attach registers a scroll listener and keeps the toolbar. Each scroll event
 * recomputes elevation from the list's absolute offset rather than from summed deltas. detach
 * removes the listener and drops both references, after which further updates find no toolbar.
 */
package mobi.garlavel.digests.view.utils

import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import javax.inject.Inject
import kotlin.math.min

class DigestListToolbarAnimator @Inject constructor(context: Context) {

    private val animationDistance: Int
    private val maxElevation: Int
    private val interpolator: Interpolator
    private var recyclerView: RecyclerView? = null
    private var toolbar: View? = null
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Vertical scroll offset read from the attached list, so it stays correct across detach
        // and reattach.
        private var totalScrollY = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            totalScrollY = recyclerView.computeVerticalScrollOffset()
            updateElevation(totalScrollY)
        }
    }

    /**
     * Both sizes come from dimension resources in pixels, so elevation is also expressed in
     * pixels.
     */
    init {
        val res = context.resources
        animationDistance = res.getDimensionPixelSize(R.dimen.digest_list_toolbar_animation_distance)
        maxElevation = res.getDimensionPixelSize(R.dimen.digest_list_toolbar_max_elevation)
        interpolator = FastOutSlowInInterpolator()
    }

    private fun updateElevation(scrollPosition: Int) {
        // The offset is clamped to animationDistance, so progress stays between 0 and 1. For
        // example, offset 30 with a distance of 60 gives 0.5, and any offset past 60 gives 1 and
        // thus full elevation.
        val progress = min(scrollPosition, animationDistance) / animationDistance.toFloat()
        val elevation = interpolator.getInterpolation(progress) * maxElevation
        // The safe call makes scroll events after detach leave no effect.
        toolbar?.elevation = elevation
    }

    fun attach(toolbar: View, recyclerView: RecyclerView) {
        // Elevation is only set on scroll events, so the toolbar keeps its current elevation until
        // the list first scrolls.
        recyclerView.addOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        this.toolbar = toolbar
    }

    fun detach() {
        recyclerView?.apply {
            removeOnScrollListener(scrollListener)
            // Inside apply, recyclerView resolves to the class field, so this clears the stored
            // reference.
            recyclerView = null
        }
        toolbar = null
    }
}
