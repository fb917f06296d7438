/*
 * Hosts the phone registration screen. It inflates a fixed layout and gets its dependencies from a
 * per-fragment component built on the activity component. It ties a presenter and a router to the
 * lifetime of the view. The view model comes from the activity scope, so anything else in the same
 * activity that asks for the same class gets the same instance.
 */
package mobi.garlavel.messenger.ui.registration.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.americasbestpics.R;

import app.binding.PhoneConfirmationDelegate;
import app.binding.PhoneConfirmationViewModel;
import app.binding.PhoneRegistrationPresenter;
import messenger.registration.di.PhoneRegistrationComponent;
import app.fragment.components.Injector;
import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.main.toolbar.ToolbarFragment;
import mobi.garlavel.messenger.ui.ViewModelContainer;

public class MessengerRegistrationFragment extends ToolbarFragment implements ViewModelContainer<PhoneConfirmationViewModel> {

    PhoneConfirmationDelegate router;

    PhoneRegistrationPresenter presenter;

    /**
     * Set during injection in onCreate, and getViewModel needs it, so getViewModel must not be
     * called before onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public PhoneConfirmationViewModel getViewModel() {
        // Scoped to the activity's store, so repeated calls return one instance for the activity's
        // lifetime rather than a new one per call. getActivity must be non-null here, so call this
        // only while the fragment is attached.
        return new ViewModelProvider(getActivity(), viewModelFactory).get(PhoneConfirmationViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached, and the activity is cast to
        // AppCompatActivity, so the host must be one.
        ActivityComponent activityComponent = Injector.requireActivityComponent(requireActivity());
        // Dependencies have to be injected before the super call restores state
        PhoneRegistrationComponent.createFactory()
                .create(activityComponent, this, (AppCompatActivity) requireActivity())
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_registration_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView, so each view instance gets one attach and
        // one detach, and a recreated view attaches both again.
        presenter.attach(this);
        router.attach(this);
    }

    @Override
    public void onDestroyView() {
        // Both are detached before super.onDestroyView runs, while the view still exists.
        presenter.detach();
        router.detach();
        super.onDestroyView();
    }
}
