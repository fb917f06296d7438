/*
 * Measures how long one selected content item is actually visible and reports that duration to
 * gallery analytics when it is deselected. onContentSelected creates a ViewTimer and subscribes to
 * combineLatest over gallery frozen state, fragment appearance and menu state, plus the
 * content-active stream when the experiment criterion is on. The combined, deduplicated flag
 * resumes or pauses the timer. onContentDeselected disposes that subscription, stops the timer,
 * tracks its duration with the content's id, feed source and type, then clears the shared content,
 * viewTimer and stateDisposable set up by the preceding select.
 */
package mobi.garlavel.gallery_new.analytics

import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.ab.TrueContentViewedCompletedCriterion
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.kotlin.fastLazy

class RealContentViewedTimeManager @Inject constructor(
        private val galleryUXStateController: GalleryUXStateController,
        private val fragmentAppearedProvider: FragmentAppearedProvider,
        private val analytics: GalleryAnalyticsEventsManager,
        private val menuActionsDirector: MenuActionsDirector,
        private val trackingValueProvider: TrackingValueProvider,
        private val trueContentViewedCompletedCriterion: TrueContentViewedCompletedCriterion
) : ContentViewedTimeManager {

    private var viewTimer: ViewTimer? = null
    private var stateDisposable: Disposable? = null
    private var content: GarlaVel? = null

    /**
     * The criterion is read once per manager instance; every later select reuses that answer.
     */
    private val enabledLazy = fastLazy {
        trueContentViewedCompletedCriterion.isEnabled()
    }
    private val isContentViewedCompletedEnabled: Boolean
        get() = enabledLazy.value

    /**
     * Emits isFrozen right away on subscribe and again on every gallery state change, and removes
     * the listener when the subscription is disposed; the immediate emission lets combineLatest
     * produce a value without waiting for a change.
     */
    private fun observeGalleryStateChanged(galleryUXStateController: GalleryUXStateController) = Observable.create { emitter: ObservableEmitter<Boolean> ->
        object : GalleryUXStateController.OnGalleryStateChangedListener {
            override fun onGalleryStateChanged() {
                emitter.onNext(galleryUXStateController.isFrozen)
            }
        }.also { listener ->
            listener.onGalleryStateChanged()
            galleryUXStateController.addOnGalleryStateChangedListener(listener)
            emitter.setCancellable { galleryUXStateController.removeOnGalleryStateChangedListener(listener) }
        }
    }

    /**
     * Both the request callbacks (show/hide) and the completion callbacks (shown/hidden) map to
     * open as true and closed as false.
     */
    private fun observeMenuState(menuActionsDirector: MenuActionsDirector) = Observable.create { emitter: ObservableEmitter<Boolean> ->
        object : MenuActionsDirector.MenuActionListener {
            override fun showMenu() {
                emitter.onNext(true)
            }

            override fun hideMenu() {
                emitter.onNext(false)
            }

            override fun onMenuShown() {
                emitter.onNext(true)
            }

            override fun onMenuHidden() {
                emitter.onNext(false)
            }
        }.also { listener ->
            menuActionsDirector.addActionListener(listener)
            // Seeds the stream with closed; without it combineLatest would emit nothing until the
            // first menu event.
            emitter.onNext(false)
            emitter.setCancellable { menuActionsDirector.removeActionListener(listener) }
        }
    }

    override fun onContentSelected(content: GarlaVel?, contentActiveObservable: Observable<Boolean>) {
        this.content = content
        // With the experiment off the timer starts at selection; with it on the timer stays
        // unstarted until the combined flag first becomes true, so time before the content is
        // active is not counted.
        ViewTimer().apply {
            if (!isContentViewedCompletedEnabled) start()
            viewTimer = this
        }

        val resultObservable = if (isContentViewedCompletedEnabled) {
            Observable.combineLatest(
                observeGalleryStateChanged(galleryUXStateController),
                fragmentAppearedProvider.fragmentAppeared,
                observeMenuState(menuActionsDirector),
                contentActiveObservable,
                ContentViewedCombiner4
            )
        } else {
            Observable.combineLatest(
                observeGalleryStateChanged(galleryUXStateController),
                fragmentAppearedProvider.fragmentAppeared,
                observeMenuState(menuActionsDirector),
                ContentViewedCombiner3
            )
        }
        // distinctUntilChanged drops repeated flags, so the timer only receives true/false
        // transitions.
        stateDisposable = resultObservable.distinctUntilChanged()
            .subscribe {
                // On true the timer is started if it never was, then resumed; resume does nothing
                // unless the timer is running and paused, so a fresh start is not disturbed.
                if (it) {
                    viewTimer?.apply {
                        if (!isStarted) start()
                    }?.resume()
                } else {
                    // pause is ignored when the timer is not running or already paused, which
                    // includes a timer that was never started.
                    viewTimer?.pause()
                }
            }
    }

    override fun onContentDeselected() {
        stateDisposable.safeDispose()
        // If the timer never started, stop returns early and getDurationMillis yields 0 because
        // all its fields are still 0, yet the event is still tracked.
        viewTimer?.apply {
            stop()
            // Nothing is tracked when the selected content was null.
            content?.let {
                analytics.trackContentViewedTime(it.id, it.getFeedSource(trackingValueProvider.getCategory()), getDurationMillis(), it.type)
            }
        }
        viewTimer = null
        content = null
        stateDisposable = null
    }

    /**
     * Wall-clock stopwatch that subtracts paused intervals from elapsed time.
     */
    private class ViewTimer {

        private var startTimeMillis = 0L
        private var stopTimeMillis = 0L
        private var pauseStartMillis = 0L
        private var pausedDurationMillis = 0L
        private var running = false
        private var paused = false

        /**
         * A start time of 0 means never started; stop keeps startTimeMillis, so a stopped timer
         * still reports started.
         */
        val isStarted: Boolean
            get() = startTimeMillis != 0L

        /**
         * Adds the pause in progress, so a duration read mid-pause is not inflated.
         */
        private fun getCurrentPausedMillis(): Long = pausedDurationMillis + if (paused) System.currentTimeMillis() - pauseStartMillis else 0

        fun pause() {
            if (running && !paused) {
                paused = true
                pauseStartMillis = System.currentTimeMillis()
            }
        }

        fun resume() {
            if (running && paused) {
                paused = false
                pausedDurationMillis += System.currentTimeMillis() - pauseStartMillis
                pauseStartMillis = 0
            }
        }

        /**
         * Clears all pause bookkeeping, so starting again discards earlier measured time.
         */
        fun start() {
            startTimeMillis = System.currentTimeMillis()
            running = true
            paused = false
            pausedDurationMillis = 0
            pauseStartMillis = 0
        }

        fun stop() {
            if (!running) return
            stopTimeMillis = System.currentTimeMillis()
            // Closes an open pause at the stop instant so that it counts as paused time.
            if (paused) pausedDurationMillis += stopTimeMillis - pauseStartMillis
            running = false
            paused = false
            pauseStartMillis = 0
        }

        /**
         * Example: start at 1000, pause at 3000, resume at 5000, stop at 9000 gives paused 2000
         * and duration (9000 - 1000) - 2000 = 6000.
         */
        fun getDurationMillis(): Long = if (running) {
            System.currentTimeMillis() - startTimeMillis - getCurrentPausedMillis()
        } else {
            (stopTimeMillis - startTimeMillis) - getCurrentPausedMillis()
        }
    }
}
