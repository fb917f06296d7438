/*
 * Hosts the group channel settings screen and hands its work to two injected controllers. The menu
 * controller builds and handles the toolbar menu, and the view controller binds the layout.
 * Dependencies must be injected before onCreate, because the menu, view and view model callbacks
 * all read the injected fields. The view controller is attached in onViewCreated and detached in
 * onDestroyView, so it is bound only while the layout exists.
 */
package mobi.garlavel.messenger.ui.settings.show.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.BannerAdHost;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;

public class GroupChannelSettingsFragment extends ToolbarFragment implements ViewModelContainer<GroupChannelSettingsViewModel>, IMessengerFragment, BannerAdHost {

    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public GroupChannelSettingsMenuController mSettingsMenuController;

    @Inject
    public GroupChannelSettingsViewController mSettingsViewController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the framework never calls onCreateOptionsMenu, so the menu controller
        // would never add its items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        mSettingsMenuController.attachMenu(menu, inflater, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.group_channel_settings_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView mirrors the attach in onViewCreated, so the
        // controller lets go of the layout before the base class tears it down.
        mSettingsViewController.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu controller gets the click first, and only items it reports as unhandled (false)
        // fall through to the base class.
        return mSettingsMenuController.onClickMenuItem(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment passes itself as the ViewModelContainer so the controller can reach the
        // view model through getViewModel; the arguments bundle may be null.
        mSettingsViewController.attach(this, getArguments());
    }

    @Override
    public GroupChannelSettingsViewModel getViewModel() {
        // Because the view model is scoped to this fragment, repeated calls return the same
        // instance for the fragment's lifetime.
        return ViewModelProviders.of(this, mViewModelFactory).get(GroupChannelSettingsViewModel.class);
    }
}
