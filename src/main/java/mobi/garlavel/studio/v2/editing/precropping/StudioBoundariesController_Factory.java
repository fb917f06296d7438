/*
 * Supplies StudioBoundariesController instances from providers for the crop-boundaries repository,
 * the pre-cropping state controller and the coroutine dispatchers. get() resolves all three and
 * hands them to newInstance, which calls the constructor. create() builds the factory from
 * providers, and newInstance serves callers that hold ready values.
 */
package mobi.garlavel.studio.v2.editing.precropping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioBoundariesController_Factory implements Factory<StudioBoundariesController> {
  // Holding providers defers the lookup of each dependency until get() is called, so constructing
  // the factory resolves nothing.
  private final Provider<CropImageBoundariesRepository> repositoryProvider;

  private final Provider<PreCroppingStateController> stateControllerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  public StudioBoundariesController_Factory(Provider<CropImageBoundariesRepository> repositoryProvider,
      Provider<PreCroppingStateController> stateControllerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateControllerProvider = stateControllerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each call yields a fresh controller. All three dependencies are obtained eagerly, in
  // constructor order, before it is built.
  @Override
  public StudioBoundariesController get() {
    return newInstance(repositoryProvider.get(), stateControllerProvider.get(), dispatchersProvider.get());
  }

  public static StudioBoundariesController_Factory create(
      Provider<CropImageBoundariesRepository> repositoryProvider,
      Provider<PreCroppingStateController> stateControllerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider) {
    return new StudioBoundariesController_Factory(repositoryProvider, stateControllerProvider, dispatchersProvider);
  }

  // Plain pass-through to the constructor, usable without any provider.
  public static StudioBoundariesController newInstance(CropImageBoundariesRepository repository,
      PreCroppingStateController stateController, CoroutinesDispatchersProvider dispatchersProvider) {
    return new StudioBoundariesController(repository, stateController, dispatchersProvider);
  }
}
