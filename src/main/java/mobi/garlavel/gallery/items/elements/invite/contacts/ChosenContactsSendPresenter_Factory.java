/*
 * Creates ChosenContactsSendPresenter instances for Dagger from four providers: the
 * InviteFriendsViewModel, the RootNavigationController, the inner events tracker and a
 * ContentProgressDialogController. create stores the providers. get resolves all four and passes
 * them to newInstance, which calls the presenter's constructor in the same argument order. The
 * factory keeps no state beyond the providers.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.commons.ContentProgressDialogController;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.main.menu.navigation.RootNavigationController;

@DaggerGenerated
public final class ChosenContactsSendPresenter_Factory implements Factory<ChosenContactsSendPresenter> {
    /**
     * The field order mirrors the constructor's parameter order, and get relies on it when it
     * forwards the resolved values.
     */
    private final Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;
    private final Provider<RootNavigationController> rootNavigationControllerProvider;
    private final Provider<InnerEventsTracker> innerEventsTrackerProvider;
    private final Provider<ContentProgressDialogController> contentProgressDialogControllerProvider;

    public ChosenContactsSendPresenter_Factory(Provider<InviteFriendsViewModel> provider, Provider<RootNavigationController> provider2, Provider<InnerEventsTracker> provider3, Provider<ContentProgressDialogController> provider4) {
        this.inviteFriendsViewModelProvider = provider;
        this.rootNavigationControllerProvider = provider2;
        this.innerEventsTrackerProvider = provider3;
        this.contentProgressDialogControllerProvider = provider4;
    }

    public static ChosenContactsSendPresenter_Factory create(Provider<InviteFriendsViewModel> provider, Provider<RootNavigationController> provider2, Provider<InnerEventsTracker> provider3, Provider<ContentProgressDialogController> provider4) {
        return new ChosenContactsSendPresenter_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the presenter straight from dependencies the caller already holds, with no provider
     * lookup; the values are forwarded unchanged and unchecked.
     */
    public static ChosenContactsSendPresenter newInstance(InviteFriendsViewModel inviteFriendsViewModel, RootNavigationController rootNavigationController, InnerEventsTracker innerEventsTracker, ContentProgressDialogController contentProgressDialogController) {
        return new ChosenContactsSendPresenter(inviteFriendsViewModel, rootNavigationController, innerEventsTracker, contentProgressDialogController);
    }

    /**
     * Providers are resolved left to right, view model first and dialog controller last. An
     * exception from any of them stops the call before the presenter is constructed, and a
     * successful call always yields a new presenter.
     */
    @Override // javax.inject.Provider
    public ChosenContactsSendPresenter get() {
        return newInstance(this.inviteFriendsViewModelProvider.get(), this.rootNavigationControllerProvider.get(), this.innerEventsTrackerProvider.get(), this.contentProgressDialogControllerProvider.get());
    }
}
