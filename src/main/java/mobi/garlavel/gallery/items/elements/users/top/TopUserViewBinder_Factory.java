/*
 * Supplies TopUserViewBinder to Dagger by combining a TopUserInteractions, a UserSubscribesManager
 * and a UserListItemViewController. The three providers are stored by the constructor and by
 * create(). get() resolves them in constructor order and delegates to newInstance(), which holds
 * the single place where the binder's constructor is called.
 */
package mobi.garlavel.gallery.items.elements.users.top;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.profile.wizard.subscribe.UserListItemViewController;

public final class TopUserViewBinder_Factory implements Factory<TopUserViewBinder> {
    public final Provider<TopUserInteractions> interactionsProvider;
    public final Provider<UserSubscribesManager> userSubscribesManagerProvider;
    public final Provider<UserListItemViewController> userListItemViewControllerProvider;

    /**
     * The providers are only stored here. Resolving the interactions provider can in turn build a
     * new TopUserInteractions, so that cost is paid at get() time rather than at construction.
     */
    public TopUserViewBinder_Factory(Provider<TopUserInteractions> interactionsProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider,
            Provider<UserListItemViewController> userListItemViewControllerProvider) {
        this.interactionsProvider = interactionsProvider;
        this.userSubscribesManagerProvider = userSubscribesManagerProvider;
        this.userListItemViewControllerProvider = userListItemViewControllerProvider;
    }

    public static TopUserViewBinder_Factory create(
            Provider<TopUserInteractions> interactionsProvider,
            Provider<UserSubscribesManager> userSubscribesManagerProvider,
            Provider<UserListItemViewController> userListItemViewControllerProvider) {
        return new TopUserViewBinder_Factory(interactionsProvider, userSubscribesManagerProvider, userListItemViewControllerProvider);
    }

    public static TopUserViewBinder newInstance(TopUserInteractions interactions,
            UserSubscribesManager userSubscribesManager,
            UserListItemViewController userListItemViewController) {
        return new TopUserViewBinder(interactions, userSubscribesManager, userListItemViewController);
    }

    /**
     * Builds a fresh binder on each call. Because TopUsersAdapter.Factory receives a Provider of
     * this binder, every time that factory asks for a binder it can lead here.
     */
    @Override public TopUserViewBinder get() {
        return newInstance(interactionsProvider.get(), userSubscribesManagerProvider.get(), userListItemViewControllerProvider.get());
    }
}
