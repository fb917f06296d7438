/*
 * Connects the toolbar close button to leaving the screen. Throttled taps call exit on the root
 * navigation controller, and the subscription is passed to addDisposable.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController

class ChooseContactsToolbarPresenter @Inject constructor(
        private val rootNavigationController: RootNavigationController
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val holder = this
        // Taps that arrive within 500 ms of the last accepted tap are dropped, so a quick double
        // tap calls exit only once.
        holder.containerView?.findViewById<View>(R.id.ivCloseButton)!!.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onCloseClicked(this@ChooseContactsToolbarPresenter, it) }
                .apply { addDisposable(this) }
    }

    private fun onCloseClicked(presenter: ChooseContactsToolbarPresenter, unit: Unit) {
        presenter.rootNavigationController.exit()
    }
}
