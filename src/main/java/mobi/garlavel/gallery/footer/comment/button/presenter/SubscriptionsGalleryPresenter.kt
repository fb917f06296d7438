/*
 * Gallery-scoped marker type for the subscriptions gallery presenter, adding nothing beyond
 * Presenter.
 */
package mobi.garlavel.gallery.footer.comment.button.presenter

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
interface SubscriptionsGalleryPresenter : Presenter
