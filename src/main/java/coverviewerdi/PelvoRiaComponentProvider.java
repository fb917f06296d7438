/*
 * A Dagger component that injects a PelvoRiaFragment from a dependencies object, the fragment and
 * the hosting activity. The factory rejects null inputs and builds the implementation. The
 * implementation wraps the activity in a provider and sets up double-checked providers, so one
 * component hands the same toolbar controller and view-state holder to every injection. inject
 * then sets those two toolbar members, a new presenter built on the stored fragment, and the root
 * navigation controller taken from dependencies.
 */
package coverviewerdi;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.pelvoria.di.PelvoRiaComponent;
import app.pelvoria.di.PelvoRiaDependencies;

import chatpreview.ui.ChatPreviewPresenter;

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

@DaggerGenerated
public final class PelvoRiaComponentProvider {
  private PelvoRiaComponentProvider() {
  }

  public static PelvoRiaComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PelvoRiaComponent.Factory {
    @Override
    public PelvoRiaComponent create(PelvoRiaDependencies dependencies, Fragment fragment,
        AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(activity);
      return new PelvoRiaComponentImpl(dependencies, fragment, activity);
    }
  }

  private static final class PelvoRiaComponentImpl implements PelvoRiaComponent {
    private final PelvoRiaComponentImpl pelvoRiaComponentImpl = this;

    private final PelvoRiaDependencies dependencies;

    private final Fragment fragment;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private PelvoRiaComponentImpl(PelvoRiaDependencies dependencies, Fragment fragment,
        AppCompatActivity activity) {
      this.dependencies = dependencies;
      // The fragment is stored because each inject builds a presenter from it; the activity is
      // kept only inside its provider.
      this.fragment = fragment;
      initialize(dependencies, fragment, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PelvoRiaDependencies dependencies, final Fragment fragment,
        final AppCompatActivity activity) {
      // InstanceFactory returns the given activity, and DoubleCheck.provider makes each wrapped
      // factory create its object once per component, on the first get.
      this.activityProvider = InstanceFactory.create(activity);
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private PelvoRiaFragment injectPelvoRiaFragment(PelvoRiaFragment instance) {
      // Each get returns the single cached controller or holder, so injecting twice shares them.
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // The presenter uses the fragment passed to the factory, not the instance being injected,
      // and a new presenter is made on every inject.
      PelvoRiaFragment_MembersInjector.injectPresenter(instance, new ChatPreviewPresenter(fragment));
      PelvoRiaFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      return instance;
    }

    @Override
    public void inject(PelvoRiaFragment fragment) {
      injectPelvoRiaFragment(fragment);
    }
  }
}
