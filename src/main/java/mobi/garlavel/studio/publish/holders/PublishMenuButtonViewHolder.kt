/*
 * Forwards taps on the publish menu button to a callback the owner sets, and drops that callback
 * on unbind.
 */
package mobi.garlavel.studio.publish.holders

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class PublishMenuButtonViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.publishMenuButton)
    lateinit var publishMenuButton: View

    var onClickAction: (() -> Unit)? = null

    @OnClick(R.id.publishMenuButton)
    fun onPublishMenuButtonClicked() {
        onClickAction?.invoke()
    }

    override fun unbind() {
        // Cleared so the holder no longer holds the owner's lambda and any later tap does nothing.
        onClickAction = null
        super.unbind()
    }
}
