/*
 * Builds a SubscriptionsGalleryPresenterImpl from a comments view model, the AuthSessionManager
 * and the GalleryItemsData. The factory stores one provider per dependency. get() asks each
 * provider in that order and forwards the values to newInstance, which calls the presenter's
 * constructor. create() only packages the three providers into a new factory.
 */
package mobi.garlavel.gallery.footer.comment.button.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryItemsData;
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsViewModel;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class SubscriptionsGalleryPresenterImpl_Factory implements Factory<SubscriptionsGalleryPresenterImpl> {
    public final Provider<SubscriptionsCommentsViewModel> subscriptionsCommentsViewModelProvider;
    public final Provider<AuthSessionManager> authSessionManagerProvider;
    public final Provider<GalleryItemsData> galleryItemsDataProvider;

    public SubscriptionsGalleryPresenterImpl_Factory(Provider<SubscriptionsCommentsViewModel> subscriptionsCommentsViewModelProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<GalleryItemsData> galleryItemsDataProvider) {
        this.subscriptionsCommentsViewModelProvider = subscriptionsCommentsViewModelProvider;
        this.authSessionManagerProvider = authSessionManagerProvider;
        this.galleryItemsDataProvider = galleryItemsDataProvider;
    }

    @Override
    public SubscriptionsGalleryPresenterImpl get() {
        // Each get() produces a separate presenter. The view model, session manager and items data
        // it receives are whatever the providers return, so several presenters may end up working
        // on the same objects if those bindings are shared.
        return newInstance(subscriptionsCommentsViewModelProvider.get(), authSessionManagerProvider.get(), galleryItemsDataProvider.get());
    }

    public static SubscriptionsGalleryPresenterImpl_Factory create(Provider<SubscriptionsCommentsViewModel> subscriptionsCommentsViewModelProvider, Provider<AuthSessionManager> authSessionManagerProvider, Provider<GalleryItemsData> galleryItemsDataProvider) {
        return new SubscriptionsGalleryPresenterImpl_Factory(subscriptionsCommentsViewModelProvider, authSessionManagerProvider, galleryItemsDataProvider);
    }

    public static SubscriptionsGalleryPresenterImpl newInstance(SubscriptionsCommentsViewModel subscriptionsCommentsViewModel, AuthSessionManager authSessionManager, GalleryItemsData galleryItemsData) {
        return new SubscriptionsGalleryPresenterImpl(subscriptionsCommentsViewModel, authSessionManager, galleryItemsData);
    }
}
