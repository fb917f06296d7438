/*
 * Static setters that inject the fragment's package-private fields; this class must stay in the
 * same package to reach them.
 */
package mobi.garlavel.messenger.ui.registration.phone;

import androidx.lifecycle.ViewModelProvider;

import app.binding.PhoneConfirmationDelegate;
import app.binding.PhoneRegistrationPresenter;

public final class MessengerRegistrationFragmentInjector {

    /**
     * Each setter only assigns its argument with no null check, so a missing dependency surfaces
     * later, at first use.
     */
    public static void setPresenter(MessengerRegistrationFragment instance, PhoneRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setRouter(MessengerRegistrationFragment instance, PhoneConfirmationDelegate router) {
        instance.router = router;
    }

    public static void setViewModelFactory(MessengerRegistrationFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
