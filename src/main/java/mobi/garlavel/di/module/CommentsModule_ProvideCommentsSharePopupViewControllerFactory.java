/*
 * Exposes a CommentsSharePopupViewController by passing a DefaultCommentsSharePopupViewController
 * to the stored CommentsModule, which decides what to return under the interface type. The
 * controller comes from its Provider. The module call goes through
 * Preconditions.checkNotNullFromProvides, so a null answer fails at once with a
 * NullPointerException. Nothing is kept between calls, and each get() asks the provider and the
 * module again.
 */
package mobi.garlavel.di.module;

import app.di2.CommentsModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController;
import mobi.garlavel.social.share.view.comments.DefaultCommentsSharePopupViewController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
public final class CommentsModule_ProvideCommentsSharePopupViewControllerFactory implements Factory<CommentsSharePopupViewController> {
    private final CommentsModule module;

    private final Provider<DefaultCommentsSharePopupViewController> controllerProvider;

    @Override
    public CommentsSharePopupViewController get() {
        // The concrete controller is resolved on each call, so whether it is the same instance
        // every time depends on that provider and not on this class.
        return provideCommentsSharePopupViewController(module, controllerProvider.get());
    }

    public CommentsModule_ProvideCommentsSharePopupViewControllerFactory(CommentsModule module,
            Provider<DefaultCommentsSharePopupViewController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    /**
     * create() only adds a static entry point over the constructor and takes the same arguments in
     * the same order.
     */
    public static CommentsModule_ProvideCommentsSharePopupViewControllerFactory create(CommentsModule module,
            Provider<DefaultCommentsSharePopupViewController> controllerProvider) {
        return new CommentsModule_ProvideCommentsSharePopupViewControllerFactory(module, controllerProvider);
    }

    public static CommentsSharePopupViewController provideCommentsSharePopupViewController(CommentsModule instance,
            DefaultCommentsSharePopupViewController controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideCommentsSharePopupViewController(controller));
    }
}
