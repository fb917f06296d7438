/*
 * Menu fragment for the phone confirmation screen. It inflates fragment_wizard_phone_confirm,
 * attaches the injected confirm-phone and error view controllers once its view exists, and
 * detaches them in reverse order before the view is destroyed. Its view model comes from a
 * provider scoped to the host activity, so any fragment of that activity that asks for the same
 * class gets the same instance.
 */
package mobi.garlavel.gallery.items.elements.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.main.MenuFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;
import mobi.garlavel.messenger.ui.registration.confirm.ConfirmErrorViewController;
import mobi.garlavel.messenger.ui.registration.confirm.MessengerConfirmPhoneViewController;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;

public class PhoneConfirmationFragment extends MenuFragment implements ViewModelContainer<MessengerRegistrationViewModel> {

    @Inject
    MessengerConfirmPhoneViewController mMessengerConfirmViewController;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    ConfirmErrorViewController mErrorViewController;

    @Override
    public MessengerRegistrationViewModel getViewModel() {
        // A new provider is built on each call, but the activity's ViewModelStore returns the same
        // view model for as long as that store lives.
        return new ViewModelProvider(requireActivity(), mViewModelFactory).get(MessengerRegistrationViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wizard_phone_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's arguments are passed to the confirm controller, and the error controller
        // is attached after it.
        mMessengerConfirmViewController.attach(this, getArguments());
        mErrorViewController.attach(this);
    }

    @Override
    public void onDestroyView() {
        // Both controllers detach before super.onDestroyView, while the view still exists.
        mErrorViewController.detach();
        mMessengerConfirmViewController.detach();
        super.onDestroyView();
    }
}
