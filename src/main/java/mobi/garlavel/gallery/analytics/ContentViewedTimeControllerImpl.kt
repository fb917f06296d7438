/*
 * Measures how long each central gallery item stays on screen and reports that time to analytics.
 * attach starts two streams that share the stopWatch and trackedItem fields. The page stream
 * closes and reports the previous item's timing on each new central position, then starts a fresh
 * stopwatch for the item now at that position. The visibility stream combines the frozen state,
 * fragment appearance and menu state into one flag that pauses or resumes the current stopwatch.
 * detach disposes both streams, and the page stream's doFinally then reports whatever item is
 * still being timed.
 */
package mobi.garlavel.gallery.analytics

import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.FragmentAppearedProvider
import mobi.garlavel.main.menu.MenuActionsDirector
import javax.inject.Inject

@GalleryScope
class ContentViewedTimeControllerImpl @Inject constructor(
    private val pagerScrollNotifier: PagerScrollNotifier,
    private val adapterItemsDelegate: AdapterItemDelegate,
    private val fragmentAppearedProvider: FragmentAppearedProvider,
    private val menuActionsDirector: MenuActionsDirector,
    private val analytics: GalleryAnalyticsEventsManager,
    private val galleryUXStateController: GalleryUXStateController
) : ContentViewedTimeController {

    private val disposables = CompositeDisposable()

    private var stopWatch: StopWatch? = null
    private var trackedItem: GalleryAdapterContentItem? = null

    /**
     * Runs from doOnNext, before onCentralPositionChanged for the same emission, so the outgoing
     * item is reported before trackedItem is replaced; the position itself is unused.
     */
    private fun onPositionEmitted(position: Int) {
        tryTrackContentViewedTime()
    }

    private fun onTrackingFinished() {
        tryTrackContentViewedTime()
    }

    /**
     * tryTrackContentViewedTime has already cleared stopWatch, so a position with no content item
     * leaves nothing timed until the next page change.
     */
    private fun onCentralPositionChanged(position: Int) {
        trackedItem = getContent(position)
        if (trackedItem != null) {
            stopWatch = StopWatch().apply {
                start()
            }
        }
    }

    private fun isContentVisible(
        isFrozen: Boolean,
        isFragmentAppeared: Boolean,
        isMenuOpened: Boolean
    ): Boolean {
        // For example, not frozen, fragment appeared and menu open gives false, so the stopwatch
        // pauses while the menu covers the content.
        return !isFrozen && isFragmentAppeared && !isMenuOpened
    }

    /**
     * Visibility changes that arrive while no stopwatch exists are dropped, and a new stopwatch
     * always starts unpaused.
     */
    private fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            stopWatch?.resume()
        } else {
            stopWatch?.pause()
        }
    }

    private fun getContent(position: Int): GalleryAdapterContentItem? {
        return adapterItemsDelegate.getContentByPosition(position)
    }

    private fun observeGalleryState(galleryUXStateController: GalleryUXStateController): Observable<Boolean> {
        return Observable.create { emitter -> subscribeGalleryState(galleryUXStateController, emitter) }
    }

    private fun subscribeGalleryState(galleryUXStateController: GalleryUXStateController, emitter: ObservableEmitter<Boolean>) {
        object : GalleryUXStateController.OnGalleryStateChangedListener {
            override fun onGalleryStateChanged() = emitter.onNext(galleryUXStateController.isFrozen)
        }.let { listener ->
            listener.onGalleryStateChanged()
            // The listener was called once before being registered, so combineLatest gets a frozen
            // value straight away instead of waiting for the first state change.
            galleryUXStateController.addOnGalleryStateChangedListener(listener)
            // Disposing the subscription unregisters the listener, so the controller is not kept
            // alive by it.
            emitter.setCancellable { removeGalleryStateListener(galleryUXStateController, listener) }
        }
    }

    private fun removeGalleryStateListener(
        galleryUXStateController: GalleryUXStateController,
        listener: GalleryUXStateController.OnGalleryStateChangedListener
    ) {
        galleryUXStateController.removeOnGalleryStateChangedListener(listener)
    }

    private fun observeMenuState(menuActionsDirector: MenuActionsDirector): Observable<Boolean> {
        return Observable.create { emitter -> subscribeMenuState(menuActionsDirector, emitter) }
    }

    private fun subscribeMenuState(menuActionsDirector: MenuActionsDirector, emitter: ObservableEmitter<Boolean>) {
        // Both hide callbacks emit false and both show callbacks emit true; the repeats collapse
        // in the distinctUntilChanged after combineLatest.
        object : MenuActionsDirector.MenuActionListener {
            override fun hideMenu() = emitter.onNext(false)
            override fun onMenuHidden() = emitter.onNext(false)
            override fun onMenuShown() = emitter.onNext(true)
            override fun showMenu() = emitter.onNext(true)
        }.let { listener ->
            menuActionsDirector.addActionListener(listener)
            // Seeds the stream with a closed menu so combineLatest can produce a visibility value
            // before any menu event.
            emitter.onNext(false)
            emitter.setCancellable { removeMenuListener(menuActionsDirector, listener) }
        }
    }

    private fun removeMenuListener(menuActionsDirector: MenuActionsDirector, listener: MenuActionsDirector.MenuActionListener) {
        menuActionsDirector.removeActionListener(listener)
    }

    /**
     * Stops the watch, which also folds in any open pause, and reports elapsed time minus paused
     * time. Clearing both fields afterwards makes a second call report nothing.
     */
    private fun tryTrackContentViewedTime() {
        stopWatch?.let {
            it.stop()
            trackedItem?.run {
                analytics.trackContentViewedTime(contentId, feedSource, it.getElapsedMillis(), null)
            }
        }
        stopWatch = null
        trackedItem = null
    }

    /**
     * startWith reports the current position at once, and distinctUntilChanged stops a repeat of
     * that position from restarting the timing.
     */
    override fun attach() {
        pagerScrollNotifier
            .observeCentralPageChanged()
            .startWith(adapterItemsDelegate.currentPosition)
            .distinctUntilChanged()
            .doOnNext(this::onPositionEmitted)
            .doFinally(this::onTrackingFinished)
            .subscribe(this::onCentralPositionChanged)
            .addToDisposable(disposables)

        Observable
            .combineLatest(
                observeGalleryState(galleryUXStateController),
                fragmentAppearedProvider.fragmentAppeared,
                observeMenuState(menuActionsDirector),
                ::isContentVisible
            )
            .distinctUntilChanged()
            .subscribe(this::onVisibilityChanged)
            .addToDisposable(disposables)
    }

    /**
     * clear disposes the subscriptions but keeps the composite usable, so attach can be called
     * again; disposal triggers doFinally, which reports the pending item.
     */
    override fun detach() {
        disposables.clear()
    }

    /**
     * Measures wall-clock time from start to stop, minus the time spent paused.
     */
    private class StopWatch {

        private var startMillis: Long = 0L
        private var stopMillis: Long = 0L

        private var pauseStartMillis: Long = 0L
        private var pausedMillis: Long = 0L

        private var running = false
        private var paused = false

        /**
         * Adds the pause still in progress, so elapsed time read during a pause does not count it.
         */
        private val pausedMillisActual: Long
            get() = pausedMillis + if (paused) (System.currentTimeMillis() - pauseStartMillis) else 0L

        /**
         * Example: start at 1000, pause at 3000, resume at 4000, stop at 6000 gives (6000 − 1000)
         * − 1000 = 4000.
         */
        fun getElapsedMillis(): Long {
            val elapsedMillis = if (running) {
                System.currentTimeMillis() - startMillis
            } else {
                stopMillis - startMillis
            }
            return elapsedMillis - pausedMillisActual
        }

        /**
         * Resets all pause bookkeeping, so a started watch never carries paused time from earlier
         * use.
         */
        fun start() {
            startMillis = System.currentTimeMillis()
            running = true
            paused = false
            pausedMillis = 0L
            pauseStartMillis = 0L
        }

        /**
         * The guards make repeated pause or resume calls, or calls on a stopped watch, no-ops.
         */
        fun pause() {
            if (running && !paused) {
                paused = true
                pauseStartMillis = System.currentTimeMillis()
            }
        }

        fun resume() {
            if (running && paused) {
                paused = false
                pausedMillis += System.currentTimeMillis() - pauseStartMillis
                pauseStartMillis = 0L
            }
        }

        /**
         * Stopping closes any open pause into pausedMillis, so the elapsed time stays fixed after
         * stop.
         */
        fun stop() {
            if (!running) return

            stopMillis = System.currentTimeMillis()
            if (paused) pausedMillis += stopMillis - pauseStartMillis
            running = false
            paused = false
            pauseStartMillis = 0L
        }
    }
}
