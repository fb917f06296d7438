/*
 * Presenter type for the subtitle view, adding nothing to the base Presenter contract.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles

import mobi.garlavel.arch.view.Presenter

interface SubtitlesExoPlayerPresenter : Presenter
