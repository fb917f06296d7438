/*
 * Keeps the ExoPlayer SubtitleView fitted to the current layout. On each layout change it derives
 * a bottom padding from the view's height-to-width ratio and divides a fixed text size by the
 * parent's horizontal scale. It also shows or hides the view from the controller's enabled flag.
 * Both subscriptions end on detach.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl

import android.os.Bundle
import android.view.View
import androidx.annotation.Dimension
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.exoplayer2.ui.SubtitleView
import com.jakewharton.rxbinding3.view.layoutChanges
import mobi.garlavel.R
import mobi.garlavel.app.controllers.SubtitlesController
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter

class RealSubtitlesExoPlayerPresenter(
    private val subtitlesController: SubtitlesController
) : SimpleViewPresenter(), SubtitlesExoPlayerPresenter {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        view.layoutChanges()
            .map {
                val height = containerView?.findViewById<SubtitleView>(R.id.exo_subtitles)!!.height.toFloat()
                val width = containerView?.findViewById<SubtitleView>(R.id.exo_subtitles)!!.width.toFloat()
                // A zero width gives Infinity or NaN, and both fall to the else branch of
                // computeBottomPaddingFraction, giving 0.1.
                val fraction = height / width
                val bottomPaddingFraction = computeBottomPaddingFraction(fraction)
                val playerView = view.parent as? View
                // Dividing by the scale offsets the parent's scaling of the text, e.g. scaleX 2
                // sets 9sp instead of 18sp.
                val scale = playerView?.scaleX ?: 1f
                bottomPaddingFraction to scale
            }
            .distinctUntilChanged()
            .subscribe { (fraction, scale) ->
                with(containerView?.findViewById<SubtitleView>(R.id.exo_subtitles)!!) {
                    setFixedTextSize(Dimension.SP, TEXT_SIZE / scale)
                    setBottomPaddingFraction(fraction)
                }
            }
            .disposeOnDetach()
        subtitlesController.subtitlesEnabledObservable
            .subscribe {
                applySubtitleVisibility(this, it)
            }
            .disposeOnDetach()
    }

    /**
     * Taller ratios get smaller padding: 0.5 gives 0.2, 0.85 gives 0.15, 0.95 gives 0.13, 1.2
     * gives 0.1.
     */
    private fun computeBottomPaddingFraction(fraction: Float) = when {
        fraction < 0.8f -> 0.2f
        fraction < 0.9f -> 0.15f
        fraction < 1.0f -> 0.13f
        else -> 0.1f
    }

    private fun applySubtitleVisibility(holder: NewBaseControllerViewHolder, visible: Boolean) {
        ViewUtils.setViewVisibility(holder.containerView?.findViewById<View>(R.id.exo_subtitles), visible)
    }

    companion object {
        private const val TEXT_SIZE = 18f
    }
}
