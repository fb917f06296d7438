/*
 * Presenter contract that its host can also pause and resume.
 */
package mobi.garlavel.studio.v2.editing.presenter

import mobi.garlavel.arch.view.Presenter

interface IStudioMediaContentPresenter : Presenter {

    fun pause()

    fun resume()
}
