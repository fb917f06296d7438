/*
 * Supplies ElementsUISessionDataManager instances built from a single ExtraElementsRepository
 * provider. get() resolves the repository and constructs the manager through newInstance.
 */
package mobi.garlavel.extraElements.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. This class still builds a new manager on every
 * get(), so one shared instance depends on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ElementsUISessionDataManager_Factory implements Factory<ElementsUISessionDataManager> {
  private final Provider<ExtraElementsRepository> repositoryProvider;

  public ElementsUISessionDataManager_Factory(
      Provider<ExtraElementsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElementsUISessionDataManager get() {
    // The repository is fetched anew for each manager that is built.
    return newInstance(repositoryProvider.get());
  }

  public static ElementsUISessionDataManager_Factory create(
      Provider<ExtraElementsRepository> repositoryProvider) {
    return new ElementsUISessionDataManager_Factory(repositoryProvider);
  }

  public static ElementsUISessionDataManager newInstance(ExtraElementsRepository repository) {
    return new ElementsUISessionDataManager(repository);
  }
}
