/*
 * Inflates the video caption layout into the vsCaption stub before the base presenter builds its
 * view holder, so the holder is created over a view tree that already contains the caption views.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.view.View
import android.view.ViewStub
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter

class StudioVideoCaptionPresenter @Inject constructor() : SimpleViewPresenter(), StudioCaptionContentPresenter {

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val vsCaption = view.findViewById<ViewStub>(R.id.vsCaption)
        vsCaption.setLayoutResource(R.layout.studio_video_caption)
        vsCaption.inflate()

        return super.createViewHolder(view)
    }
}
