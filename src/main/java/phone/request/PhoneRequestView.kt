/*
 * Toolbar actions backed by a single phone request button. bindView wraps the view in a holder.
 * The action and navigation calls set the button's listener and its enabled flag. reset clears the
 * listener, releases the holder and drops it. Calls made before bindView or after reset do nothing
 * because of the null-safe access.
 */
package phone.request

import android.view.View
import com.americasbestpics.R
import app.messenger.toolbar.ToolbarActions
import ui.view.ViewHolderBase

open class PhoneRequestView : ToolbarActions {


    class PhoneRequestViewHolder(view: View) : ViewHolderBase(view) {

        val phoneRequestButton: View by lazyView(R.id.phoneRequestButton)

        fun updateButton(listener: View.OnClickListener, enable: Boolean) {
            phoneRequestButton.setOnClickListener(listener)
            phoneRequestButton.isEnabled = enable
        }
    }

    private var presenter : PhoneRequestViewHolder? = null


    override fun reset() {
        // The listener is removed before release so the button stops holding a reference to it
        // after unbinding.
        presenter?.phoneRequestButton?.setOnClickListener(null)
        presenter?.release2()
        presenter = null
    }

    override fun bindView(view: View) {
        presenter = PhoneRequestViewHolder(view)
    }

    override fun setTitle(title: String, backButton: Boolean) {
        // do nothing
    }

    override fun setNavigationEnabled(isEnabled: Boolean) {
        presenter?.phoneRequestButton?.isEnabled = isEnabled
    }

    override fun setActionButton(stringResId: Int, listener: View.OnClickListener, enable: Boolean) {
        presenter?.updateButton(listener, enable)
    }
}
