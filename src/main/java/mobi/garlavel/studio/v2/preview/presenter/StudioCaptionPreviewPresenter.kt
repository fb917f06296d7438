/*
 * Shows a caption image over a preview. When attached, it reads a StudioCaption from the arguments
 * and decodes its caption file into a bitmap. The bitmap goes into the top or bottom caption view,
 * chosen by the caption's direction.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.util.rx.media.fetchImageBitmapFromStorage

class StudioCaptionPreviewPresenter @Inject constructor(
    private val context: Context
) : SimpleViewPresenter() {

    /**
     * Both views are looked up on attach and cleared on detach; getCaptionView dereferences them
     * with !!, so it must only run while attached.
     */
    private var topCaptionView: ImageView? = null
    private var bottomCaptionView: ImageView? = null

    private fun loadCaption(caption: StudioCaption) {
        val uri = caption.captionUri
        // A caption without a file is reported through Assert.fail, and the method returns without
        // touching either view.
        if (uri == null) {
            Assert.fail("Caption must be accompanied by caption file")
            return
        }

        fetchImageBitmapFromStorage(context, uri)
            .subscribe({
                val captionView = getCaptionView(caption.direction)
                captionView.setImageBitmap(it)
                val captionParams = captionView.layoutParams as ConstraintLayout.LayoutParams
                // Sets the view's aspect ratio from the decoded image, so a 600x200 bitmap gives
                // "600:200" and ConstraintLayout sizes the view 3:1 to match.
                captionParams.dimensionRatio = "${captionView.drawable.intrinsicWidth}:${captionView.drawable.intrinsicHeight}"
                captionView.layoutParams = captionParams

                ViewUtils.setViewVisibility(captionView, true)
            }, {
                // The caption view stays hidden when its file cannot be read.
            })
            .autoDispose()
    }

    private fun getCaptionView(direction: StudioCaptionDirection): ImageView {
        return when (direction) {
            StudioCaptionDirection.TOP -> topCaptionView!!
            StudioCaptionDirection.BOTTOM -> bottomCaptionView!!
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        topCaptionView = view.findViewById(R.id.ivPreviewTopCaption)
        bottomCaptionView = view.findViewById(R.id.ivPreviewBottomCaption)
        // args must hold a StudioCaption under PREVIEW_CAPTION; a missing or different value makes
        // the cast throw.
        val caption = args.get(PREVIEW_CAPTION) as StudioCaption
        loadCaption(caption)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        topCaptionView = null
        bottomCaptionView = null
    }

    companion object {
        const val PREVIEW_CAPTION = "preview_caption"
    }
}
