/*
 * Gives a gallery item access to its content type icon, repub type icon and pin icon; the fields
 * are lateinit, so reading one before ButterKnife sets it throws.
 */
package mobi.garlavel.gallery.items.elements.collective

import android.view.View
import android.widget.ImageView
import butterknife.BindView
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementCollectiveItemViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.content_type_icon)
    lateinit var contentTypeIcon: ImageView

    @BindView(R.id.repub_type_icon)
    lateinit var repubTypeIcon: ImageView

    @BindView(R.id.image_view_pin_content)
    lateinit var pinContent: ImageView
}
