/*
 * Phone confirmation screen of messenger registration. It injects its dependencies from the
 * activity component, inflates the confirm layout and hands the view and its arguments to two view
 * controllers. The view model comes from the activity's ViewModelProvider, so every screen in the
 * activity gets the same MessengerRegistrationViewModel instance.
 */
package mobi.garlavel.messenger.ui.registration.confirm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import mobi.garlavel.R;
import app.fragment.components.Injector;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.registration.confirm.di.DaggerMessengerConfirmScreenComponent;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;

public class MessengerConfirmScreenFragment extends ToolbarFragment implements ViewModelContainer<MessengerRegistrationViewModel> {

    @Inject
    MessengerConfirmPhoneViewController mMessengerConfirmViewController;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    ConfirmErrorViewController mErrorViewController;

    @Override
    public MessengerRegistrationViewModel getViewModel() {
        return new ViewModelProvider(requireActivity(), mViewModelFactory).get(MessengerRegistrationViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before any base-class
        // onCreate code.
        DaggerMessengerConfirmScreenComponent.factory()
                .create(Injector.requireActivityComponent(requireActivity()), (AppCompatActivity) requireActivity())
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wizard_phone_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controllers attach once the view exists and detach in reverse order before the base
        // class tears the view down.
        mMessengerConfirmViewController.attach(this, getArguments());
        mErrorViewController.attach(this);
    }

    @Override
    public void onDestroyView() {
        mErrorViewController.detach();
        mMessengerConfirmViewController.detach();
        super.onDestroyView();
    }
}
