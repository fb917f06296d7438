/*
 * Drives a registration toolbar whose only control is one phone request button. attach wraps the
 * view in a ViewHolder. setActionViewEnabled and initActionView then enable the button or set its
 * click listener, while setTitle does nothing. detach clears the listener and unbinds the holder.
 */
package mobi.garlavel.gallery.items.elements.phone

import android.view.View
import com.americasbestpics.R
import mobi.garlavel.messenger.ui.registration.phone.toolbar.MessengerRegistrationToolbarController
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

open class ElementsMessengerRegistrationToolbarController : MessengerRegistrationToolbarController {

    /**
     * Every other method reads this, so attach must run first or the lateinit access throws.
     */
    private lateinit var viewHolder: ViewHolder

    override fun attach(view: View) {
        viewHolder = ViewHolder(view)
    }

    override fun setTitle(title: String, backButton: Boolean) {}

    override fun setActionViewEnabled(isEnabled: Boolean) {
        viewHolder.phoneRequestButton.isEnabled = isEnabled
    }

    /**
     * The string is ignored; one button serves every request.
     */
    override fun initActionView(stringResId: Int, listener: View.OnClickListener, enable: Boolean) {
        viewHolder.setRequestListener(listener, enable)
    }

    override fun detach() {
        // Clearing the listener first means the button no longer keeps a reference to the caller's
        // listener after detach.
        viewHolder.phoneRequestButton.setOnClickListener(null)
        viewHolder.unbind()
    }

    class ViewHolder(view: View) : BaseControllerViewHolder(view) {

        val phoneRequestButton: View = view.findViewById(R.id.phoneRequestButton)

        /**
         * Sets the listener and the enabled state together, so one call fully prepares the button.
         */
        fun setRequestListener(listener: View.OnClickListener, enabled: Boolean) {
            phoneRequestButton.setOnClickListener(listener)
            phoneRequestButton.isEnabled = enabled
        }
    }
}
