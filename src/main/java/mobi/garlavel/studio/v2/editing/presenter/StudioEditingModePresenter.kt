/*
 * Presenter contract that adds a back() hook returning a Boolean.
 */
package mobi.garlavel.studio.v2.editing.presenter

import mobi.garlavel.arch.view.Presenter

interface StudioEditingModePresenter : Presenter {

    fun back(): Boolean
}
