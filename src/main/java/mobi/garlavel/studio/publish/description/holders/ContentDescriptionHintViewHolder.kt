/*
 * View holder exposing the description hint TextView, which ButterKnife fills from the
 * descriptionHint view id.
 */
package mobi.garlavel.studio.publish.description.holders

import android.view.View
import android.widget.TextView
import butterknife.BindView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ContentDescriptionHintViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    @BindView(R.id.descriptionHint)
    lateinit var descriptionHint: TextView
}
