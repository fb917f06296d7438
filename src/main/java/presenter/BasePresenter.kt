/*
 * Presenter base that adds release as another name for detach.
 */
package presenter

import mobi.garlavel.arch.view.commons.BasePresenter as ArchBasePresenter

abstract class BasePresenter : ArchBasePresenter() {

    fun release() = detach()
}
