/*
 * Shows one randomly chosen splash hint in a view and reports which hint was seen. On attach it
 * asks SplashHintsProvider for a hint and binds its icon and text into ivSplashHintIcon and
 * tvSplashHint. It then makes both views visible and fires the matching analytics event. Detach
 * does nothing, and no state is kept between attaches.
 */
package mobi.garlavel.splash.hints

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import java.util.concurrent.TimeUnit

class SplashHintsPresenter(
        private val splashHintsProvider: SplashHintsProvider,
        private val innerAnalytics: InnerEventsTracker
) : ISplashHintsPresenter {

    /**
     * Fixed at 2000 ms, unlike the fake presenter's zero.
     */
    override val hintShowTimeMillis: Long = TimeUnit.SECONDS.toMillis(2)

    override fun attach(view: View, args: Bundle) {
        // A new hint is drawn on every attach, so reattaching may show a different one.
        val randomHint = splashHintsProvider.getRandomHint()
        with(view) {
            val ivSplashHintIcon = findViewById<ImageView>(R.id.ivSplashHintIcon)
            val tvSplashHint = findViewById<TextView>(R.id.tvSplashHint)
            ivSplashHintIcon.setImageResource(randomHint.iconRes)
            tvSplashHint.setText(randomHint.textRes)
            // Visibility is turned on only after the icon and text are set.
            ViewUtils.setViewsVisibility(true, ivSplashHintIcon, tvSplashHint)
        }
        trackHintViewed(randomHint)
    }

    override fun detach() {
    }

    private fun trackHintViewed(hint: SplashHint) {
        // Each enum value has its own branch, so a newly added hint needs a branch here to be
        // tracked.
        when (hint) {
            SplashHint.SMILE_MEMES -> innerAnalytics.trackLaunchHintSmileViewed()
            SplashHint.UNSMILE_MEMES -> innerAnalytics.trackLaunchHintUnsmileViewed()
            SplashHint.COMMENT -> innerAnalytics.trackLaunchHintCommentViewed()
            SplashHint.SIGN_UP -> innerAnalytics.trackLaunchHintSignUpViewed()
            SplashHint.SUBSCRIBE -> innerAnalytics.trackLaunchHintSubscribeViewed()
            // CREATE_MEMES reports the get-followers event, not a create-memes one.
            SplashHint.CREATE_MEMES -> innerAnalytics.trackLaunchHintGetFollowersViewed()
            SplashHint.CREATE_OPEN_CHAT -> innerAnalytics.trackLaunchHintCreateOpenChatViewed()
            SplashHint.JOIN_OPEN_CHATS -> innerAnalytics.trackLaunchHintJoinOpenChatViewed()
            SplashHint.COLLECTIVE -> innerAnalytics.trackLaunchHintCollectiveViewed()
            SplashHint.BOOST_MEME -> innerAnalytics.trackLaunchHintBoostViewed()
            SplashHint.MAP -> innerAnalytics.trackLaunchHintMapViewed()
            SplashHint.PUSH -> innerAnalytics.trackLaunchHintNotificationViewed()
        }
    }
}
