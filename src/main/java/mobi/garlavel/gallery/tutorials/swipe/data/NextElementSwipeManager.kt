/*
 * Broadcasts show and hide requests for the tutorial and records each show as an in-memory count,
 * a persisted flag and an analytics event.
 */
package mobi.garlavel.gallery.tutorials.swipe.data

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.model.Manager

@Singleton
class NextElementSwipeManager @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs
) : Manager {
    /**
     * A publish subject replays nothing, so only subscribers present at emission time receive a
     * request.
     */
    private val tutorialShowSubject = PublishSubject.create<Boolean>()
    val tutorialShowStateChanges = tutorialShowSubject as Observable<Boolean>
    var tutorialShownCount = 0
        private set

    /**
     * Emits before updating any state; a false request only emits and changes nothing else.
     */
    fun showTutorial(needToShow: Boolean) {
        tutorialShowSubject.onNext(needToShow)
        if (needToShow) {
            tutorialShownCount++
            prefs.putBoolean("mobi.garlavel.app.Prefs.NEXT_ELEMENT_SWIPE_TUTORIAL_SHOWN", true)
            innerEventsTracker.trackSwipeUpHintViewed()
        }
    }
}
