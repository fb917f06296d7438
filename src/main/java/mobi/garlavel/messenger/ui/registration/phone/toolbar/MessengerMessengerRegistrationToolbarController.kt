/*
 * Registration toolbar controller that hands action-view setup, enabling and titles straight to
 * MessengerToolbarHelper. attach and detach are empty, so no view is held and they need no
 * particular order.
 */
package mobi.garlavel.messenger.ui.registration.phone.toolbar

import android.view.View
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.MessengerToolbarHelper

@FragmentScope
internal class MessengerMessengerRegistrationToolbarController(
    private val messengerToolbarHelper: MessengerToolbarHelper
) : MessengerRegistrationToolbarController {

    override fun attach(view: View) {
    }

    override fun detach() {
    }

    override fun initActionView(stringResId: Int, listener: View.OnClickListener, enable: Boolean) {
        messengerToolbarHelper.initActionView(stringResId, listener, enable)
    }

    /**
     * The flag chooses between the helper's separate enable and disable calls instead of being
     * passed through.
     */
    override fun setActionViewEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            messengerToolbarHelper.enableActionView()
        } else {
            messengerToolbarHelper.disableActionView()
        }
    }

    override fun setTitle(title: String, backButton: Boolean) {
        messengerToolbarHelper.setTitle(title, backButton)
    }
}
