/*
 * Builds a SubscriptionsCommentsViewModel through
 * CommentsFooterActivityModule.provideSubscriptionsCommentsViewModel, feeding it the host
 * FragmentActivity, the AuthSessionManager and a SubscriptionsCommentsRepository. All three are
 * resolved eagerly, in that order, each time get() is called. A null result from the module is
 * turned into a NullPointerException instead of being handed to the injection target.
 */
package mobi.garlavel.di.ab.comments;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsRepository;
import mobi.garlavel.gallery.footer.comment.button.model.SubscriptionsCommentsViewModel;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class CommentsFooterActivityModule_ProvideSubscriptionsCommentsViewModelFactory implements Factory<SubscriptionsCommentsViewModel> {

    public final CommentsFooterActivityModule module;

    /**
     * Only the provider is held; the activity itself is fetched fresh on each get() and not stored
     * by this factory.
     */
    public final Provider<FragmentActivity> fragmentActivityProvider;

    public final Provider<AuthSessionManager> authSessionManagerProvider;

    public final Provider<SubscriptionsCommentsRepository> subscriptionsCommentsRepositoryProvider;

    public CommentsFooterActivityModule_ProvideSubscriptionsCommentsViewModelFactory(CommentsFooterActivityModule commentsFooterActivityModule, Provider<FragmentActivity> provider, Provider<AuthSessionManager> provider2, Provider<SubscriptionsCommentsRepository> provider3) {
        this.module = commentsFooterActivityModule;
        this.fragmentActivityProvider = provider;
        this.authSessionManagerProvider = provider2;
        this.subscriptionsCommentsRepositoryProvider = provider3;
    }

    public static CommentsFooterActivityModule_ProvideSubscriptionsCommentsViewModelFactory create(CommentsFooterActivityModule commentsFooterActivityModule, Provider<FragmentActivity> provider, Provider<AuthSessionManager> provider2, Provider<SubscriptionsCommentsRepository> provider3) {
        return new CommentsFooterActivityModule_ProvideSubscriptionsCommentsViewModelFactory(commentsFooterActivityModule, provider, provider2, provider3);
    }

    /**
     * Static form for callers that already have the three values; its null check carries the same
     * message that get() ends up applying.
     */
    public static SubscriptionsCommentsViewModel provideSubscriptionsCommentsViewModel(CommentsFooterActivityModule commentsFooterActivityModule, FragmentActivity fragmentActivity, AuthSessionManager authSessionManager, SubscriptionsCommentsRepository subscriptionsCommentsRepository) {
        return Preconditions.checkNotNull(commentsFooterActivityModule.provideSubscriptionsCommentsViewModel(fragmentActivity, authSessionManager, subscriptionsCommentsRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SubscriptionsCommentsViewModel get() {
        // Each call asks every provider again and calls the module again, so any sharing of the
        // view model across calls rests on the module or the providers, not on this class.
        return provideSubscriptionsCommentsViewModel(this.module, this.fragmentActivityProvider.get(), this.authSessionManagerProvider.get(), this.subscriptionsCommentsRepositoryProvider.get());
    }
}
