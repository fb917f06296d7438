/*
 * Binds the description text, edit button and container of a meme summary, and passes clicks on
 * the edit button to editDescriptionAction when one is set.
 */
package mobi.garlavel.gallery.summary.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class MemeSummaryDescriptionViewHolder(itemView: View) : BaseControllerViewHolder(itemView) {

    @BindView(R.id.contentDescription)
    lateinit var contentDescription: AppCompatTextView

    @BindView(R.id.editDescription)
    lateinit var editDescription: View

    @BindView(R.id.descriptionContainer)
    lateinit var descriptionContainer: ViewGroup

    var editDescriptionAction: (() -> Unit)? = null

    override fun unbind() {
        // The callback is cleared before unbinding, which drops the reference to the caller's
        // lambda, so later clicks do nothing.
        editDescriptionAction = null
        super.unbind()
    }

    @OnClick(R.id.editDescription)
    protected fun onEditDescriptionClicked() {
        editDescriptionAction?.invoke()
    }
}
