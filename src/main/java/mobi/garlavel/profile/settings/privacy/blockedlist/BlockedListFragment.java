/*
 * Fragment that shows the blocked-user list and ties its controllers to its lifecycle. The view,
 * pagination and status controllers are attached once the view exists and detached before it is
 * destroyed. The outer changes controller is told when the fragment appears and is released only
 * when the fragment is destroyed. The controllers obtain the view model from getViewModel.
 */
package mobi.garlavel.profile.settings.privacy.blockedlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;

public class BlockedListFragment extends ToolbarFragment implements ViewModelContainer<BlockedListViewModel> {
    @Inject
    BlockedListViewController mBlockedListViewController;
    @Inject
    BlockedListPaginationController mBlockedListPaginationController;
    @Inject
    BlockedListStatusViewController mBlockedListStatusViewController;
    @Inject
    BlockedListOuterChangesController mBlockedListOuterChangesController;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onAppearedChanged(boolean appeared) {
        super.onAppearedChanged(appeared);
        // Passing appearance on lets a block list changed elsewhere be reloaded when this screen
        // shows again.
        mBlockedListOuterChangesController.onAppearedChanged(appeared);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.blocked_users_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches the controllers in the reverse of their attach order.
        mBlockedListStatusViewController.detach();
        mBlockedListPaginationController.detach();
        mBlockedListViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The outer changes controller is not re-attached with a new view, so it is released only
        // with the fragment.
        mBlockedListOuterChangesController.detach();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here, after the view is created, lets the controllers find views in the
        // inflated layout.
        mBlockedListViewController.attach(this);
        mBlockedListPaginationController.attach(this);
        mBlockedListStatusViewController.attach(this);
    }

    @Override
    public BlockedListViewModel getViewModel() {
        // The provider is scoped to this fragment, so repeated calls return the same view model
        // for as long as the fragment lives.
        return new ViewModelProvider(this, mViewModelFactory).get(BlockedListViewModel.class);
    }
}
