/*
 * Shows the settings screen for an open channel. The fragment inflates its layout, hands the view
 * and its arguments to the injected view controller, and passes the options menu to the menu
 * controller. The controllers and the view model factory must be injected before the view and menu
 * callbacks run, because each of those callbacks uses them without a check. The view controller is
 * attached in onViewCreated and detached in onDestroyView, so its lifetime follows the view rather
 * than the fragment. getViewModel lets collaborators fetch the view model that belongs to this
 * fragment.
 */
package mobi.garlavel.messenger.ui.settings.show.open;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.ads.BannerAdHost;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.IMessengerFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;

public class OpenChannelSettingsFragment extends ToolbarFragment implements ViewModelContainer<OpenChannelSettingsViewModel>, IMessengerFragment, BannerAdHost {

    @Inject
    public OpenChannelSettingsViewController mSettingsViewController;

    @Inject
    public OpenChannelSettingsMenuController mSettingsMenuController;

    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, so the menu controller never gets
        // to inflate the admin or chat menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        mSettingsMenuController.attachMenu(menu, inflater, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.open_channel_settings_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaching before super releases the views before they are torn down; if the view is
        // recreated, onViewCreated attaches the same controller again.
        mSettingsViewController.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Short-circuits: when the menu controller consumes the item, as it does for edit, the
        // superclass handler is never consulted.
        return mSettingsMenuController.onClickMenuItem(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSettingsViewController.attach(this, getArguments());
    }

    @Override
    public OpenChannelSettingsViewModel getViewModel() {
        // ViewModelProviders keys the view model by this fragment and the class, so repeated calls
        // return the same instance and the injected factory is used only on the first request.
        return ViewModelProviders.of(this, mViewModelFactory).get(OpenChannelSettingsViewModel.class);
    }
}
