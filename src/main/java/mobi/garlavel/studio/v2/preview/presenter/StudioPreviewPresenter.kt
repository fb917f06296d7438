/*
 * Preview presenters share one argument key for their content and respond to pause and resume.
 */
package mobi.garlavel.studio.v2.preview.presenter

import mobi.garlavel.arch.view.Presenter

interface StudioPreviewPresenter : Presenter {

    companion object {
        val CONTENT_PREVIEW_KEY: String = "CONTENT_PREVIEW_KEY"
    }

    fun onPause()
    fun onResume()
}
