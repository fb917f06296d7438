/*
 * Builds ChooseContactsListPresenter instances for Dagger from three providers: an
 * InviteFriendsAdapterFactory, the hosting FragmentActivity and the InviteFriendsViewModel. get
 * resolves the three providers in that order and passes the results to newInstance, which calls
 * the presenter's constructor. create is the static entry point that wraps the providers.
 */
package mobi.garlavel.gallery.items.elements.invite.contacts;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;
import mobi.garlavel.gallery.items.elements.invite.recycler.InviteFriendsAdapterFactory;

@DaggerGenerated
public final class ChooseContactsListPresenter_Factory implements Factory<ChooseContactsListPresenter> {
    /**
     * The provider fields follow the constructor's parameter order, which get relies on when it
     * forwards the resolved values to newInstance.
     */
    private final Provider<InviteFriendsAdapterFactory> inviteFriendsAdapterFactoryProvider;
    private final Provider<FragmentActivity> fragmentActivityProvider;
    private final Provider<InviteFriendsViewModel> inviteFriendsViewModelProvider;

    public ChooseContactsListPresenter_Factory(Provider<InviteFriendsAdapterFactory> provider, Provider<FragmentActivity> provider2, Provider<InviteFriendsViewModel> provider3) {
        this.inviteFriendsAdapterFactoryProvider = provider;
        this.fragmentActivityProvider = provider2;
        this.inviteFriendsViewModelProvider = provider3;
    }

    public static ChooseContactsListPresenter_Factory create(Provider<InviteFriendsAdapterFactory> provider, Provider<FragmentActivity> provider2, Provider<InviteFriendsViewModel> provider3) {
        return new ChooseContactsListPresenter_Factory(provider, provider2, provider3);
    }

    public static ChooseContactsListPresenter newInstance(InviteFriendsAdapterFactory inviteFriendsAdapterFactory, FragmentActivity fragmentActivity, InviteFriendsViewModel inviteFriendsViewModel) {
        return new ChooseContactsListPresenter(inviteFriendsAdapterFactory, fragmentActivity, inviteFriendsViewModel);
    }

    /**
     * Builds a new presenter on every call. Whether the view model and the activity are shared
     * between presenters depends only on how their providers are scoped.
     */
    @Override // javax.inject.Provider
    public ChooseContactsListPresenter get() {
        return newInstance(this.inviteFriendsAdapterFactoryProvider.get(), this.fragmentActivityProvider.get(), this.inviteFriendsViewModelProvider.get());
    }
}
