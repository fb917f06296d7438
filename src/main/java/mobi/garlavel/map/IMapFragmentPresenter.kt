/*
 * Presenter contract for the map fragment, adding a saveState call.
 */
package mobi.garlavel.map

import mobi.garlavel.arch.view.Presenter

interface IMapFragmentPresenter: Presenter {

    fun saveState()
}
