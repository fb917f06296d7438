/*
 * One presenter class filling both the overlay and content roles, with no members of its own.
 */
package gallery.bottompanel

import presenter.BasePresenter

class GalleryPresenterImpl : BasePresenter(), OverlayPresenter, ContentPresenter
