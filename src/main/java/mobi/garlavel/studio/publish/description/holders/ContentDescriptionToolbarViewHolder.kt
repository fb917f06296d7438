/*
 * Holds the toolbar action view and forwards its clicks to a callback set through
 * setOnClickAction.
 */
package mobi.garlavel.studio.publish.description.holders

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class ContentDescriptionToolbarViewHolder(
    view: View
) : BaseControllerViewHolder(view) {

    private var onClickAction: (() -> Unit)? = null

    @BindView(R.id.action_view)
    lateinit var actionView: View

    fun setOnClickAction(action: () -> Unit) {
        onClickAction = action
    }

    @OnClick(R.id.action_view)
    fun onActionViewClicked() {
        // Before a callback is set, or after unbind clears it, a click does nothing.
        onClickAction?.invoke()
    }

    override fun unbind() {
        onClickAction = null
        super.unbind()
    }
}
