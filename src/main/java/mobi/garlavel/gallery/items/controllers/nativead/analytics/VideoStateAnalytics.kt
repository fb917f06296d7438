/*
 * Turns playing, visibility and freeze callbacks into a stream of VideoState and logs one
 * background-player event when an ad video keeps playing while frozen or hidden for a configured
 * delay. Each callback pushes an action into a subject, scan folds the actions with StateReducer,
 * and switchMap starts a timer for each state that needs tracking. When the timer fires, it
 * dispatches TrackingAction so that later states are filtered out, then logs the state that
 * started it.
 */
package mobi.garlavel.gallery.items.controllers.nativead.analytics

import android.media.AudioManager

import co.`milavia`.bricks.rx.exSubscribe

import com.mopub.nativeads.MoPubCustomEventVideoNative

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.controllers.SoundController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery.GalleryTrackingValueProvider

class VideoStateAnalytics @Inject
constructor(private val logsFacade: LogsFacade,
            private val audioManager: AudioManager,
            private val galleryTrackingValueProvider: GalleryTrackingValueProvider,
            private val soundController: SoundController) : MoPubCustomEventVideoNative.VideoPlayingStateListener {

    private val actions = PublishSubject.create<VideoAction>().toSerialized()
    private val reducer: (VideoState, VideoAction) -> VideoState = StateReducer

    // The subscription has to exist before any callback, because PublishSubject does not replay
    // earlier actions.
    init {
        observeVideoState()
    }

    private fun observeVideoState() {
        // Scan emits the reduced state after each action, and distinctUntilChanged uses data-class
        // equality, so repeating an identical action does not restart the timer.
        actions
                .scan(VideoState(), reducer)
                .distinctUntilChanged()
                .filter { isBackgroundPlayerEnabled() && !it.isTracked }
                .switchMap {
                    // Switching to a new state disposes the pending timer. For example, if the
                    // video becomes visible before timeMs passes, nothing is logged.
                    if (it.isNeedTrackVideoState()) {
                        // The dispatched TrackingAction produces a tracked state, which the filter
                        // drops before switchMap, so this timer is not cancelled and its untracked
                        // state still reaches the log.
                        Observable.timer(getBackgroundPlayerTimeMs(), TimeUnit.MILLISECONDS)
                                .doOnNext { dispatch(TrackingAction) }
                                .map(ConstantStateMapper(it))
                    } else {
                        Observable.empty<VideoState>()
                    }
                }
                .exSubscribe {
                    // Volume, sound setting and category are read when the event is logged, not
                    // when the timer started.
                    logsFacade.trackAdsBackgroundPlayer(it, isStreamAudible(), isSoundEnabled(), galleryTrackingValueProvider.category)
                }
    }

    private fun dispatch(action: VideoAction) {
        actions.onNext(action)
    }

    private fun getBackgroundPlayerTimeMs(): Long {
        val timeParams = GarlaVelAppFeaturesHelper.getBackgroundPlayerTimeParams()
        // Falls back to 1000 ms when the params report the feature as disabled.
        return if (timeParams.isEnabled) timeParams.timeMs else 1000
    }

    private fun isSoundEnabled() = soundController.isSoundEnabled

    // The stream counts as audible whenever the music-stream volume is nonzero.
    private fun isStreamAudible() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0

    private fun isBackgroundPlayerEnabled() = GarlaVelAppFeaturesHelper.getBackgroundPlayerTimeParams().isEnabled

    fun onFrozen(isFrozen: Boolean) {
        dispatch(FrozenAction(isFrozen))
    }

    override fun onPlaying(isPlaying: Boolean) {
        dispatch(PlayingAction(isPlaying))
    }

    fun onVisible(isVisible: Boolean) {
        dispatch(VisibilityAction(isVisible))
    }
}
