/*
 * Creates UsersListViewModel instances for Dagger. get() resolves a CurrentChannelProvider and
 * constructs a new ViewModel on each call, while create and newInstance offer static entry points
 * for the factory and for direct construction.
 */
package mobi.garlavel.messenger.ui.settings.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class UsersListViewModel_Factory implements Factory<UsersListViewModel> {
    public final Provider<CurrentChannelProvider> currentChannelProvider;

    public UsersListViewModel_Factory(Provider<CurrentChannelProvider> currentChannelProvider) {
        this.currentChannelProvider = currentChannelProvider;
    }

    @Override
    public UsersListViewModel get() {
        return newInstance(currentChannelProvider.get());
    }

    public static UsersListViewModel_Factory create(
            Provider<CurrentChannelProvider> currentChannelProvider) {
        return new UsersListViewModel_Factory(currentChannelProvider);
    }

    public static UsersListViewModel newInstance(CurrentChannelProvider currentChannelProvider) {
        return new UsersListViewModel(currentChannelProvider);
    }
}
