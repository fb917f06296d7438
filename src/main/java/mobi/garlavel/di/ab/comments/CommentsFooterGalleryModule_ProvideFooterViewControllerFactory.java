/*
 * Supplies the gallery's IFooterViewController by passing
 * CommentsFooterGalleryModule.provideFooterViewController a CommentsFooterCriterion, two Lazy
 * binders and four eagerly resolved collaborators. The Lazy binders are CommentsFooter2Binder and
 * CommentsFooter3Binder; the eager collaborators are ABExperimentsHelper, GalleryFragment,
 * CommentsCountData and IFullscreenController. Because only the binders are wrapped in Lazy, a
 * binder is created only if the module or the controller it returns calls get() on it. Each get()
 * resolves the eager inputs anew and builds new Lazy wrappers, and a null controller from the
 * module raises NullPointerException.
 */
package mobi.garlavel.di.ab.comments;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.footer.IFooterViewController;
import mobi.garlavel.gallery.footer.comment.CommentsCountData;
import mobi.garlavel.gallery.footer.comment.button.CommentsFooterCriterion;
import mobi.garlavel.gallery.footer.comment.button.v2.CommentsFooter2Binder;
import mobi.garlavel.gallery.footer.comment.button.v3.CommentsFooter3Binder;
import mobi.garlavel.gallery.fullscreen.IFullscreenController;

public final class CommentsFooterGalleryModule_ProvideFooterViewControllerFactory implements Factory<IFooterViewController> {

    public final CommentsFooterGalleryModule module;

    public final Provider<CommentsFooterCriterion> commentsFooterCriterionProvider;

    /**
     * Kept as a Provider and wrapped anew in each get() call, so no binder is created while the
     * factory is built or when get() merely assembles the arguments.
     */
    public final Provider<CommentsFooter2Binder> commentsFooter2BinderProvider;

    public final Provider<CommentsFooter3Binder> commentsFooter3BinderProvider;

    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public final Provider<GalleryFragment> galleryFragmentProvider;

    public final Provider<CommentsCountData> commentsCountDataProvider;

    public final Provider<IFullscreenController> fullscreenControllerProvider;

    public CommentsFooterGalleryModule_ProvideFooterViewControllerFactory(CommentsFooterGalleryModule commentsFooterGalleryModule, Provider<CommentsFooterCriterion> provider, Provider<CommentsFooter2Binder> provider2, Provider<CommentsFooter3Binder> provider3, Provider<ABExperimentsHelper> provider4, Provider<GalleryFragment> provider5, Provider<CommentsCountData> provider6, Provider<IFullscreenController> provider7) {
        this.module = commentsFooterGalleryModule;
        this.commentsFooterCriterionProvider = provider;
        this.commentsFooter2BinderProvider = provider2;
        this.commentsFooter3BinderProvider = provider3;
        this.abExperimentsHelperProvider = provider4;
        this.galleryFragmentProvider = provider5;
        this.commentsCountDataProvider = provider6;
        this.fullscreenControllerProvider = provider7;
    }

    public static CommentsFooterGalleryModule_ProvideFooterViewControllerFactory create(CommentsFooterGalleryModule commentsFooterGalleryModule, Provider<CommentsFooterCriterion> provider, Provider<CommentsFooter2Binder> provider2, Provider<CommentsFooter3Binder> provider3, Provider<ABExperimentsHelper> provider4, Provider<GalleryFragment> provider5, Provider<CommentsCountData> provider6, Provider<IFullscreenController> provider7) {
        return new CommentsFooterGalleryModule_ProvideFooterViewControllerFactory(commentsFooterGalleryModule, provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Takes the two binders as Lazy and the rest as plain values, so a caller may supply
     * pre-resolved collaborators and still defer creating the binders; a null return throws
     * NullPointerException with the message below.
     */
    public static IFooterViewController provideFooterViewController(CommentsFooterGalleryModule commentsFooterGalleryModule, CommentsFooterCriterion commentsFooterCriterion, Lazy<CommentsFooter2Binder> lazy, Lazy<CommentsFooter3Binder> lazy2, ABExperimentsHelper aBExperimentsHelper, GalleryFragment galleryFragment, CommentsCountData commentsCountData, IFullscreenController iFullscreenController) {
        return Preconditions.checkNotNull(commentsFooterGalleryModule.provideFooterViewController(commentsFooterCriterion, lazy, lazy2, aBExperimentsHelper, galleryFragment, commentsCountData, iFullscreenController), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IFooterViewController get() {
        // Arguments are evaluated left to right. The criterion is resolved first, then the two
        // Lazy wrappers are created without touching their providers, and then the helper,
        // fragment, comments count data and fullscreen controller are resolved. Each
        // DoubleCheck.lazy yields at most one binder, on its first get().
        return provideFooterViewController(this.module, this.commentsFooterCriterionProvider.get(), DoubleCheck.lazy(this.commentsFooter2BinderProvider), DoubleCheck.lazy(this.commentsFooter3BinderProvider), this.abExperimentsHelperProvider.get(), this.galleryFragmentProvider.get(), this.commentsCountDataProvider.get(), this.fullscreenControllerProvider.get());
    }
}
