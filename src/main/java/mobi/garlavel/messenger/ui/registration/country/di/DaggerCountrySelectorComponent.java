/*
 * Builds the object graph that injects a CountrySelectorFragment for one activity. factory()
 * returns a Factory whose create rejects null arguments and builds a CountrySelectorComponentImpl.
 * That implementation wraps the activity in a provider, then caches one ToolbarController and one
 * FragmentViewStatesHolderImpl, shared by every fragment injected through the same component.
 * inject fills the fragment from three sources. The toolbar and state-holder fields come from
 * those cached providers. Two controllers and the view model factory are fetched from
 * CountrySelectorDependencies. A new SearchViewController is built for each call.
 */
package mobi.garlavel.messenger.ui.registration.country.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger.ui.common.SearchFieldAnimationController;
import mobi.garlavel.messenger.ui.common.SearchViewController;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment;
import mobi.garlavel.messenger.ui.registration.country.CountrySelectorFragment_MembersInjector;

@DaggerGenerated
public final class DaggerCountrySelectorComponent {
  /**
   * Private so the class serves only as the static entry point through factory().
   */
  private DaggerCountrySelectorComponent() {
  }

  public static CountrySelectorComponent.Factory factory() {
    // Returns a new, stateless Factory on each call.
    return new Factory();
  }

  private static final class Factory implements CountrySelectorComponent.Factory {
    @Override
    public CountrySelectorComponent create(CountrySelectorDependencies countrySelectorDependencies,
        AppCompatActivity activity) {
      // Both arguments are checked before anything is built, so a null fails here with a
      // NullPointerException rather than later inside inject.
      Preconditions.checkNotNull(countrySelectorDependencies);
      Preconditions.checkNotNull(activity);
      return new CountrySelectorComponentImpl(countrySelectorDependencies, activity);
    }
  }

  private static final class CountrySelectorComponentImpl implements CountrySelectorComponent {
    private final CountrySelectorDependencies countrySelectorDependencies;

    private final CountrySelectorComponentImpl countrySelectorComponentImpl = this;

    /**
     * These providers are assigned in initialize, not at declaration, so they are non-null only
     * after the constructor has called it.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private CountrySelectorComponentImpl(
        CountrySelectorDependencies countrySelectorDependencies, AppCompatActivity activityParam) {
      this.countrySelectorDependencies = countrySelectorDependencies;

      // initialize runs inside the constructor, so the cached providers exist before inject can be
      // called.
      initialize(countrySelectorDependencies, activityParam);
    }

    /**
     * Fetches the toolbar helper and gallery view provider from the dependencies on each call.
     * checkNotNullFromComponent throws if either comes back null.
     */
    private SearchFieldAnimationController createSearchFieldAnimationController() {
      return new SearchFieldAnimationController(Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getMessengerToolbarHelper()), Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getGalleryViewProvider()));
    }

    private SearchViewController createSearchViewController() {
      // Builds a new SearchViewController, with its own new SearchFieldAnimationController, on
      // every call. Each injected fragment therefore gets separate search objects, and the toolbar
      // helper is fetched from the dependencies twice per call.
      return new SearchViewController(Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getContext()), createSearchFieldAnimationController(), Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getKeyboardController()), Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getMessengerToolbarHelper()));
    }

    private void initialize(final CountrySelectorDependencies countrySelectorDependenciesParam,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck memoises the first ToolbarController built from the activity. It is created
      // once even if get() is called from several threads, and is reused for every later
      // injection.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      // The same one-time caching applies to the view-state holder, which needs no inputs.
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private CountrySelectorFragment injectCountrySelectorFragment(CountrySelectorFragment instance) {
      // Toolbar members are set first, then the fragment's own fields. Each value comes either
      // from a cached provider or straight from the dependencies, checked for null.
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      CountrySelectorFragment_MembersInjector.injectMCountrySelectorViewController(instance, Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getCountrySelectorViewController()));
      CountrySelectorFragment_MembersInjector.injectMSearchViewController(instance, createSearchViewController());
      CountrySelectorFragment_MembersInjector.injectMRecycleViewProgressViewController(instance, Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getRecycleViewProgressViewController()));
      CountrySelectorFragment_MembersInjector.injectMViewModelFactory(instance, Preconditions.checkNotNullFromComponent(countrySelectorDependencies.getViewModelProviderFactory()));
      return instance;
    }

    @Override
    public void inject(CountrySelectorFragment fragment) {
      // Injection works in place on the given fragment, so the helper's return value is not needed
      // here.
      injectCountrySelectorFragment(fragment);
    }
  }
}
