/*
 * Fills the fields of an InviteFragment for Dagger. injectMembers first sets the two
 * ToolbarFragment fields through ToolbarFragment_MembersInjector, then the fragment's own list and
 * progress controllers. Each provider is queried once per injectMembers call. The static inject
 * methods each write a single field, and each carries an InjectedFieldSignature naming the field
 * it writes.
 */
package mobi.garlavel.messenger.ui.invite.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;

public final class InviteFragment_MembersInjector implements MembersInjector<InviteFragment> {
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;
    public final Provider<InvitesListViewController> invitesListViewControllerProvider;
    public final Provider<RecycleViewProgressViewController> recycleViewProgressViewControllerProvider;

    /**
     * Providers are stored in the order toolbar controller, view-states holder, list controller,
     * progress controller; create must receive them in the same order.
     */
    public InviteFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2,
            Provider<InvitesListViewController> provider3, Provider<RecycleViewProgressViewController> provider4) {
        this.toolbarControllerProvider = provider;
        this.viewStatesHolderProvider = provider2;
        this.invitesListViewControllerProvider = provider3;
        this.recycleViewProgressViewControllerProvider = provider4;
    }

    public static MembersInjector<InviteFragment> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2,
            Provider<InvitesListViewController> provider3, Provider<RecycleViewProgressViewController> provider4) {
        return new InviteFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.invite.list.InviteFragment.mInvitesListViewController")
    public static void injectMInvitesListViewController(InviteFragment inviteFragment, InvitesListViewController invitesListViewController) {
        // The field is assigned directly, so the target field in InviteFragment has to stay
        // visible to this class in the same package.
        inviteFragment.mInvitesListViewController = invitesListViewController;
    }

    @InjectedFieldSignature("mobi.garlavel.messenger.ui.invite.list.InviteFragment.mRecycleViewProgressViewController")
    public static void injectMRecycleViewProgressViewController(InviteFragment inviteFragment, RecycleViewProgressViewController recycleViewProgressViewController) {
        inviteFragment.mRecycleViewProgressViewController = recycleViewProgressViewController;
    }

    @Override
    public void injectMembers(InviteFragment inviteFragment) {
        // Inherited ToolbarFragment fields are filled before the subclass fields, so both
        // controllers are set only after the toolbar state is in place.
        ToolbarFragment_MembersInjector.injectToolbarController(inviteFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(inviteFragment, this.viewStatesHolderProvider.get());
        injectMInvitesListViewController(inviteFragment, this.invitesListViewControllerProvider.get());
        injectMRecycleViewProgressViewController(inviteFragment, this.recycleViewProgressViewControllerProvider.get());
    }
}
