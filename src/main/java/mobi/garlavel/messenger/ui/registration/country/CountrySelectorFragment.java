/*
 * Country search screen whose dependencies come from a CountrySelectorComponent built on the
 * activity's component. The view model is obtained per fragment from the injected factory. A
 * controller, a search toolbar presenter and a results presenter are attached to the fragment once
 * its view exists and detached in reverse order before the view is destroyed.
 */
package mobi.garlavel.messenger.ui.registration.country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.americasbestpics.R;

import messenger.country.CountrySelectorController;

import countryselect.CountrySelectorComponent;

import app.fragment.components.Injector;

import mobi.garlavel.di.component.ActivityComponent;
import mobi.garlavel.main.toolbar.ToolbarFragment;

import mobi.garlavel.messenger.ui.ViewModelContainer;

import app.requests.search.SearchResultsPresenter;
import app.requests.search.SearchToolbarPresenter;

public class CountrySelectorFragment extends ToolbarFragment implements ViewModelContainer<CountrySelectorViewModel> {

    CountrySelectorController countryPresenter;
    SearchToolbarPresenter countryBinder;
    SearchResultsPresenter countryObserver;
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public CountrySelectorViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same view model while the fragment
        // lives, and it survives configuration changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        return viewModelProvider.get(CountrySelectorViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection is done before super.onCreate so the fields are in place when
        // ToolbarFragment.onCreate reads stateStore without a check; the host must be an
        // AppCompatActivity or the cast fails.
        FragmentActivity activity = requireActivity();
        ActivityComponent parent = Injector.requireActivityComponent(activity);
        CountrySelectorComponent.factory()
                .create(parent, (AppCompatActivity) activity)
                .inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.messenger_country_search_screen, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detaches in reverse of the attach order, and before super releases the toolbar
        // controller.
        countryObserver.detach();
        countryBinder.detach();
        countryPresenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first so the toolbar is bound before the presenters attach.
        super.onViewCreated(view, savedInstanceState);
        countryPresenter.attach(this);
        countryBinder.attachTo(this);
        countryObserver.attach(this);
    }
}
