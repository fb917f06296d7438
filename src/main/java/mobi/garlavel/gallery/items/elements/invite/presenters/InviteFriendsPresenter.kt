/*
 * Declares what an invite-friends presenter adds to Presenter: a layout resource and a visibility
 * callback.
 */
package mobi.garlavel.gallery.items.elements.invite.presenters

import androidx.annotation.LayoutRes
import mobi.garlavel.arch.view.Presenter

interface InviteFriendsPresenter : Presenter {

    @LayoutRes
    fun getLayoutId() : Int

    fun onAppearedChanged(visible: Boolean)
}
