/*
 * Wires the info screen the same way as the customize one: factory() gives a creator that
 * null-checks its two arguments and returns a component holding the InfoDependencies. Each inject
 * call builds a new transformer and controller from those dependencies. It stores the controller
 * in the fragment through InfoFragment_MembersInjector. The InstanceKeeper is checked but not
 * kept.
 */
package mobi.garlavel.gdpr.ui.info.di;

import com.arkivanov.essenty.instancekeeper.InstanceKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import mobi.garlavel.gdpr.ui.info.controller.InfoControllerImpl;
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment;
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment_MembersInjector;
import mobi.garlavel.gdpr.ui.info.transformers.InfoStateToViewModelTransformer;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInfoComponent {
  private DaggerInfoComponent() {
  }

  public static InfoComponent.Factory factory() {
    return new InfoComponentFactory();
  }

  private static final class InfoComponentFactory implements InfoComponent.Factory {
    @Override
    public InfoComponent create(InfoDependencies dependencies, InstanceKeeper instanceKeeper) {
      // Both arguments must be non-null; a null throws NullPointerException before any component
      // exists.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(instanceKeeper);
      return new InfoComponentImpl(dependencies, instanceKeeper);
    }
  }

  private static final class InfoComponentImpl implements InfoComponent {
    private final InfoDependencies infoDependencies;

    private final InfoComponentImpl infoComponentImpl = this;

    private InfoComponentImpl(InfoDependencies infoDependenciesParam,
        InstanceKeeper instanceKeeperParam) {
      this.infoDependencies = infoDependenciesParam;
    }

    private InfoStateToViewModelTransformer createTransformer() {
      // Each dependency getter must return non-null, or the build throws at injection time.
      return new InfoStateToViewModelTransformer(Preconditions.checkNotNullFromComponent(infoDependencies.getResourcesProvider()), Preconditions.checkNotNullFromComponent(infoDependencies.getGdprTagHandler()));
    }

    private InfoControllerImpl createController() {
      // The coordinator comes from getGdprCoordinator here, whereas the customize component reads
      // getCoordinator; the other arguments follow the constructor order.
      return new InfoControllerImpl(Preconditions.checkNotNullFromComponent(infoDependencies.getCoroutinesDispatchersProvider()), createTransformer(), Preconditions.checkNotNullFromComponent(infoDependencies.getGdprStore()), Preconditions.checkNotNullFromComponent(infoDependencies.getGdprCoordinator()), Preconditions.checkNotNullFromComponent(infoDependencies.getPrivacyControllerProvider()), Preconditions.checkNotNullFromComponent(infoDependencies.getGdprAnalytics()));
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      // The controller is built only at this point, so a missing dependency surfaces when the
      // fragment is injected, not when the component is created.
      InfoFragment_MembersInjector.injectController(instance, createController());
      return instance;
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }
  }
}
