/*
 * Hosts the screen for choosing members when creating a group channel. It inflates a shared
 * members layout and then hands the finished view to five injected controllers: list, search,
 * toolbar, navigation and progress. Each controller is attached to this fragment in onViewCreated
 * and detached in onDestroyView. The fragment also acts as a ViewModelContainer, giving out one
 * EditChannelSettingsViewModel scoped to itself. The injected fields must be filled before
 * onViewCreated, because every controller is dereferenced there.
 */
package mobi.garlavel.messenger.ui.newchannel.users.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.common.RecycleViewProgressViewController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.newchannel.users.MembersSelectorViewController;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelNavigationController;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;

/**
 * The open-channel fragment is identical apart from its toolbar controller type, so a change to
 * the lifecycle order here usually belongs there too.
 */
public class CreateGroupChannelMembersSelectorFragment extends ToolbarFragment implements ViewModelContainer<EditChannelSettingsViewModel>, IMessengerFragment {

    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public MembersSelectorViewController mUsersSelectorViewController;

    @Inject
    public SearchViewController mSearchViewController;

    @Inject
    public CreateGroupChannelMembersSelectorToolbarController mUsersSelectorToolbarViewController;

    @Inject
    public EditChannelNavigationController mEditChannelNavigationController;

    @Inject
    public RecycleViewProgressViewController mRecycleViewProgressViewController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class's return value is ignored, so only the layout inflated below becomes this
        // fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.messenger_new_channel_members_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // All five controllers are released before super.onDestroyView, so none of them outlives
        // the view it was bound to. The order differs from the attach order, and no controller
        // here relies on it.
        mRecycleViewProgressViewController.detach();
        mEditChannelNavigationController.detach();
        mUsersSelectorViewController.detach();
        mSearchViewController.detach();
        mUsersSelectorToolbarViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated, so the inflated view already exists when each
        // controller binds to this fragment.
        mUsersSelectorViewController.attach(this);
        mSearchViewController.attach(this);
        // Only the toolbar controller also receives the fragment arguments.
        mUsersSelectorToolbarViewController.attach(this, getArguments());
        mEditChannelNavigationController.attach(this);
        mRecycleViewProgressViewController.attach(this);
    }

    @Override
    public EditChannelSettingsViewModel getViewModel() {
        // ViewModelProviders keys the instance to this fragment's ViewModelStore, so repeated
        // calls return the same view model while the fragment lives. The injected factory builds
        // it the first time.
        return ViewModelProviders.of(this, mViewModelFactory).get(EditChannelSettingsViewModel.class);
    }
}
