/*
 * Contract for studio content presenters: resume and pause hooks, plus onProcess, which turns
 * media content and its edits into an observable of processed content.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import io.reactivex.Observable
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

interface StudioMediaContentPresenter : Presenter {

    fun onResume()

    fun onPause()

    fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent>

}
