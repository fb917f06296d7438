/*
 * Dagger factory for ChannelOrmRepository holding a provider of MessengerRealmExplorer. Each get()
 * resolves the explorer and builds a new repository, whose constructor reads the channels Realm
 * configuration from it.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.MessengerRealmExplorer;

public final class ChannelOrmRepository_Factory implements Factory<ChannelOrmRepository> {
    public final Provider<MessengerRealmExplorer> explorerProvider;

    public ChannelOrmRepository_Factory(Provider<MessengerRealmExplorer> explorerProvider) {
        this.explorerProvider = explorerProvider;
    }

    @Override public ChannelOrmRepository get() {
        return newInstance(explorerProvider.get());
    }

    public static ChannelOrmRepository_Factory create(Provider<MessengerRealmExplorer> explorerProvider) {
        return new ChannelOrmRepository_Factory(explorerProvider);
    }

    /**
     * Direct construction from a ready explorer, bypassing the provider.
     */
    public static ChannelOrmRepository newInstance(MessengerRealmExplorer explorer) {
        return new ChannelOrmRepository(explorer);
    }
}
