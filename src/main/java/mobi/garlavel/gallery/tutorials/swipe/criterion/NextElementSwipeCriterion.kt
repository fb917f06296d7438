/*
 * Decides whether the next-element swipe tutorial may appear, using the experiment's swipe type,
 * stored preferences and the shown count kept by NextElementSwipeManager. A second check adds two
 * gallery-wide conditions on top of that answer.
 */
package mobi.garlavel.gallery.tutorials.swipe.criterion

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion
import mobi.garlavel.gallery.tutorials.swipe.data.NextElementSwipeManager
import mobi.garlavel.gallery.tutorials.swipe.data.NextElementSwipeType
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

@Singleton
class NextElementSwipeCriterion @Inject constructor(
    private val galleryVerticalSwipesCriterion: GalleryVerticalSwipesCriterion,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val prefs: Prefs,
    private val nextElementSwipeManager: NextElementSwipeManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {
    /**
     * True only when the tutorial is still due, vertical swipes are disabled and the vertical feed
     * is off; if any one fails, the result is false.
     */
    fun isNextElementSwipeEnabled() = isNextElementTutorialNeedsToShow() &&
            galleryVerticalSwipesCriterion.isVerticalSwipesDisabled &&
            !verticalFeedCriterion.isVerticalFeedEnabled

    // ONCE: only until the tutorial has been shown and never after the first launch;
    // EVERY_COLD_START: up to the configured number of times per session.
    fun isNextElementTutorialNeedsToShow(): Boolean = when (appExperimentsHelper.nextElementSwipe.nextElementSwipeType) {
        NextElementSwipeType.DISABLED -> false
        // The flag key is the one NextElementSwipeManager sets when the tutorial is shown; the
        // second check fails as soon as the key exists, whatever value it holds.
        NextElementSwipeType.ONCE -> !prefs.getBoolean("mobi.garlavel.app.Prefs.NEXT_ELEMENT_SWIPE_TUTORIAL_SHOWN", false) && !prefs.has("pref.second_launch")
        // The count lives in memory and starts at 0; with a limit of 2 this passes at counts 0 and
        // 1 and fails at 2.
        NextElementSwipeType.EVERY_COLD_START -> nextElementSwipeManager.tutorialShownCount < appExperimentsHelper.nextElementSwipe.nextElementSwipeTutorialInSessionCount
    }
}
