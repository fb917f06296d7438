/*
 * Wires the customize screen: factory() returns a creator whose create rejects null arguments and
 * returns a component that keeps the CustomizeDependencies. Calling inject on a CustomizeFragment
 * builds a transformer and a controller from values read off those dependencies. It then writes
 * the controller into the fragment through CustomizeFragment_MembersInjector. Each inject call
 * builds a new controller and transformer, and the InstanceKeeper given to create is checked but
 * not stored.
 */
package mobi.garlavel.gdpr.ui.customize.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import mobi.garlavel.gdpr.ui.customize.controller.CustomizeControllerImpl;
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment;
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment_MembersInjector;
import mobi.garlavel.gdpr.ui.customize.transformers.CustomizeStateToViewModelTransformer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCustomizeComponent {
  // No instances are made; factory() is the only way in.
  private DaggerCustomizeComponent() {
  }

  public static CustomizeComponent.Factory factory() {
    return new CustomizeComponentFactory();
  }

  private static final class CustomizeComponentFactory implements CustomizeComponent.Factory {
    @Override
    public CustomizeComponent create(CustomizeDependencies dependencies,
        InstanceKeeper instanceKeeper) {
      // A null argument fails here with a NullPointerException, at creation rather than at the
      // first inject.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      return new CustomizeComponentImpl(dependencies, instanceKeeper);
    }
  }

  private static final class CustomizeComponentImpl implements CustomizeComponent {
    private final CustomizeDependencies customizeDependencies;

    private final CustomizeComponentImpl customizeComponentImpl = this;

    private CustomizeComponentImpl(CustomizeDependencies customizeDependenciesParam,
        InstanceKeeper instanceKeeperParam) {
      this.customizeDependencies = customizeDependenciesParam;
    }

    private CustomizeStateToViewModelTransformer createTransformer() {
      // Each getter result is checked, so a getter that returns null makes the build fail with a
      // NullPointerException.
      return new CustomizeStateToViewModelTransformer(Preconditions.checkNotNullFromComponent(customizeDependencies.getResourcesProvider()), Preconditions.checkNotNullFromComponent(customizeDependencies.getGdprTagHandler()));
    }

    private CustomizeControllerImpl createController() {
      // The arguments follow the constructor order, and the transformer is made fresh for this
      // controller rather than shared.
      return new CustomizeControllerImpl(Preconditions.checkNotNullFromComponent(customizeDependencies.getCoroutinesDispatchersProvider()), createTransformer(), Preconditions.checkNotNullFromComponent(customizeDependencies.getGdprStore()), Preconditions.checkNotNullFromComponent(customizeDependencies.getCoordinator()), Preconditions.checkNotNullFromComponent(customizeDependencies.getPrivacyControllerProvider()), Preconditions.checkNotNullFromComponent(customizeDependencies.getGdprAnalytics()));
    }

    private CustomizeFragment injectCustomizeFragment(CustomizeFragment instance) {
      CustomizeFragment_MembersInjector.injectController(instance, createController());
      return instance;
    }

    @Override
    public void inject(CustomizeFragment fragment) {
      injectCustomizeFragment(fragment);
    }
  }
}
