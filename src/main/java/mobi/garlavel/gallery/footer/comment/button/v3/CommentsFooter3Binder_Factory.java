/*
 * Dagger factory that builds a CommentsFooter3Binder from a GalleryFragment provider and a
 * SubscriptionsCommentsViewModel provider. It stores the providers when it is created and reads
 * them only when get() runs, so each get() call pulls current values from both and constructs a
 * new binder through newInstance.
 */
package mobi.garlavel.gallery.footer.comment.button.v3;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsViewModel;

public final class CommentsFooter3Binder_Factory implements Factory<CommentsFooter3Binder> {
    public final Provider<GalleryFragment> fragmentProvider;
    public final Provider<SubscriptionsCommentsViewModel> modelProvider;

    public CommentsFooter3Binder_Factory(Provider<GalleryFragment> provider, Provider<SubscriptionsCommentsViewModel> provider2) {
        this.fragmentProvider = provider;
        this.modelProvider = provider2;
    }

    public static CommentsFooter3Binder_Factory create(Provider<GalleryFragment> provider, Provider<SubscriptionsCommentsViewModel> provider2) {
        return new CommentsFooter3Binder_Factory(provider, provider2);
    }

    @Override
    public CommentsFooter3Binder get() {
        // The fragment is fetched before the model, matching the order of the binder constructor's
        // arguments.
        return newInstance(fragmentProvider.get(), modelProvider.get());
    }

    /**
     * Static entry point for callers that already hold both dependencies and need no providers.
     */
    public static CommentsFooter3Binder newInstance(GalleryFragment galleryFragment, SubscriptionsCommentsViewModel subscriptionsCommentsViewModel) {
        return new CommentsFooter3Binder(galleryFragment, subscriptionsCommentsViewModel);
    }
}
