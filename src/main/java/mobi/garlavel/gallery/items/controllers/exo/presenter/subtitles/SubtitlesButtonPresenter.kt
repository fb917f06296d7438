/*
 * Declares the subtitles button presenter contract and the Bundle key under which its arguments
 * carry the item's subtitle URL.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles

import mobi.garlavel.arch.view.Presenter

interface SubtitlesButtonPresenter : Presenter {

    companion object {
        const val SUBTITLE_URL: String = "mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SUBTITLE_URL"
    }
}
