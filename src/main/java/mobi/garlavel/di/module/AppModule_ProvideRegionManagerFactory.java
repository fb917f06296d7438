/*
 * Builds a RegionManager by calling provideRegionManager on the held AppModule with a
 * PrivacyController and a RegionRepository, each taken from its own Provider at get() time. The
 * factory stores no result, so this class does not enforce the Singleton scope in the metadata,
 * and every get() repeats both lookups and the module call.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.domain.RegionRepository;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideRegionManagerFactory implements Factory<RegionManager> {
  private final AppModule module;

  private final Provider<PrivacyController> controllerProvider;

  private final Provider<RegionRepository> repositoryProvider;

  public AppModule_ProvideRegionManagerFactory(AppModule module,
      Provider<PrivacyController> controllerProvider,
      Provider<RegionRepository> repositoryProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegionManager get() {
    // The controller is fetched before the repository because Java evaluates arguments left to
    // right. If either provider throws, the module method is never called.
    return provideRegionManager(module, controllerProvider.get(), repositoryProvider.get());
  }

  public static AppModule_ProvideRegionManagerFactory create(AppModule module,
      Provider<PrivacyController> controllerProvider,
      Provider<RegionRepository> repositoryProvider) {
    return new AppModule_ProvideRegionManagerFactory(module, controllerProvider, repositoryProvider);
  }

  public static RegionManager provideRegionManager(AppModule instance,
      PrivacyController controller, RegionRepository repository) {
    // A null RegionManager from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRegionManager(controller, repository));
  }
}
