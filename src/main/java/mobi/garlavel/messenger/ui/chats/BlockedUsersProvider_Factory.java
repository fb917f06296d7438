/*
 * Builds BlockedUsersProvider instances for Dagger. It holds one Provider for each constructor
 * dependency. Each get() pulls a value from every provider and passes them to the constructor in
 * repository, prefs, session-manager order.
 */
package mobi.garlavel.messenger.ui.chats;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.messenger.repository.channels.BlockedUsersRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

public final class BlockedUsersProvider_Factory implements Factory<BlockedUsersProvider> {
    public final Provider<BlockedUsersRepository> repository;
    public final Provider<Prefs> prefs;
    public final Provider<AuthSessionManager> authSessionManager;

    public BlockedUsersProvider_Factory(Provider<BlockedUsersRepository> provider, Provider<Prefs> provider2, Provider<AuthSessionManager> provider3) {
        this.repository = provider;
        this.prefs = provider2;
        this.authSessionManager = provider3;
    }

    @Override // javax.inject.Provider
    public BlockedUsersProvider get() {
        return newInstance(this.repository.get(), this.prefs.get(), this.authSessionManager.get());
    }

    public static BlockedUsersProvider_Factory create(Provider<BlockedUsersRepository> provider, Provider<Prefs> provider2, Provider<AuthSessionManager> provider3) {
        return new BlockedUsersProvider_Factory(provider, provider2, provider3);
    }

    /**
     * Lets code that already holds the three dependencies build the provider directly, with no
     * Provider lookups. get() also goes through it, so both paths share one constructor call.
     */
    public static BlockedUsersProvider newInstance(BlockedUsersRepository blockedUsersRepository, Prefs prefs, AuthSessionManager authSessionManager) {
        return new BlockedUsersProvider(blockedUsersRepository, prefs, authSessionManager);
    }
}
