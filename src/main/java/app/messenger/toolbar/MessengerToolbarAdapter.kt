/*
 * Implements ToolbarActions by forwarding title, navigation and action-button calls to
 * MessengerToolbarHelper. reset and bindView have no effect in this implementation.
 */
package app.messenger.toolbar

import android.view.View
import mobi.garlavel.messenger.ui.MessengerToolbarHelper

class MessengerToolbarAdapter(
    private val messengerToolbarHelper: MessengerToolbarHelper) : ToolbarActions {

    override fun setTitle(title: String, backButton: Boolean) {
        messengerToolbarHelper.setTitle(title, backButton)
    }

    /**
     * Navigation state maps onto the helper's action view: true enables it and false disables it.
     */
    override fun setNavigationEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            messengerToolbarHelper.enableActionView()
        } else {
            messengerToolbarHelper.disableActionView()
        }
    }

    override fun setActionButton(stringResId: Int, listener: View.OnClickListener, enable: Boolean) {
        messengerToolbarHelper.initActionView(stringResId, listener, enable)
    }

    override fun reset() {
        // do nothing
    }

    override fun bindView(view: View) {
        // do nothing
    }
}
