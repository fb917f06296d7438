/*
 * Shows and hides the play/pause icon over the studio video, and flips the view model's paused
 * flag when the icon or the video surface is clicked. Clicks only toggle isPaused. The icon
 * changes only through the pausedStateChanges subscription, which calls setPauseState or
 * setResumeState. Each of those first cancels the tracked fade, so at most one fade runs at a
 * time.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel
import mobi.garlavel.util.AnimationUtils

class StudioPausePresenter @Inject constructor(
    private val viewModel: dagger.Lazy<StudioPauseViewModel>
) : SimpleViewPresenter(), StudioEditingModePresenter {
    private var pauseIcon: ImageView? = null
    private var iconAnimator: ViewPropertyAnimator? = null
    private var playerView: PlayerView? = null

    override fun back(): Boolean = false

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        pauseIcon = view.findViewById(R.id.ivPlayControl)
        playerView = view.findViewById(R.id.playerVideoContent)
        // distinctUntilChanged keeps a repeated value from restarting the same fade.
        viewModel.get().pausedStateChanges.distinctUntilChanged().subscribe {
            if (it) {
                setPauseState()
            } else {
                setResumeState()
            }
        }.disposeOnDetach()
        // Without a player surface view this is an empty stream, so only icon clicks toggle the
        // flag.
        val touches = playerView?.videoSurfaceView?.clicks() ?: Observable.empty()
        Observable.merge(pauseIcon?.clicks(), touches).subscribe {
            viewModel.get().isPaused = !viewModel.get().isPaused
        }.disposeOnDetach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        cancelAnimation()
        pauseIcon = null
        playerView = null
    }

    private fun setPauseState() {
        cancelAnimation()
        pauseIcon?.apply {
            setImageResource(R.drawable.ic_video_big)
            // A hidden icon fades in at once and is made visible when the fade starts. An already
            // visible icon just returns to full opacity, which undoes a half-done fade-out.
            if (visibility != View.VISIBLE) {
                this@StudioPausePresenter.iconAnimator =
                    AnimationUtils.animateFadeIn(this, listener = object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            ViewUtils.setViewVisibility(this@apply, true)
                        }
                    })
                        .setStartDelay(0)
            } else {
                alpha = 1f
            }
        }
    }

    private fun setResumeState() {
        cancelAnimation()
        pauseIcon?.apply {
            setImageResource(R.drawable.ic_pause_big)
            // Only a visible icon fades out. The fade starts after ANIMATION_START_DELAY (2000
            // ms), and the icon is hidden when it ends.
            if (visibility == View.VISIBLE) {
                this@StudioPausePresenter.iconAnimator =
                    AnimationUtils.animateFadeOut(this, listener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            ViewUtils.setViewVisibility(this@apply, false)
                        }
                    })
                        .setStartDelay(ANIMATION_START_DELAY)
            }
        }
    }

    private fun cancelAnimation() {
        // The listener is removed before cancel so that a cancelled fade-out cannot run its end
        // callback and hide an icon that a new pause state has just shown.
        iconAnimator?.setListener(null)
        iconAnimator?.cancel()
        iconAnimator = null
    }

    companion object {
        private const val ANIMATION_START_DELAY = 2000L
    }
}
