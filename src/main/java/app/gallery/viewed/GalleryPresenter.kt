/*
 * Measures how long a content item is actually on screen and reports that time when it closes.
 * onContentOpened stores the item, creates a new ViewTimer and subscribes to four boolean streams
 * folded into one "actively visible" flag that starts, resumes or pauses the timer.
 * onContentClosed is expected to follow: it disposes that subscription, stops the timer, and
 * reports the time. It then clears all three fields so the presenter can open the next item.
 */
package app.gallery.viewed

import app.feed.tracking.ContentAnalyticsTracker
import mobi.garlavel.gallery.ux.GalleryUXStateController
import app.gallery2.KeyValueItem
import app.main.navigation.VisibilityState
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.rest.content.GarlaVel
import nsfw.NsfwDialogController
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import io.reactivex.ObservableEmitter
import io.reactivex.Observable

class GalleryPresenter(
    private val galleryUXStateController: GalleryUXStateController,
    private val fragmentAppearedProvider: VisibilityState,
    private val analytics: ContentAnalyticsTracker,
    private val menuActionsDirector: MenuActionsDirector,
    private val trackingValueProvider: KeyValueItem,
    private val hideNsfwGalleryController: NsfwDialogController
) {
    /**
     * Null between a close and the next open; every use is null-safe for that reason.
     */
    private var viewTimer: ViewTimer? = null
    private var subscription: Disposable? = null
    private var content: GarlaVel? = null

    fun onContentClosed() {
        // Disposing first stops further visibility changes from pausing or resuming the timer
        // while it is being read.
        subscription.disposeSafely()
        viewTimer?.run {
            stop()
            content?.run {
                // If the timer was never started, stop returns early and elapsed gives 0 - 0 - 0 =
                // 0.
                val timeSpent = elapsed()
                hideNsfwGalleryController.onContentViewed(
                    id,
                    meta,
                    timeSpent
                )
                // The NSFW controller is told about every close, but analytics hears only the
                // first close of each id within the process.
                if (!ViewedContentTracker.isViewed(id)) {
                    ViewedContentTracker.markViewed(id)

                    analytics.trackContentViewed(
                        id,
                        getFeedSource(trackingValueProvider.category),
                        timeSpent,
                        type
                    )
                }
            }
        }
        viewTimer = null
        content = null
        subscription = null
    }

    fun onContentOpened(content: GarlaVel?, contentActiveObservable: Observable<Boolean>) {
        this.content = content
        viewTimer = ViewTimer()

        // combineLatest emits only after all four sources have emitted once, so the timer cannot
        // start before every flag is known.
        subscription = Observable.combineLatest(
            observeGalleryState(galleryUXStateController),
            fragmentAppearedProvider.visibilityObservable,
            observeMenuState(menuActionsDirector),
            contentActiveObservable,
            ::combineFlags
        ).distinctUntilChanged().subscribe {
            if (it) {
                // Starts the timer only on the first true; later trues just resume, and resume is
                // a no-op unless the timer is paused.
                if (viewTimer?.isStarted() == false) {
                    viewTimer?.start()
                }
                viewTimer?.resume()
            } else {
                viewTimer?.pause()
            }
        }
    }

    /**
     * True only when the gallery is not frozen, the fragment has appeared, the menu is closed and
     * the content is active; any single false pauses the timer.
     */
    private fun combineFlags(
        isFrozen: Boolean,
        isAppeared: Boolean,
        isMenuOpened: Boolean,
        isContentActive: Boolean
    ): Boolean = !isFrozen &&
        isAppeared &&
        !isMenuOpened &&
        isContentActive

    private fun observeGalleryState(galleryUXStateController: GalleryUXStateController): Observable<Boolean> =
        Observable.create { emitter ->
            GalleryStateListener(emitter, galleryUXStateController).also {
                // Emits the current frozen state at once, so this stream has a value for
                // combineLatest before any change occurs.
                it.onGalleryStateChanged()
            }.also { listener ->
                galleryUXStateController.addOnGalleryStateChangedListener(listener)
                // Unregisters the listener when the subscription is disposed, so the controller
                // keeps no reference to a dead emitter.
                emitter.setCancellable {
                    galleryUXStateController.removeOnGalleryStateChangedListener(listener)
                }
            }
        }

    private class GalleryStateListener(
        private val emitter: ObservableEmitter<Boolean>,
        private val galleryUXStateController: GalleryUXStateController
    ) : GalleryUXStateController.OnGalleryStateChangedListener {
        override fun onGalleryStateChanged() {
            emitter.onNext(galleryUXStateController.isFrozen)
        }
    }

    private fun observeMenuState(menuActionsDirector: MenuActionsDirector): Observable<Boolean> =
        Observable.create { emitter ->
            MenuStateListener(emitter).also { listener ->
                menuActionsDirector.addActionListener(listener)
                // Starts from "menu closed", because the listener only fires on later menu events.
                emitter.onNext(false)
                emitter.setCancellable {
                    menuActionsDirector.removeActionListener(listener)
                }
            }
        }

    private class MenuStateListener(private val emitter: ObservableEmitter<Boolean>) : MenuActionsDirector.MenuActionListener {

        override fun onMenuHidden() {
            emitter.onNext(false)
        }

        override fun hideMenu() {
            emitter.onNext(false)
        }

        override fun showMenu() {
            emitter.onNext(true)
        }

        override fun onMenuShown() {
            emitter.onNext(true)
        }
    }

    /**
     * Measures wall-clock time between start and stop, minus the time spent paused. Example: start
     * at 1000, pause at 3000, resume at 5000, stop at 9000 gives 8000 - 2000 = 6000 ms.
     */
    private class ViewTimer {
        private var startTime = 0L
        private var endTime = 0L
        private var started = false
        private var paused = false
        private var pauseStart = 0L
        private var pausedTotal = 0L

        private fun pausedDuration(): Long {
            // While still paused, the open pause interval up to now is counted too.
            return pausedTotal + if (paused) System.currentTimeMillis() - pauseStart else 0L
        }

        fun elapsed(): Long {
            // A running timer measures up to now; a stopped one measures up to endTime.
            val totalDuration = if (started) {
                System.currentTimeMillis() - startTime
            } else {
                endTime - startTime
            }
            return totalDuration - pausedDuration()
        }

        fun isStarted(): Boolean {
            // Checks startTime rather than started, so it stays true after stop.
            return startTime != 0L
        }

        fun pause() {
            if (started && !paused) {
                paused = true
                pauseStart = System.currentTimeMillis()
            }
        }

        fun resume() {
            if (started && paused) {
                paused = false
                pausedTotal += System.currentTimeMillis() - pauseStart
                pauseStart = 0L
            }
        }

        /**
         * Resets all pause bookkeeping, so calling it again restarts the measurement from zero.
         */
        fun start() {
            startTime = System.currentTimeMillis()
            started = true
            paused = false
            pausedTotal = 0L
            pauseStart = 0L
        }

        fun stop() {
            if (!started) return
            endTime = System.currentTimeMillis()
            // Closes an open pause at the stop moment, so a pause in progress is not counted as
            // viewing time.
            if (paused) pausedTotal += endTime - pauseStart
            started = false
            paused = false
            pauseStart = 0L
        }
    }
}
