/*
 * Keeps a play/pause icon in step with the paused state in PauseViewModel and flips that state on
 * taps. Clicks on the icon and on the player's video surface are merged into one toggle.
 * Pause-state emissions pick the icon: when paused, a play icon fades in at once, and when
 * playing, a pause icon fades out after a delay. The running icon animation is kept in one field,
 * so each new state change and each unbind cancels the animation before it.
 */
package studio.welnovia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import app.studio.editing.PauseViewModel
import app.ui.ViewAnimations
import app.ui.ViewUtils
import com.americasbestpics.R
import javax.inject.Provider
import presenter.BaseCaptionView
import io.reactivex.Observable
import ui.view.ViewHolderBase
import com.jakewharton.rxbinding3.view.clicks

/**
 * Toggles the pause state on clicks and shows the matching play/pause icon.
 */
class PlayPauseBinder(
    private val pauseViewModel: Provider<PauseViewModel>
) : BaseCaptionView(), StudioEditingState {

    override val isInEditMode: Boolean
        get() = false

    private var playControlView: ImageView? = null
    private var playerView: PlayerView? = null
    private var iconAnimator: ViewPropertyAnimator? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        val view = this.view
        playControlView = view.findViewById(R.id.ivPlayControl)
        playerView = view.findViewById(R.id.playerVideoContent)

        // Emissions are moved to the main thread before they touch the views.
        pauseViewModel.get().pausedStateChanges
                .observeOnMain()
                .subscribe { handlePlayStateChange(it) }
                .addDisposable()

        // If the player or its surface view is missing, an empty stream takes its place so the
        // merge still has a source.
        val surfaceClicks = playerView
                ?.videoSurfaceView
                ?.clicks()
                ?: Observable.empty()

        Observable.merge(playControlView?.clicks(), surfaceClicks)
                .subscribe { onPlayControlClicked(it) }
                .addDisposable()
    }

    override fun ViewHolderBase.onUnbind() {
        // The animation is cancelled before the references are dropped, so no pending listener
        // changes the icon's visibility afterwards.
        cancelIconAnimation()
        playControlView = null
        playerView = null
    }

    private fun handlePlayStateChange(isPaused: Boolean) {
        if (isPaused) {
            showPlayIcon()
        } else {
            showPauseIcon()
        }
    }

    private fun onPlayControlClicked(ignored: Unit) {
        // Only the model is flipped here, and the icon changes only through handlePlayStateChange.
        pauseViewModel.get().isPaused = !pauseViewModel.get().isPaused
    }

    private fun cancelIconAnimation() {
        // The listener is removed before cancel, because cancelling would otherwise still run
        // onAnimationEnd and hide the view.
        iconAnimator?.setListener(null)
        iconAnimator?.cancel()
        iconAnimator = null
    }

    private fun showPauseIcon() {

        cancelIconAnimation()

        // The image is swapped even when the view is hidden, so it is correct the next time it is
        // shown.
        playControlView?.setImageResource(R.drawable.ic_pause_big)

        val playControlView = playControlView ?: return
        // An icon that is already hidden stays hidden and is not animated.
        if (playControlView.visibility != View.VISIBLE) {
            return
        }

        // The pause icon stays visible for 2000 ms, then fades out and is set invisible when the
        // fade ends.
        iconAnimator = ViewAnimations.fadeOut(playControlView, listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                ViewUtils.setViewVisible(playControlView, false)
            }
        })
                .setStartDelay(2000)

    }

    private fun showPlayIcon() {

        cancelIconAnimation()

        playControlView?.setImageResource(R.drawable.ic_video_big)

        val playControlView = playControlView ?: return
        // An icon that is already visible only gets its image swapped.
        if (playControlView.visibility == View.VISIBLE) {
            return
        }

        // The view is made visible as the fade-in starts, with no delay.
        iconAnimator = ViewAnimations.animateAlphaRange(playControlView, listener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                ViewUtils.setViewVisible(playControlView, true)
            }
        })
                .setStartDelay(0)

    }

    companion object {
    }

}
