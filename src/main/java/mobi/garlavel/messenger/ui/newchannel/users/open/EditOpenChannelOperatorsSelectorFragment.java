/*
 * Hosts the screen for picking operators of an open channel while its settings are edited. Its
 * injected controllers are attached once the view exists and detached before the view is
 * destroyed, so they only hold the view while it is alive. The fragment is the ViewModelContainer
 * each controller receives, and getViewModel gives all of them one shared
 * EditChannelSettingsViewModel. Only the toolbar controller is also handed the fragment arguments.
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
import mobi.garlavel.messenger.ui.settings.edit.EditChannelNavigationController;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;

public class EditOpenChannelOperatorsSelectorFragment extends ToolbarFragment implements ViewModelContainer<EditChannelSettingsViewModel>, IMessengerFragment {

    @Inject
    public OperatorsSelectorViewController mUsersSelectorViewController;

    @Inject
    public SearchViewController mSearchViewController;

    @Inject
    public EditOpenChannelOperatorsSelectorToolbarController mUsersSelectorToolbarViewController;

    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public EditChannelNavigationController mEditChannelNavigationController;

    @Inject
    public RecycleViewProgressViewController mRecycleViewProgressViewController;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        return inflater.inflate(R.layout.messenger_new_channel_members_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Every controller is detached before super.onDestroyView, so each one lets go of the view
        // while it still exists. Keep this list in step with onViewCreated when a controller is
        // added or removed.
        mRecycleViewProgressViewController.detach();
        mEditChannelNavigationController.detach();
        mUsersSelectorViewController.detach();
        mSearchViewController.detach();
        mUsersSelectorToolbarViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after super.onViewCreated, so the view is already in place when each
        // controller attaches. The fields are only filled by injection, so injection must have
        // happened before the view is created.
        mUsersSelectorViewController.attach(this);

        mSearchViewController.attach(this);

        mUsersSelectorToolbarViewController.attach(this, getArguments());

        mEditChannelNavigationController.attach(this);

        mRecycleViewProgressViewController.attach(this);
    }

    @Override
    public EditChannelSettingsViewModel getViewModel() {
        // ViewModelProviders.of keeps one instance per fragment, so every controller that calls
        // this gets the same view model. That instance also survives configuration changes.
        // mViewModelFactory must be injected before the first call.
        return ViewModelProviders.of(this, mViewModelFactory).get(EditChannelSettingsViewModel.class);
    }
}
