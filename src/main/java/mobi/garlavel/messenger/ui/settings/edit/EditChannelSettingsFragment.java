/*
 * Fragment for the channel edit screen: it inflates the new-channel layout and hands itself, as
 * the view model container, to two controllers. SettingsViewControllersProxy is attached first
 * with the fragment's arguments, then the navigation controller. Both are detached in the same
 * order when the view is destroyed, before the superclass tears the view down.
 */
package mobi.garlavel.messenger.ui.settings.edit;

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

public class EditChannelSettingsFragment extends ToolbarFragment implements ViewModelContainer<EditChannelSettingsViewModel>, IMessengerFragment {

    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    @Inject
    public EditChannelNavigationController mEditChannelNavigationController;
    @Inject
    public SettingsViewControllersProxy mSettingsViewControllersProxy;

    @Override
    public EditChannelSettingsViewModel getViewModel() {
        // ViewModelProviders returns the view model kept for this fragment, so repeated calls give
        // the same instance until the fragment is finally destroyed.
        return ViewModelProviders.of(this, mViewModelFactory).get(EditChannelSettingsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.messenger_new_channel_layout, container, false);
    }

    @Override public void onDestroyView() {
        mSettingsViewControllersProxy.detach();
        mEditChannelNavigationController.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSettingsViewControllersProxy.attach(this, getArguments());
        mEditChannelNavigationController.attach(this);
    }
}
