/*
 * Marker interface tagging a Presenter as the gallery's bottom panel presenter.
 */
package mobi.garlavel.gallery_new.bottom

import mobi.garlavel.arch.view.Presenter

interface GalleryBottomPanelPresenter : Presenter
