/*
 * Supplies StorageInformationController objects to Dagger from two held providers, one for an
 * Android Context and one for a StorageLogsInfoOrmRepository. get resolves both and passes them to
 * the controller's constructor, context first and repository second. create takes the same two
 * providers in that order, and newInstance takes the two values already resolved.
 */
package mobi.garlavel.analytics.logs.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageInformationController_Factory implements Factory<StorageInformationController> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageLogsInfoOrmRepository> repositoryProvider;

  public StorageInformationController_Factory(Provider<Context> contextProvider,
      Provider<StorageLogsInfoOrmRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StorageInformationController get() {
    // Both providers are resolved on every call, context first. This method does not apply the
    // Singleton scope recorded on the class, so each call builds a new controller.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static StorageInformationController_Factory create(Provider<Context> contextProvider,
      Provider<StorageLogsInfoOrmRepository> repositoryProvider) {
    return new StorageInformationController_Factory(contextProvider, repositoryProvider);
  }

  public static StorageInformationController newInstance(Context context,
      StorageLogsInfoOrmRepository repository) {
    return new StorageInformationController(context, repository);
  }
}
