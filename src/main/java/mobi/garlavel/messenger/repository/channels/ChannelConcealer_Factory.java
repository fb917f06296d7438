/*
 * Dagger factory for ChannelConcealer that keeps one provider for the channel repository and one
 * for the backend facade. Each get() resolves both and constructs a fresh concealer through
 * newInstance. create() builds the factory from providers, while newInstance() skips providers and
 * takes ready instances in constructor order.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.backend.MessengerBackendFacade;

public final class ChannelConcealer_Factory implements Factory<ChannelConcealer> {
    public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;

    public final Provider<MessengerBackendFacade> backendFacadeProvider;

    public ChannelConcealer_Factory(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<MessengerBackendFacade> backendFacadeProvider) {
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.backendFacadeProvider = backendFacadeProvider;
    }

    /**
     * Providers are resolved in the same order as the constructor arguments: repository first,
     * then backend facade.
     */
    @Override public ChannelConcealer get() {
        return newInstance(channelRepositoryProvider.get(), backendFacadeProvider.get());
    }

    public static ChannelConcealer_Factory create(Provider<ChannelRepositoryFacade> channelRepositoryProvider, Provider<MessengerBackendFacade> backendFacadeProvider) {
        return new ChannelConcealer_Factory(channelRepositoryProvider, backendFacadeProvider);
    }

    public static ChannelConcealer newInstance(ChannelRepositoryFacade channelRepository, MessengerBackendFacade backendFacade) {
        return new ChannelConcealer(channelRepository, backendFacade);
    }
}
