/*
 * Runs the onboarding guide 2 steps as a state machine over the base controller's currentAction.
 * resetViews picks what to show: at 0, the tap or slide step depending on tapOnboardingEnabled. At
 * 1 it blocks the screen, at 3 it shows the double-tap step, and at 11 the push-schedule step.
 */
package mobi.garlavel.gallery.intro

import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.tutorials.intro.IntroManager

@Suppress("ProtectedInFinal")
class OnboardingGuide2ViewController(
    fragmentManager: FragmentManager,
    introManager: IntroManager,
    provider: GalleryViewProvider,
    private val innerAnalytic: InnerAnalytic,
    private val tapOnboardingEnabled: Boolean
) : OnboardingBaseViewController(fragmentManager, introManager, provider, innerAnalytic) {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (currentAction == 10) {
            hideViewWithAnimation(introContentLayout, null)
        }
        // Consumes the double tap in every state, even when nothing is hidden.
        return true
    }

    override fun onGotItClick() {
        // Only action 12 completes the intro; taps in other states are ignored.
        if (currentAction == 12) {
            innerAnalytic.innerEvents().trackOnboardingViewed("push_schedule_tapped")
            completeIntro()
        }
    }

    override fun resetViews() {
        super.resetViews()
        when (currentAction) {
            0 -> {
                if (tapOnboardingEnabled) {
                    showTapStep()
                } else {
                    showSlideStep()
                }
            }
            1 -> blockScreen()
            2 -> {
                // Set before the timed block so the next resetViews call reaches the double-tap
                // step instead of blocking again.
                currentAction = 3
                blockScreenForDelay(WAITING_TIME_OUT_VERY_SHORT)
            }
            3 -> showDoubleTapStep()
            10 -> {
                // Same pattern as action 2: advance first, then block briefly.
                currentAction = 11
                blockScreenForDelay(WAITING_TIME_OUT_VERY_SHORT)
            }
            11 -> showPushScheduleStep()
            else -> {
            }
        }
    }
}
