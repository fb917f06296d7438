/*
 * Gallery-scoped SubscriptionsGalleryPresenter that declares no members and relies entirely on
 * FakePresenter for its implementation.
 */
package mobi.garlavel.gallery.footer.comment.button.presenter

import mobi.garlavel.arch.view.commons.FakePresenter
import mobi.garlavel.di.scope.GalleryScope
import javax.inject.Inject

@GalleryScope
class FakeSubscriptionsGalleryPresenter @Inject constructor() : SubscriptionsGalleryPresenter, FakePresenter()
