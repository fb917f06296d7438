/*
 * Builds the objects for the PelvoRia screen and fills a PelvoRiaFragment's fields.
 * factory().create takes the dependencies, a fragment and the activity, rejects nulls, and wires
 * the providers in initialize. inject then sets the toolbar controller, view-states holder,
 * presenter and root navigation controller. The first three are each built at most once per
 * component by DoubleCheck, so a second fragment injected through the same component reuses them,
 * including the presenter built around the fragment given to create.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaFragment_MembersInjector;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaPresenter;
import mobi.garlavel.messenger2.ui.chatsettings.cover_viewer.PelvoRiaPresenter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPelvoRiaComponent {
  private DaggerPelvoRiaComponent() {
  }

  public static PelvoRiaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PelvoRiaComponent.Factory {
    @Override
    public PelvoRiaComponent create(PelvoRiaDependencies pelvoRiaDependencies,
        Fragment fragment, AppCompatActivity appCompatActivity) {
      Preconditions.checkNotNull(pelvoRiaDependencies);
      // This fragment is the one the presenter receives, and it can differ from the fragment later
      // passed to inject.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(appCompatActivity);
      return new PelvoRiaComponentImpl(pelvoRiaDependencies, fragment, appCompatActivity);
    }
  }

  private static final class PelvoRiaComponentImpl implements PelvoRiaComponent {
    private final PelvoRiaDependencies pelvoRiaDependencies;

    private final PelvoRiaComponentImpl pelvoRiaComponentImpl = this;

    private Provider<AppCompatActivity> appCompatActivityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<Fragment> fragmentProvider;

    private Provider<PelvoRiaPresenter> pelvoRiaPresenterProvider;

    private PelvoRiaComponentImpl(PelvoRiaDependencies pelvoRiaDependenciesParam,
        Fragment fragmentParam, AppCompatActivity appCompatActivityParam) {
      this.pelvoRiaDependencies = pelvoRiaDependenciesParam;
      initialize(pelvoRiaDependenciesParam, fragmentParam, appCompatActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PelvoRiaDependencies pelvoRiaDependenciesParam,
        final Fragment fragmentParam, final AppCompatActivity appCompatActivityParam) {
      this.appCompatActivityProvider = InstanceFactory.create(appCompatActivityParam);
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(appCompatActivityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Wraps the fragment given to create so PelvoRiaPresenter_Factory can take it as a provider.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Cached per component: the presenter is created on the first inject and reused for every
      // later inject on this component.
      this.pelvoRiaPresenterProvider = DoubleCheck.provider(PelvoRiaPresenter_Factory.create(fragmentProvider));
    }

    @CanIgnoreReturnValue
    private PelvoRiaFragment injectPelvoRiaFragment(PelvoRiaFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      PelvoRiaFragment_MembersInjector.injectPresenter(instance, pelvoRiaPresenterProvider.get());
      // No provider field backs this value, so the getter is called and null-checked each time a
      // fragment is injected.
      PelvoRiaFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(pelvoRiaDependencies.getRootNavigationController()));
      return instance;
    }

    @Override
    public void inject(PelvoRiaFragment fragment) {
      injectPelvoRiaFragment(fragment);
    }
  }
}
