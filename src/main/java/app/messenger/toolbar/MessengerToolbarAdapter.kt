package app.messenger.toolbar

import android.view.View
import messenger.toolbar.MessengerToolbarHelper

/**
 * Forwards toolbar calls to MessengerToolbarHelper; reset and bindView are no-ops here.
 */
class MessengerToolbarAdapter(
    private val messengerToolbarHelper: MessengerToolbarHelper) : ToolbarActions {

    override fun setTitle(title: String, backButton: Boolean) {
        messengerToolbarHelper.setTitle(title, backButton)
    }

    override fun setNavigationEnabled(isEnabled: Boolean) {
        // Maps one boolean onto the helper's separate enable and disable calls.
        if (isEnabled) {
            messengerToolbarHelper.enableNavigation()
        } else {
            messengerToolbarHelper.disableNavigation()
        }
    }

    override fun setActionButton(stringResId: Int, listener: View.OnClickListener, enable: Boolean) {
        messengerToolbarHelper.setActionButton(stringResId, listener, enable)
    }

    /**
     * Nothing is cleared here, so earlier title and action-button settings stay in place.
     */
    override fun reset() {
        // do nothing
    }

    override fun bindView(view: View) {
        // do nothing
    }
}
