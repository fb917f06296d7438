/*
 * Supplies an IFooterViewControllerWrapper by giving
 * CommentsFooterGalleryModule.provideFooterViewControllerWrapper a ContentFooterBehaviourCriterion
 * plus Lazy access to a FooterViewControllerWrapper and a FakeFooterViewControllerWrapper. The
 * criterion is resolved on every get(), while the two wrappers stay behind DoubleCheck.lazy, so a
 * wrapper the module never calls get() on is never built. The result must be non-null, or a
 * NullPointerException is thrown.
 */
package mobi.garlavel.di.ab.comments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.footer.FakeFooterViewControllerWrapper;
import mobi.garlavel.gallery.footer.FooterViewControllerWrapper;
import mobi.garlavel.gallery.footer.IFooterViewControllerWrapper;
import mobi.garlavel.gallery.footer.comment.ContentFooterBehaviourCriterion;

public final class CommentsFooterGalleryModule_ProvideFooterViewControllerWrapperFactory implements Factory<IFooterViewControllerWrapper> {

    public final CommentsFooterGalleryModule module;

    /**
     * Resolved eagerly, once per get(), because the module takes the criterion as a plain value
     * rather than a Lazy.
     */
    public final Provider<ContentFooterBehaviourCriterion> contentFooterBehaviourCriterionProvider;

    public final Provider<FooterViewControllerWrapper> footerViewControllerWrapperProvider;

    public final Provider<FakeFooterViewControllerWrapper> fakeFooterViewControllerWrapperProvider;

    public CommentsFooterGalleryModule_ProvideFooterViewControllerWrapperFactory(CommentsFooterGalleryModule commentsFooterGalleryModule, Provider<ContentFooterBehaviourCriterion> provider, Provider<FooterViewControllerWrapper> provider2, Provider<FakeFooterViewControllerWrapper> provider3) {
        this.module = commentsFooterGalleryModule;
        this.contentFooterBehaviourCriterionProvider = provider;
        this.footerViewControllerWrapperProvider = provider2;
        this.fakeFooterViewControllerWrapperProvider = provider3;
    }

    public static CommentsFooterGalleryModule_ProvideFooterViewControllerWrapperFactory create(CommentsFooterGalleryModule commentsFooterGalleryModule, Provider<ContentFooterBehaviourCriterion> provider, Provider<FooterViewControllerWrapper> provider2, Provider<FakeFooterViewControllerWrapper> provider3) {
        return new CommentsFooterGalleryModule_ProvideFooterViewControllerWrapperFactory(commentsFooterGalleryModule, provider, provider2, provider3);
    }

    /**
     * Static form for callers that have the criterion and their own Lazy wrappers; which wrappers
     * actually get created depends on which Lazy values the module reads.
     */
    public static IFooterViewControllerWrapper provideFooterViewControllerWrapper(CommentsFooterGalleryModule commentsFooterGalleryModule, ContentFooterBehaviourCriterion contentFooterBehaviourCriterion, Lazy<FooterViewControllerWrapper> lazy, Lazy<FakeFooterViewControllerWrapper> lazy2) {
        return Preconditions.checkNotNull(commentsFooterGalleryModule.provideFooterViewControllerWrapper(contentFooterBehaviourCriterion, lazy, lazy2), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IFooterViewControllerWrapper get() {
        // Two fresh Lazy wrappers are made per call, so a wrapper built for one result is not
        // reused by the next get(); each Lazy resolves its provider at most once.
        return provideFooterViewControllerWrapper(this.module, this.contentFooterBehaviourCriterionProvider.get(), DoubleCheck.lazy(this.footerViewControllerWrapperProvider), DoubleCheck.lazy(this.fakeFooterViewControllerWrapperProvider));
    }
}
