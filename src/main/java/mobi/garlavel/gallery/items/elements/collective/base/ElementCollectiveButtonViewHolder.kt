/*
 * View holder exposing the open-collective button through ButterKnife's BindView. Reading the
 * button before it has been set throws, because the property is lateinit.
 */
package mobi.garlavel.gallery.items.elements.collective.base

import android.view.View
import android.widget.Button
import butterknife.BindView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ElementCollectiveButtonViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.elementCollectiveButton)
    lateinit var elementCollectiveButton: Button
}
