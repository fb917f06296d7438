/*
 * Binds Giphy media into a GiphyMediaViewHolder. bind takes one of three paths: it clears the
 * holder when there is no media, re-shows it when the same media id is already set, or sizes the
 * view to the media's aspect ratio and starts loading. Loading shows the progress bar, and on
 * error it shows the reload group, whose button re-runs the same load. unbind clears the holder
 * only when it is inflated, and that reset makes a later bind load the media again.
 */
package mobi.garlavel.comments.binders.base

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.SoftAssert

import com.facebook.drawee.drawable.ScalingUtils
import com.giphy.sdk.core.models.enums.RenditionType

import javax.inject.Inject

import mobi.garlavel.comments.giphy.model.FunCorpGiphyFormat
import mobi.garlavel.comments.giphy.model.mapToRenditionType
import mobi.garlavel.comments.holders.GiphyMediaViewHolder
import mobi.garlavel.comments.models.GiphyMediaDto
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
open class CommentBaseGiphyBinder @Inject constructor() {

    private fun loadGiphy(giphyMediaViewHolder: GiphyMediaViewHolder, giphyDto: GiphyMediaDto) {
        giphyMediaViewHolder.reloadGroup.visibility = View.GONE
        giphyMediaViewHolder.progressBar.visibility = View.VISIBLE
        giphyMediaViewHolder.gifView.setMediaWithId(
            giphyDto.id,
            findRenditionType(giphyDto.format)
        ) { _, e ->
            giphyMediaViewHolder.progressBar.visibility = View.GONE
            if (e != null) {
                giphyMediaViewHolder.reloadGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Matches the format string against FunCorpGiphyFormat names, ignoring case; on no match it
     * reports a soft assertion and falls back to fixedWidth.
     */
    private fun findRenditionType(giphyFormat: String): RenditionType {
        return FunCorpGiphyFormat.values()
            .find { it.name.equals(giphyFormat, true) }
            ?.mapToRenditionType()
            ?: RenditionType.fixedWidth.also {
                SoftAssert.fail("can't find RenditionType $giphyFormat")
            }
    }

    private fun clearGiphy(giphyMediaViewHolder: GiphyMediaViewHolder) {
        giphyMediaViewHolder.giphyRootLayout.visibility = View.GONE
        giphyMediaViewHolder.gifView.recycle()
        // Clearing mediaId makes the next bind's id comparison fail, so any media is loaded
        // afresh.
        giphyMediaViewHolder.gifView.mediaId = null
        giphyMediaViewHolder.gifView.controller = null
        giphyMediaViewHolder.reloadButton.setOnClickListener(null)
    }

    fun bind(giphyMediaDto: GiphyMediaDto?, giphyViewHolder: GiphyMediaViewHolder) {
        // There is nothing to clear when the holder was never inflated and there is no media.
        if (!giphyViewHolder.isInflated && giphyMediaDto == null) {
            return
        }
        giphyMediaDto ?: run { return clearGiphy(giphyViewHolder) }
        if (giphyMediaDto.id == giphyViewHolder.gifView.mediaId) {
            giphyViewHolder.showGiphy()
            return
        }
        giphyViewHolder.reloadButton.setOnClickListener {
            loadGiphy(giphyViewHolder, giphyMediaDto)
        }
        (giphyViewHolder.gifView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For example, width 480 and height 270 give "480:270", so the view keeps the GIF's
            // shape.
            dimensionRatio = "${giphyMediaDto.width}:${giphyMediaDto.height}"
            giphyViewHolder.gifView.layoutParams = this
        }
        giphyViewHolder.showGiphy()
        giphyViewHolder.gifView.scaleType = ScalingUtils.ScaleType.FIT_XY
        giphyViewHolder.gifView.setBackgroundVisible(false)
        loadGiphy(giphyViewHolder, giphyMediaDto)
    }

    fun unbind(giphyViewHolder: GiphyMediaViewHolder) {
        if (giphyViewHolder.isInflated) {
            clearGiphy(giphyViewHolder)
        }
    }
}
