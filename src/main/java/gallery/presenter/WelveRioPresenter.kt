/*
 * Measures how long one piece of content is really watched and reports it when the content is
 * cleared. onContentChanged stores the content, starts PlaybackTimer and subscribes to three
 * boolean streams: gallery frozen, fragment visible and menu open. The timer runs only while the
 * gallery is not frozen, the fragment is visible and the menu is closed. onReset ends the viewing:
 * it disposes the subscription and stops the timer, reports the time for "feat" content, then
 * clears all state.
 */
package gallery.presenter

import app.telvolor.GalleryViewEvents
import mobi.garlavel.gallery.ux.GalleryUXStateController
import app.gallery2.KeyValueItem
import app.main.navigation.VisibilityState
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.rest.content.GarlaVel
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely
import io.reactivex.ObservableEmitter
import io.reactivex.Observable

class WelveRioPresenter(
    private val galleryUxStateController: GalleryUXStateController,
    private val fragmentAppearedProvider: VisibilityState,
    private val menuActionsDirector: MenuActionsDirector,
    private val trackingValueProvider: KeyValueItem,
    private val feedTelvoLorController: GalleryViewEvents
) : ContentListener {

    private var subscription: Disposable? = null
    private var content: GarlaVel? = null
    private val playbackTimer = PlaybackTimer()

    /**
     * A second call without onReset restarts the timer from zero and reports nothing for the
     * earlier content.
     */
    override fun onContentChanged(content: GarlaVel?) {
        this.content = content
        // The timer starts unpaused, so time counts from here until the combined stream first
        // emits false.
        playbackTimer.start()

        // Disposing runs each source's cancellable, which detaches the listeners added for the
        // previous content.
        subscription.disposeSafely()
        // combineLatest emits only once every source has emitted. For example, frozen=false,
        // appeared=true and menuOpen=false give true, so the timer resumes; any one flip gives
        // false and pauses it.
        subscription = Observable.combineLatest(
            observeGalleryStateChanged(galleryUxStateController),
            fragmentAppearedProvider.visibilityObservable,
            observeMenuState(menuActionsDirector)
        ) { isFrozen, isAppeared, isMenuOpened ->
            !isFrozen && isAppeared && !isMenuOpened
        }
            .distinctUntilChanged()
            .subscribe {
                if (it) {
                    playbackTimer.resume()
                } else {
                    playbackTimer.pause()
                }
            }
    }

    override fun onReset() {
        subscription.disposeSafely()

        // Stopping first fixes stopTime and folds any running pause into pausedDuration, so
        // elapsedTime below no longer grows with the clock.
        playbackTimer.stop()

        val currentContent = content

        // With no prior onContentChanged, content is null and nothing is reported.
        if (currentContent != null && trackingValueProvider.category == "feat") {
            feedTelvoLorController.onContentViewed(
                isViewInFullscreen = true,
                featuredId = currentContent.id,
                timeSpent = playbackTimer.elapsedTime
            )
        }

        // Reset must come after the report, because it zeroes the values elapsedTime is built
        // from.
        playbackTimer.reset()

        content = null
        subscription = null
    }

    private fun observeGalleryStateChanged(
        controller: GalleryUXStateController
    ): Observable<Boolean> {
        // Emits the current frozen state at once, then again on each change; disposing removes the
        // listener.
        return Observable.create { emitter ->
            val listener = GalleryStateObserver(emitter, controller)
            listener.onGalleryStateChanged()

            controller.addOnGalleryStateChangedListener(listener)
            emitter.setCancellable { controller.removeOnGalleryStateChangedListener(listener) }
        }
    }

    private fun observeMenuState(
        director: MenuActionsDirector
    ): Observable<Boolean> {
        // The menu is assumed closed at subscribe time; the real menu state is not queried.
        return Observable.create { emitter ->
            val observer = MenuStateObserver(emitter)
            director.addListener(observer)

            emitter.onNext(false)
            emitter.setCancellable { director.removeListener(observer) }
        }
    }

    private class GalleryStateObserver(
        private val emitter: ObservableEmitter<Boolean>,
        private val controller: GalleryUXStateController
    ) : GalleryUXStateController.OnGalleryStateChangedListener {

        override fun onGalleryStateChanged() {
            emitter.onNext(controller.isFrozen)
        }
    }

    /**
     * Shown and opened both count as menu open; closed and dismissed both count as closed.
     */
    private class MenuStateObserver(
        private val emitter: ObservableEmitter<Boolean>
    ) : MenuActionsDirector.MenuActionsListener {

        override fun onMenuShown() {
            emitter.onNext(true)
        }

        override fun onMenuOpened() {
            emitter.onNext(true)
        }

        override fun onMenuClosed() {
            emitter.onNext(false)
        }

        override fun onMenuDismissed() {
            emitter.onNext(false)
        }
    }

    private class PlaybackTimer {

        private var startTime: Long = 0
        private var stopTime: Long = 0
        private var pauseStart: Long = 0

        private var pausedDuration: Long = 0

        private var isRunning = false
        private var isPaused = false

        /**
         * Example: start at 1000, pause at 3000, resume at 4000, stop at 6000 gives a base of
         * 5000, minus 1000 paused, so 4000 ms.
         */
        val elapsedTime: Long
            get() {
                val base = if (isRunning) {
                    System.currentTimeMillis() - startTime
                } else {
                    stopTime - startTime
                }
                return base - totalPausedTime
            }

        /**
         * Adds the pause still in progress, so a paused running timer does not grow.
         */
        private val totalPausedTime: Long
            get() = pausedDuration + if (isPaused) (System.currentTimeMillis() - pauseStart) else 0

        fun start() {
            startTime = System.currentTimeMillis()
            isRunning = true
            isPaused = false
            pausedDuration = 0
            pauseStart = 0
            stopTime = 0
        }

        /**
         * Does nothing unless running, so a second stop keeps the first stopTime.
         */
        fun stop() {
            if (isRunning) {
                stopTime = System.currentTimeMillis()
                // A pause still in progress must not count as playback time
                if (isPaused) {
                    pausedDuration += stopTime - pauseStart
                }
                isRunning = false
                isPaused = false
                pauseStart = 0
            }
        }

        fun pause() {
            // The guard keeps a repeated pause from moving pauseStart forward and losing paused
            // time.
            if (isRunning && !isPaused) {
                isPaused = true
                pauseStart = System.currentTimeMillis()
            }
        }

        fun resume() {
            // Does nothing without an active pause, so resume right after start has no effect.
            if (isRunning && isPaused) {
                isPaused = false
                pausedDuration += System.currentTimeMillis() - pauseStart
                pauseStart = 0
            }
        }

        /**
         * After this, elapsedTime returns 0, because stopTime and startTime are both 0.
         */
        fun reset() {
            isRunning = false
            isPaused = false
            startTime = 0
            stopTime = 0
            pauseStart = 0
            pausedDuration = 0
        }
    }
}
