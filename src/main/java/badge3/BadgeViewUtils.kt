/*
 * Shared helpers that start a Lottie badge animation from a URL, or return a badge view to a
 * hidden, cleared state. A failed load hides the view through the failure listener.
 */
package badge3

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView

internal object BadgeViewUtils {

    private fun hideOnFailure(view: LottieAnimationView, e: Throwable) {
        view.visibility = View.GONE
    }

    /**
     * A null view is a no-op. The click and failure listeners are dropped so a recycled view keeps
     * no callbacks.
     */
    fun reset(view: LottieAnimationView?) {
        view?.apply {
            visibility = View.GONE
            setOnClickListener(null)
            cancelAnimation()
            setImageDrawable(null)
            setFailureListener(null)
        }
    }

    fun loadBadge(view: LottieAnimationView, url: String?) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
        // If loading fails, the view is hidden instead of showing an empty area.
        view.setFailureListener { e -> hideOnFailure(view, e) }
        view.setAnimationFromUrl(url)
        view.visibility = View.VISIBLE
        view.playAnimation()
    }
}
