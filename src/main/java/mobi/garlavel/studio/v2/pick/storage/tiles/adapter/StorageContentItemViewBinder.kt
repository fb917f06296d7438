/*
 * Binds one storage media tile: it looks up the tile's views, loads the thumbnail with Glide
 * scoped to the fragment, shows a video or GIF badge and a duration label, and reports a tap to
 * the choice interactions as a StudioMediaContent. The view fields hold the references found by
 * the latest bindData. unbindData cancels the thumbnail load and drops those references, so
 * bindData must run again before the tile is used.
 */
package mobi.garlavel.studio.v2.pick.storage.tiles.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.pick.storage.main.interactions.MediaContentChoiceInteractions
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia
import mobi.garlavel.util.GarlaVelUtils

class StorageContentItemViewBinder @Inject constructor(
    private val fragment: Fragment,
    private val interactions: MediaContentChoiceInteractions
) : ViewBinder<NewBaseControllerViewHolder, StorageMedia> {

    /**
     * Stays null after unbindData, or when the bound layout lacks the matching id; each bind step
     * below is skipped for a null view.
     */
    private var rootLayout: ConstraintLayout? = null
    private var thumbView: ImageView? = null
    private var typeView: ImageView? = null
    private var durationView: TextView? = null

    override fun bindData(
        viewHolder: NewBaseControllerViewHolder,
        data: StorageMedia,
    ) {
        // Views are looked up again on every bind, so the fields always point at the holder passed
        // to the latest call.
        rootLayout = viewHolder.view.findViewById(R.id.clStorageContentRoot)
        thumbView = viewHolder.view.findViewById(R.id.ivStorageContentThumb)
        typeView = viewHolder.view.findViewById(R.id.ivStorageContentType)
        durationView = viewHolder.view.findViewById(R.id.tvStorageContentDuration)
        rootLayout?.let { bindClickListener(it, data) }
        thumbView?.let { bindThumb(it, data) }
        typeView?.let { bindType(it, data) }
        durationView?.let { bindDuration(it, data) }
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        // The thumbnail is found through the holder itself rather than the cached field. Clearing
        // it cancels a pending load, so a recycled tile cannot receive the previous item's image
        // late.
        viewHolder.view.findViewById<ImageView>(R.id.ivStorageContentThumb)
            ?.let { Glide.with(fragment).clear(it) }
        rootLayout = null
        thumbView = null
        typeView = null
        durationView = null
    }

    private fun bindClickListener(
        view: View,
        media: StorageMedia,
    ) {
        // The listener captures the media of this bind; rebinding replaces it with one for the new
        // item.
        view.setOnClickListener {
            notifyMediaChosen(media, it)
        }
    }

    private fun notifyMediaChosen(
        media: StorageMedia,
        view: View,
    ) {
        // The content URI goes in twice, first as a string and then as the Uri itself, followed by
        // the MIME type and the fixed label "photos".
        interactions.mediaContentChosen(
            StudioMediaContent(
                media.contentUri.toString(),
                media.contentUri,
                media.mimeType,
                "photos"
            )
        )
    }

    private fun bindDuration(
        view: TextView,
        media: StorageMedia,
    ) {
        view.text = GarlaVelUtils.getDuration(media.durationMillis)
        // The label is hidden unless the duration is positive; for example, 0 hides it and 65000
        // shows it.
        ViewUtils.setViewVisibility(view, media.durationMillis > 0L)
    }

    private fun bindType(
        view: ImageView,
        media: StorageMedia,
    ) {
        // Video is checked before GIF, so an item flagged as both gets the video icon. With
        // neither flag the drawable is null, which clears any icon left from an earlier bind and
        // hides the badge.
        val drawable = when {
            media.isVideo -> AppCompatResources.getDrawable(
                view.context,
                R.drawable.ic_video
            )
            media.isGif -> AppCompatResources.getDrawable(
                view.context,
                R.drawable.ic_gif
            )
            else -> null
        }
        view.setImageDrawable(drawable)
        ViewUtils.setViewVisibility(view, drawable != null)
    }

    private fun bindThumb(
        view: ImageView,
        media: StorageMedia,
    ) {
        // Tying the request to the fragment stops loads when the fragment's lifecycle ends.
        Glide.with(fragment)
            .load(media.contentUri)
            .into(view)
    }
}
