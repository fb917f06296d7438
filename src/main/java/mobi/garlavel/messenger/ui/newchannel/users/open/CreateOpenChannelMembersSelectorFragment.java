/*
 * Hosts the screen for choosing members when creating an open channel. It inflates the same
 * members layout as the group flow, then attaches list, search, toolbar, navigation and progress
 * controllers to itself once the view exists, and detaches them when it is torn down. As a
 * ViewModelContainer it gives out an EditChannelSettingsViewModel scoped to this fragment. Only
 * the toolbar controller type differs from the group version, and that controller decides which
 * channel kind is created.
 */
package mobi.garlavel.messenger.ui.newchannel.users.open;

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
 * Because the rest of the code mirrors the group-channel fragment, lifecycle changes usually need
 * to be made in both.
 */
public class CreateOpenChannelMembersSelectorFragment extends ToolbarFragment implements ViewModelContainer<EditChannelSettingsViewModel>, IMessengerFragment {

    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public MembersSelectorViewController mUsersSelectorViewController;

    @Inject
    public SearchViewController mSearchViewController;

    @Inject
    public CreateOpenChannelMembersSelectorToolbarController mUsersSelectorToolbarViewController;

    @Inject
    public EditChannelNavigationController mEditChannelNavigationController;

    @Inject
    public RecycleViewProgressViewController mRecycleViewProgressViewController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base result is discarded; the inflated layout below is the view this fragment
        // actually uses.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.messenger_new_channel_members_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Everything is detached before super.onDestroyView, so no controller keeps the old view.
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

        // super.onViewCreated has already run, so the view exists when the controllers bind.
        mUsersSelectorViewController.attach(this);
        mSearchViewController.attach(this);
        // Only the toolbar controller is also handed the fragment arguments.
        mUsersSelectorToolbarViewController.attach(this, getArguments());
        mEditChannelNavigationController.attach(this);
        mRecycleViewProgressViewController.attach(this);
    }

    @Override
    public EditChannelSettingsViewModel getViewModel() {
        // The same view model instance is returned for as long as this fragment's ViewModelStore
        // lives; the injected factory creates it on first use.
        return ViewModelProviders.of(this, mViewModelFactory).get(EditChannelSettingsViewModel.class);
    }
}
