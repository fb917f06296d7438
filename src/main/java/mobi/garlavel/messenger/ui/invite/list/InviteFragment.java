/*
 * Hosts the invite-request list screen. It inflates the messenger_invites_list layout and hands
 * the created view to two injected controllers. The list controller is attached before the
 * progress controller and detached after it, so the order is mirrored. Both detach before
 * super.onDestroyView, so they drop their view references while the view still exists.
 */
package mobi.garlavel.messenger.ui.invite.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;

public class InviteFragment extends ToolbarFragment implements ViewModelContainer, IMessengerFragment {

    @Inject
    public InvitesListViewController mInvitesListViewController;

    @Inject
    public RecycleViewProgressViewController mRecycleViewProgressViewController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_invites_list, container, false);
    }

    @Override
    public void onDestroyView() {
        mRecycleViewProgressViewController.detach();
        mInvitesListViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must follow super.onViewCreated, because InvitesListViewController.attach reads the
        // fragment's view to bind its list and title.
        mInvitesListViewController.attach(this);
        mRecycleViewProgressViewController.attach(this);
    }

    @Nullable
    @Override
    public ViewModel getViewModel() {
        // No view model is supplied; the list controller observes InvitesManager itself.
        return null;
    }
}
