/*
 * Inflates the video caption layout into the caption stub when the view holder is created; it adds
 * no binding logic and keeps CaptionCallback's no-op defaults.
 */
package app.studio.caption

import android.view.View
import android.view.ViewStub
import com.americasbestpics.R
import presenter.BaseCaptionView
import ui.view.ViewHolderBase

class VideoCaptionView : BaseCaptionView(), CaptionCallback {

    override fun createViewHolder(view: View): ViewHolderBase {
        view.findViewById<ViewStub>(R.id.vsCaption).run {
            layoutResource = R.layout.studio_video_caption
            inflate()
        }
        return super.createViewHolder(view)
    }
}
