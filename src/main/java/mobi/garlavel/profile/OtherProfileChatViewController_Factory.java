/*
 * Dagger factory for OtherProfileChatViewController, built from a channel repository provider and
 * a navigator provider. The controller class carries @ActivityScope, but this factory keeps no
 * instance: every get() makes a new controller, so any single-instance rule must come from outside
 * this class.
 */
package mobi.garlavel.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class OtherProfileChatViewController_Factory implements Factory<OtherProfileChatViewController> {
    public final Provider<ChannelRepositoryFacade> channelRepositoryProvider;
    public final Provider<MessengerNavigator> navigatorProvider;

    public OtherProfileChatViewController_Factory(Provider<ChannelRepositoryFacade> channelRepositoryProvider,
                                                  Provider<MessengerNavigator> navigatorProvider) {
        this.channelRepositoryProvider = channelRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public OtherProfileChatViewController get() {
        // Both providers are resolved on each call, repository first, and neither result is stored
        // here.
        return newInstance(channelRepositoryProvider.get(), navigatorProvider.get());
    }

    public static OtherProfileChatViewController_Factory create(
            Provider<ChannelRepositoryFacade> channelRepositoryProvider,
            Provider<MessengerNavigator> navigatorProvider) {
        return new OtherProfileChatViewController_Factory(channelRepositoryProvider, navigatorProvider);
    }

    public static OtherProfileChatViewController newInstance(ChannelRepositoryFacade channelRepository,
                                                             MessengerNavigator navigator) {
        return new OtherProfileChatViewController(channelRepository, navigator);
    }
}
