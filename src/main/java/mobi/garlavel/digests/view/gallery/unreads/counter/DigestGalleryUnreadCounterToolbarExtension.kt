package mobi.garlavel.digests.view.gallery.unreads.counter

import android.view.View
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarExtensionController

class DigestGalleryUnreadCounterToolbarExtension @Inject constructor(
        val viewBinder: DigestGalleryUnreadCounterViewBinder
) : ToolbarExtensionController {

    lateinit var viewHolder: DigestGalleryUnreadCounterViewHolder

    override fun bind(toolbar: View) {
        viewHolder = DigestGalleryUnreadCounterViewHolder(toolbar)
        viewBinder.attach(viewHolder)
    }

    override fun unbind() {
        viewBinder.detach(viewHolder)
        viewHolder.unbind()
    }

    fun unbindData()  {
        viewBinder.unbindData(viewHolder)
    }
}
