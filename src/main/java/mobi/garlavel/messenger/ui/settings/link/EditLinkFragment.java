/*
 * Hosts the screen for editing an open channel's link: it inflates the layout, then hands the view
 * to EditLinkViewController and EditChannelNavigationController, which must both be injected
 * before onViewCreated runs. Those controllers get the shared EditChannelSettingsViewModel back
 * through getViewModel, so the fragment serves as their ViewModelContainer. Controllers are
 * attached after the view exists and detached before super.onDestroyView, so they hold views only
 * within that window.
 */
package mobi.garlavel.messenger.ui.settings.link;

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
import mobi.garlavel.messenger.ui.settings.edit.EditChannelNavigationController;
import mobi.garlavel.messenger.ui.settings.edit.EditChannelSettingsViewModel;

public class EditLinkFragment extends ToolbarFragment implements ViewModelContainer, IMessengerFragment {

    @Inject
    public EditLinkViewController mEditLinkViewController;
    @Inject
    public EditChannelNavigationController mEditChannelNavigationController;
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_edit_link, container, false);
    }


    @Override
    public void onDestroyView() {
        // The controllers are released first, dropping their bound views and view model references
        // while the view still exists.
        mEditChannelNavigationController.detach();
        mEditLinkViewController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment arguments are passed as the controller's Bundle parameter.
        mEditLinkViewController.attach(this, getArguments());
        mEditChannelNavigationController.attach(this);
    }

    @Override
    public EditChannelSettingsViewModel getViewModel() {
        // The view model is scoped to this fragment through the injected factory, so repeated
        // calls from either controller return the same instance.
        return ViewModelProviders.of(this, mViewModelFactory).get(EditChannelSettingsViewModel.class);
    }
}
