/*
 * Shows privacy settings whose behaviour lives in an injected controller. The fragment inflates
 * the layout, attaches the controller with its arguments once the view exists, and detaches it
 * before the view is destroyed. The controller field is used without a null check, so it must be
 * set before the view is created. Back and toolbar home both ask the controller first and fall
 * back to the superclass.
 */
package mobi.garlavel.profile.settings.common.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.rest.content.User;

import mobi.garlavel.messenger.ui.ViewModelContainer;

import profile.privacy.PrivacySettingsController;

public class PrivacyFragment extends ToolbarFragment implements ViewModelContainer<PrivacyViewModel> {

    PrivacySettingsController presenter;
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The user goes into the arguments under user_profile_data, and these arguments are what the
     * controller receives when it is attached.
     */
    public static Fragment newInstance(User user) {
        Fragment fragment = new PrivacyFragment();
        Bundle args = new Bundle();
        args.putParcelable("user_profile_data", user);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean canHandleBackPress() {
        // The superclass is asked only when the controller does not handle the back press.
        return presenter.handleBack() || super.canHandleBackPress();
    }

    @Override
    public PrivacyViewModel getViewModel() {
        // Scoped to the activity, so repeated calls return the same view model instance for that
        // activity.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelFactory);
        return viewModelProvider.get(PrivacyViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for this fragment to receive the toolbar home item.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.privacy_settings_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches before super so that the controller lets go of the view first.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // If neither the controller nor the superclass handles it, the home press is reported
            // as not consumed.
            return canHandleBackPress();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attach(this, getArguments());
    }
}
