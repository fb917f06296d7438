/*
 * Builds EditLinkViewController instances for Dagger from three providers. create and the
 * constructor only store the providers. get fetches one value from each provider and passes them
 * to newInstance, which calls the controller's constructor. newInstance can also be called
 * directly with objects already in hand.
 */
package mobi.garlavel.messenger.ui.settings.link;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

public final class EditLinkViewController_Factory implements Factory<EditLinkViewController> {
    public final Provider<MessengerToolbarHelper> toolbarHelperProvider;

    public final Provider<MessengerNavigator> navigatorProvider;

    public final Provider<OpenChannelLinkVerificator> verificatorProvider;

    public EditLinkViewController_Factory(
            Provider<MessengerToolbarHelper> toolbarHelperProvider,
            Provider<MessengerNavigator> navigatorProvider,
            Provider<OpenChannelLinkVerificator> verificatorProvider) {

        this.toolbarHelperProvider = toolbarHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.verificatorProvider = verificatorProvider;
    }

    @Override
    public EditLinkViewController get() {
        // This class keeps no instance, so every call asks each provider again and constructs a
        // new controller.
        return newInstance(toolbarHelperProvider.get(), navigatorProvider.get(), verificatorProvider.get());
    }


    public static EditLinkViewController_Factory

    create(
            Provider<MessengerToolbarHelper> toolbarHelperProvider,
            Provider<MessengerNavigator> navigatorProvider,
            Provider<OpenChannelLinkVerificator> verificatorProvider) {
        return new EditLinkViewController_Factory(toolbarHelperProvider, navigatorProvider, verificatorProvider);
    }

    public static EditLinkViewController newInstance(
             MessengerToolbarHelper toolbarHelper,
             MessengerNavigator navigator,
             OpenChannelLinkVerificator linkVerificator) {
        // The arguments go to the constructor in its own order: toolbar helper, navigator, then
        // verificator.
        return new EditLinkViewController(toolbarHelper, navigator, linkVerificator);
    }
}
