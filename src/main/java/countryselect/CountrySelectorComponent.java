/*
 * A Dagger component that injects a CountrySelectorFragment from a dependencies object and the
 * hosting activity. The factory rejects null inputs and builds the implementation, whose inject
 * call sets the fragment's toolbar manager, state store, presenter, binder, observer and
 * view-model factory. Nothing is cached: each injection builds a new toolbar controller, state
 * holder and search toolbar presenter. Each value read from the dependencies is checked non-null
 * as it is read.
 */
package countryselect;

import androidx.appcompat.app.AppCompatActivity;

import app.countryselect.CountrySelectorDependencies;
import app.requests.search.BottomPaddingAnimator;
import app.requests.search.SearchToolbarPresenter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import mobi.garlavel.main.toolbar.ToolbarFragmentSetters;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment_MembersInjector;

import toolbar.ToolbarController;

import ui.viewstate.FragmentViewStatesHolderImpl;

@DaggerGenerated
public final class CountrySelectorComponent {
  private CountrySelectorComponent() {
  }

  public static app.countryselect.CountrySelectorComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements app.countryselect.CountrySelectorComponent.Factory {
    @Override
    public app.countryselect.CountrySelectorComponent create(
        CountrySelectorDependencies dependencies, AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new CountrySelectorComponentImpl(dependencies, activity);
    }
  }

  private static final class CountrySelectorComponentImpl implements app.countryselect.CountrySelectorComponent {
    private final CountrySelectorComponentImpl countrySelectorComponentImpl = this;

    private final CountrySelectorDependencies dependencies;

    private final AppCompatActivity activity;

    private CountrySelectorComponentImpl(CountrySelectorDependencies dependencies,
        AppCompatActivity activity) {
      this.dependencies = dependencies;
      this.activity = activity;
    }

    /**
     * Makes a new animator on each call from the toolbar helper and the gallery view provider;
     * checkNotNullFromComponent throws if either getter returns null.
     */
    private BottomPaddingAnimator bottomPaddingAnimator() {
      return new BottomPaddingAnimator(
          Preconditions.checkNotNullFromComponent(dependencies.getMessengerToolbarHelper()),
          Preconditions.checkNotNullFromComponent(dependencies.getGalleryViewProvider()));
    }

    /**
     * Creates its own animator through bottomPaddingAnimator, so each presenter gets a separate
     * one alongside the keyboard controller and toolbar helper.
     */
    private SearchToolbarPresenter searchToolbarPresenter() {
      return new SearchToolbarPresenter(
          bottomPaddingAnimator(),
          Preconditions.checkNotNullFromComponent(dependencies.getKeyboardController()),
          Preconditions.checkNotNullFromComponent(dependencies.getMessengerToolbarHelper()));
    }

    @CanIgnoreReturnValue
    private CountrySelectorFragment injectCountrySelectorFragment(CountrySelectorFragment instance) {
      // The toolbar setters run first, then the selector's own members. A null from a later
      // dependency getter throws midway and leaves the earlier fields already set.
      ToolbarFragmentSetters.setToolbarManager(instance, new ToolbarController(activity));
      ToolbarFragmentSetters.setStateStore(instance, new FragmentViewStatesHolderImpl());
      CountrySelectorFragment_MembersInjector.injectCountryPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getCountrySelectorViewController()));
      CountrySelectorFragment_MembersInjector.injectCountryBinder(instance, searchToolbarPresenter());
      CountrySelectorFragment_MembersInjector.injectCountryObserver(instance, Preconditions.checkNotNullFromComponent(dependencies.getRecycleViewProgressViewController()));
      CountrySelectorFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelProviderFactory()));
      return instance;
    }

    @Override
    public void inject(CountrySelectorFragment fragment) {
      injectCountrySelectorFragment(fragment);
    }
  }
}
