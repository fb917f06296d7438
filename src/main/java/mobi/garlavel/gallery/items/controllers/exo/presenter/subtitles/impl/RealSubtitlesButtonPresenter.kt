/*
 * Binds the subtitles toggle button. The button is shown only when the loaded-subtitle stream
 * matches this item's URL, and it mirrors the controller's enabled flag as its selected state.
 * Each click sends the inverse of that selected state back to the controller. All subscriptions
 * are released on detach, when the button is also hidden and removed from the side-tap
 * controller's click interceptors.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.impl

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import mobi.garlavel.R
import mobi.garlavel.app.controllers.SubtitlesController
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesButtonPresenter
import mobi.garlavel.gallery.items.exoplayer.subtitles.SubtitleLoadedIndicator
import mobi.garlavel.gallery.sideTapController.SideTapController

class RealSubtitlesButtonPresenter(
    private val subtitlesController: SubtitlesController,
    private val subtitleLoadedIndicator: SubtitleLoadedIndicator,
    private val sideTapController: SideTapController
) : SimpleViewPresenter(), SubtitlesButtonPresenter {
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // A missing key and a null value both end up as an empty string, which keeps the button
        // hidden.
        val subtitleUrl = args.getString(SubtitlesButtonPresenter.SUBTITLE_URL, "") ?: ""
        // The button shows only while the item has a URL and the loaded-subtitle value contains it.
        // distinctUntilChanged skips repeated states.
        subtitleLoadedIndicator.observable
            .map { subtitlesUrl ->
                when {
                    subtitleUrl.isNotEmpty() && subtitlesUrl.contains(subtitleUrl) -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            .distinctUntilChanged()
            .subscribe { isSubtitleLoaded ->
                applyButtonVisibility(this, isSubtitleLoaded)
            }
            .disposeOnDetach()
        subtitlesController.subtitlesEnabledObservable
            .subscribe {
                applyButtonSelected(this, it)
            }
            .disposeOnDetach()
        // The new state is read from the button's selected flag at click time, so it relies on the
        // controller feed having set that flag; a selected button yields false.
        containerView?.findViewById<View>(R.id.ivSubtitlesButton)!!.clicks()
            .map {
                val ivSubtitlesButton = containerView?.findViewById<ImageView>(R.id.ivSubtitlesButton)!!
                val isSubtitlesEnabled = !ivSubtitlesButton.isSelected
                isSubtitlesEnabled
            }
            .subscribe { isSubtitlesEnabled ->
                onSubtitlesToggled(isSubtitlesEnabled)
            }
            .disposeOnDetach()
        // Registers the button with the side-tap controller as a click interceptor; detachInternal
        // removes the same view, so the lookup must succeed on both sides.
        sideTapController.addClickInterceptor(containerView?.findViewById<View>(R.id.ivSubtitlesButton)!!)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        sideTapController.removeClickInterceptor(containerView?.findViewById<View>(R.id.ivSubtitlesButton)!!)
        // Hiding on detach resets the view, because the visibility subscription only runs again on
        // the next attach.
        applyButtonVisibility(this, false)
    }

    private fun onSubtitlesToggled(subtitlesEnabled: Boolean) {
        subtitlesController.setSubtitlesEnabled(subtitlesEnabled)
    }

    private fun applyButtonSelected(holder: NewBaseControllerViewHolder, enabled: Boolean) {
        holder.containerView?.findViewById<ImageView>(R.id.ivSubtitlesButton)!!.isSelected = enabled
    }

    /**
     * The hidden state uses INVISIBLE rather than GONE, so the button keeps its layout space.
     */
    private fun applyButtonVisibility(holder: NewBaseControllerViewHolder, visible: Boolean) {
        ViewUtils.setViewVisibility(
            holder.containerView?.findViewById<View>(R.id.ivSubtitlesButton),
            if (visible) View.VISIBLE else View.INVISIBLE
        )
    }
}
