/*
 * Stateless helpers that load a badge animation from a URL into a view, and reset the view
 * afterwards.
 */
package mobi.garlavel.badge

import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import mobi.garlavel.R

object PremiumBadgeInteractor {
    /**
     * A null view is a no-op; otherwise the view is hidden and its click, animation, image and
     * failure listener are cleared.
     */
    fun clearBadge(view: LottieAnimationView?) {
        view?.run {
            visibility = View.GONE
            setOnClickListener(null)
            cancelAnimation()
            setImageDrawable(null)
            setFailureListener(null)
        }
    }

    fun updateBadge(view: LottieAnimationView, url: String?) {
        with(view) {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            // If loading fails, a default badge drawable is shown as the background instead.
            setFailureListener {
                setBackgroundResource(R.drawable.default_bagde)
            }
            setAnimationFromUrl(url)
            playAnimation()
        }
    }
}
