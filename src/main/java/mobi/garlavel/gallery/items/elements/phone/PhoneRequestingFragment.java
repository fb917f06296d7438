/*
 * Fragment for entering a phone number. It inflates its layout and, once the view is created,
 * attaches the registration controller and then the phone error controller. It detaches them in
 * reverse order before the base onDestroyView. The view model comes from the activity's
 * ViewModelProvider with the injected factory, so fragments of the same activity share one
 * MessengerRegistrationViewModel.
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
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewController;
import mobi.garlavel.messenger.ui.registration.phone.MessengerRegistrationViewModel;
import mobi.garlavel.messenger.ui.registration.phone.PhoneErrorViewController;

public class PhoneRequestingFragment extends MenuFragment implements ViewModelContainer<MessengerRegistrationViewModel> {

    @Inject
    MessengerRegistrationViewController messengerRegistrationViewController;
    @Inject
    PhoneErrorViewController phoneErrorViewController;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public MessengerRegistrationViewModel getViewModel() {
        // A new provider is made per call, but the activity's store hands back the same view model
        // each time.
        return new ViewModelProvider(requireActivity(), viewModelFactory).get(MessengerRegistrationViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_requesting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached only after super.onViewCreated and once the layout is inflated.
        messengerRegistrationViewController.attach(this);
        phoneErrorViewController.attach(this);
    }

    @Override
    public void onDestroyView() {
        // Reverse of attach order: the error controller detaches first, then the registration
        // controller.
        phoneErrorViewController.detach();
        messengerRegistrationViewController.detach();
        super.onDestroyView();
    }
}
