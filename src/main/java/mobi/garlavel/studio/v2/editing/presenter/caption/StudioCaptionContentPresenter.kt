/*
 * Caption content presenters share pause, resume, cancel and caption hooks, and each default does
 * nothing.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption

interface StudioCaptionContentPresenter : Presenter {
    fun pause() {}

    fun resume() {}

    fun cancel() {}

    fun caption(caption: StudioCaption) {}
}
