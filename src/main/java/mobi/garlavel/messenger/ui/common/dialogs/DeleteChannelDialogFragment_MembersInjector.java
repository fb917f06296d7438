/*
 * Fills the injectable fields of DeleteChannelDialogFragment from providers, calling get() on each
 * provider once per injection. injectMembers first sets the fields declared by
 * AbsctractDialogFragment through that class's injector, then sets the fragment's own concealer,
 * navigator and repository facade. The static inject methods each write one field, so a single
 * field can be set without building this object.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.messenger.repository.channels.ChannelConcealer;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.ui.MessengerNavigator;

public final class DeleteChannelDialogFragment_MembersInjector implements MembersInjector<DeleteChannelDialogFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * MessengerNavigator is requested twice: this provider feeds the base class's navigator, while
     * messengerNavigatorProvider feeds the fragment's own mMessengerNavigator field.
     */
    public final Provider<MessengerNavigator> dialogNavigatorProvider;
    public final Provider<ChannelConcealer> channelConcealerProvider;
    public final Provider<MessengerNavigator> messengerNavigatorProvider;
    public final Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider;

    public DeleteChannelDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MessengerNavigator> dialogNavigatorProvider, Provider<ChannelConcealer> channelConcealerProvider, Provider<MessengerNavigator> messengerNavigatorProvider, Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dialogNavigatorProvider = dialogNavigatorProvider;
        this.channelConcealerProvider = channelConcealerProvider;
        this.messengerNavigatorProvider = messengerNavigatorProvider;
        this.channelRepositoryFacadeProvider = channelRepositoryFacadeProvider;
    }

    /**
     * Takes the same arguments as the constructor, in the same order, and that order matters
     * because two parameters share the type Provider<MessengerNavigator>, so swapping them still
     * compiles.
     */
    public static MembersInjector<DeleteChannelDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MessengerNavigator> dialogNavigatorProvider, Provider<ChannelConcealer> channelConcealerProvider, Provider<MessengerNavigator> messengerNavigatorProvider, Provider<ChannelRepositoryFacade> channelRepositoryFacadeProvider) {
        return new DeleteChannelDialogFragment_MembersInjector(viewModelFactoryProvider, dialogNavigatorProvider, channelConcealerProvider, messengerNavigatorProvider, channelRepositoryFacadeProvider);
    }

    @Override
    public void injectMembers(DeleteChannelDialogFragment instance) {
        // Base-class fields are written before the subclass's, in the same order as the
        // constructor parameters.
        AbsctractDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        AbsctractDialogFragment_MembersInjector.injectMMessengerNavigator(instance, dialogNavigatorProvider.get());
        injectMChannelConcealer(instance, channelConcealerProvider.get());
        // This is the field the fragment's button handlers use to open the admin picker and to
        // navigate back.
        injectMMessengerNavigator(instance, messengerNavigatorProvider.get());
        injectMChannelRepositoryFacade(instance, channelRepositoryFacadeProvider.get());
    }

    /**
     * The annotation names the exact field this method writes,
     * DeleteChannelDialogFragment.mChannelConcealer.
     */
    @InjectedFieldSignature("mobi.garlavel.messenger.ui.common.dialogs.DeleteChannelDialogFragment.mChannelConcealer")
    public static void injectMChannelConcealer(DeleteChannelDialogFragment instance, ChannelConcealer mChannelConcealer) {
        instance.mChannelConcealer = mChannelConcealer;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.common.dialogs.DeleteChannelDialogFragment.mMessengerNavigator")
    public static void injectMMessengerNavigator(DeleteChannelDialogFragment instance, MessengerNavigator mMessengerNavigator) {
        instance.mMessengerNavigator = mMessengerNavigator;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.common.dialogs.DeleteChannelDialogFragment.mChannelRepositoryFacade")
    public static void injectMChannelRepositoryFacade(DeleteChannelDialogFragment instance,
            ChannelRepositoryFacade mChannelRepositoryFacade) {
        instance.mChannelRepositoryFacade = mChannelRepositoryFacade;
    }
}
