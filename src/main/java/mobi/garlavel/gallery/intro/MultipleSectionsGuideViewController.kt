/*
 * Runs a numbered onboarding sequence held in currentAction. handleCurrentAction maps each step to
 * a screen or animation, or moves to the next number and schedules it after a timeout. Gesture and
 * button callbacks call completeStep only when currentAction is the step that expects that input.
 * Step 23 ends the sequence: handleCurrentAction ignores it, and a single tap logs an analytics
 * event and hides the view.
 */
package mobi.garlavel.gallery.intro

import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.IntroViewTextProvider

class MultipleSectionsGuideViewController(fragmentManager: FragmentManager,
                                          introManager: IntroManager,
                                          provider: GalleryViewProvider,
                                          private val innerAnalytic: InnerAnalytic,
                                          introViewTextProvider: IntroViewTextProvider)
    : OnboardingBaseViewController(fragmentManager, introManager, provider, innerAnalytic, introViewTextProvider) {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Other steps ignore the double tap but still report it as handled by returning true.
        if (currentAction == 12) {
            completeStep(introContentLayout, null)
        }
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Steps 19 and 23 also log an onboarding analytics event before moving on; step 23 hides
        // the view instead of completing a step.
        when (currentAction) {
            15 -> completeStep(screenButton, centralText)
            19 -> {
                innerAnalytic.innerEvents().trackOnboardingViewed("subscriptions_continue_tapped")
                completeStep(screenButton, centralText)
            }
            23 -> {
                innerAnalytic.innerEvents().trackOnboardingViewed("explore_continue_tapped")
                hideView()
            }
            8 -> completeStep(introContentLayout, null)
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // A long press counts only at step 10.
        if (currentAction == 10) {
            completeStep(introContentLayout, null)
        }
    }

    override fun onGotItClick() {
        if (currentAction == 14) {
            completeStep(descriptions, null)
        }
    }

    override fun handleCurrentAction() {
        // The last step only waits for a tap
        if (currentAction == 23) {
            return
        }

        // The base handling runs before the step dispatch and is skipped for step 23.
        super.handleCurrentAction()

        when (currentAction) {
            0 -> showIntroScreen()
            1 -> showSectionsDescription()
            // Steps 2, 4, 6, 8, 10, 12, 17 and 21 only advance currentAction by one and schedule
            // it, so the next step starts after the given wait; for example, step 4 moves to 5,
            // which shows the return swipe after WAITING_TIME_OUT_LONG.
            2 -> {
                currentAction = 3
                scheduleNextAction(WAITING_TIME_OUT_VERY_SHORT)
            }
            3 -> showSwipeAnimation()
            4 -> {
                currentAction = 5
                scheduleNextAction(WAITING_TIME_OUT_LONG)
            }
            5 -> showReturnSwipeAnimation()
            6 -> {
                currentAction = 7
                scheduleNextAction(WAITING_TIME_OUT_SHORT)
            }
            7 -> doubleTapAnimation()
            8 -> {
                currentAction = 9
                scheduleNextAction(WAITING_TIME_OUT_VERY_SHORT)
            }
            9 -> doubleTapAnimation()
            10 -> {
                currentAction = 11
                scheduleNextAction(WAITING_TIME_OUT_SHORT)
            }
            11 -> showLongPressAnimation()
            12 -> {
                currentAction = 13
                scheduleNextAction(WAITING_TIME_OUT_VERY_SHORT)
            }
            13 -> showZoomAnimation()
            14 -> showDescriptions()
            15 -> {
                // Steps 15 and 19 advance without a delay and show the continue hint instead.
                currentAction = 16
                showContinueHint()
            }
            16 -> showNextSection()
            17 -> {
                currentAction = 18
                scheduleNextAction(WAITING_TIME_OUT_SHORT)
            }
            18 -> showSubscriptionsIntro()
            19 -> {
                currentAction = 20
                showContinueHint()
            }
            20 -> showExploreIntro()
            21 -> {
                currentAction = 22
                scheduleNextAction(WAITING_TIME_OUT_SHORT)
            }
            22 -> exploreClickAnimation()
        }
    }
}
