/*
 * Builds GroupChannelSettingsViewModel instances for Dagger from a CurrentChannelProvider and a
 * ChannelRepositoryFacade. get() pulls one value from each stored provider and passes both to
 * newInstance, which calls the constructor. create() only wraps the two providers and resolves
 * nothing until get() runs.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.ui.chats.CurrentChannelProvider;

public final class GroupChannelSettingsViewModel_Factory implements Factory<GroupChannelSettingsViewModel> {
    public final Provider<CurrentChannelProvider> currentChannelProvider;

    public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

    public GroupChannelSettingsViewModel_Factory(
            Provider<CurrentChannelProvider> currentChannelProvider,
            Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
        this.currentChannelProvider = currentChannelProvider;
        this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    }

    @Override
    public GroupChannelSettingsViewModel get() {
        // Both providers are asked again on every call, so whether the view model gets shared or
        // fresh dependencies depends on how those providers are scoped.
        return newInstance(currentChannelProvider.get(), channelRepositoryFacadeProvider.get());
    }

    public static GroupChannelSettingsViewModel_Factory create(
            Provider<CurrentChannelProvider> currentChannelProvider,
            Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
        return new GroupChannelSettingsViewModel_Factory(currentChannelProvider, channelRepositoryFacadeProvider);
    }

    public static GroupChannelSettingsViewModel newInstance(CurrentChannelProvider currentChannelProvider, ChannelRepositoryFacade channelRepositoryFacade) {
        return new GroupChannelSettingsViewModel(currentChannelProvider, channelRepositoryFacade);
    }
}
