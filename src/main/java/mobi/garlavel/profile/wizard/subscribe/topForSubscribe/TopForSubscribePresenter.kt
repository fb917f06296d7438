/*
 * Contract by which callers trigger loading and showing the top-users grid.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import mobi.garlavel.arch.view.Presenter

interface TopForSubscribePresenter : Presenter {

    fun showTopForSubscribe()
}
