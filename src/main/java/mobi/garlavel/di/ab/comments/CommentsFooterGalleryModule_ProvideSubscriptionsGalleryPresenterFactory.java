/*
 * Supplies a SubscriptionsGalleryPresenter by passing
 * CommentsFooterGalleryModule.provideSubscriptionsGalleryPresenter the ABExperimentsHelper and
 * Lazy handles to a SubscriptionsGalleryPresenterImpl and a FakeSubscriptionsGalleryPresenter. The
 * helper is resolved when get() runs; each presenter is created only if the module or later code
 * calls get() on its Lazy. A null presenter from the module becomes a NullPointerException.
 */
package mobi.garlavel.di.ab.comments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.footer.comment.button.presenter.FakeSubscriptionsGalleryPresenter;
import mobi.garlavel.gallery.footer.comment.button.presenter.SubscriptionsGalleryPresenter;
import mobi.garlavel.gallery.footer.comment.button.presenter.SubscriptionsGalleryPresenterImpl;

public final class CommentsFooterGalleryModule_ProvideSubscriptionsGalleryPresenterFactory implements Factory<SubscriptionsGalleryPresenter> {

    public final CommentsFooterGalleryModule module;

    /**
     * The only eager input, resolved once per get() before either presenter wrapper is made.
     */
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public final Provider<SubscriptionsGalleryPresenterImpl> subscriptionsGalleryPresenterImplProvider;

    public final Provider<FakeSubscriptionsGalleryPresenter> fakeSubscriptionsGalleryPresenterProvider;

    public CommentsFooterGalleryModule_ProvideSubscriptionsGalleryPresenterFactory(CommentsFooterGalleryModule commentsFooterGalleryModule, Provider<ABExperimentsHelper> provider, Provider<SubscriptionsGalleryPresenterImpl> provider2, Provider<FakeSubscriptionsGalleryPresenter> provider3) {
        this.module = commentsFooterGalleryModule;
        this.abExperimentsHelperProvider = provider;
        this.subscriptionsGalleryPresenterImplProvider = provider2;
        this.fakeSubscriptionsGalleryPresenterProvider = provider3;
    }

    public static CommentsFooterGalleryModule_ProvideSubscriptionsGalleryPresenterFactory create(CommentsFooterGalleryModule commentsFooterGalleryModule, Provider<ABExperimentsHelper> provider, Provider<SubscriptionsGalleryPresenterImpl> provider2, Provider<FakeSubscriptionsGalleryPresenter> provider3) {
        return new CommentsFooterGalleryModule_ProvideSubscriptionsGalleryPresenterFactory(commentsFooterGalleryModule, provider, provider2, provider3);
    }

    /**
     * Takes the helper as a plain value and the presenters as Lazy, which lets a caller reuse
     * existing Lazy instances; the non-null check matches the one that get() goes through.
     */
    public static SubscriptionsGalleryPresenter provideSubscriptionsGalleryPresenter(CommentsFooterGalleryModule commentsFooterGalleryModule, ABExperimentsHelper aBExperimentsHelper, Lazy<SubscriptionsGalleryPresenterImpl> lazy, Lazy<FakeSubscriptionsGalleryPresenter> lazy2) {
        return Preconditions.checkNotNull(commentsFooterGalleryModule.provideSubscriptionsGalleryPresenter(aBExperimentsHelper, lazy, lazy2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SubscriptionsGalleryPresenter get() {
        // No instance is cached here: two get() calls return whatever the module returns each
        // time, and each call gets its own pair of DoubleCheck.lazy wrappers, which resolve their
        // provider on first access only.
        return provideSubscriptionsGalleryPresenter(this.module, this.abExperimentsHelperProvider.get(), DoubleCheck.lazy(this.subscriptionsGalleryPresenterImplProvider), DoubleCheck.lazy(this.fakeSubscriptionsGalleryPresenterProvider));
    }
}
