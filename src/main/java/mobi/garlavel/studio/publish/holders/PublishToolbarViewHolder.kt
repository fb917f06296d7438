/*
 * Binds the publish toolbar and its text action view, forwarding taps on the action view to a
 * callback and holding two bound label strings for the owner.
 */
package mobi.garlavel.studio.publish.holders

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick
import com.americasbestpics.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

class PublishToolbarViewHolder(view: View) : BaseControllerViewHolder(view) {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.action_view)
    lateinit var actionView: TextView

    /**
     * Strings are read from mobi.garlavel.R fully qualified because the imported R is a different
     * resource class, used here for view ids.
     */
    @BindString(mobi.garlavel.R.string.onboarding_sections_guide_proceed_btn)
    lateinit var nextString: String

    @BindString(mobi.garlavel.R.string.general_save)
    lateinit var saveString: String

    var onClickAction: (() -> Unit)? = null

    @OnClick(R.id.action_view)
    fun onActionViewClicked() {
        onClickAction?.invoke()
    }

    override fun unbind() {
        onClickAction = null
        super.unbind()
    }
}
