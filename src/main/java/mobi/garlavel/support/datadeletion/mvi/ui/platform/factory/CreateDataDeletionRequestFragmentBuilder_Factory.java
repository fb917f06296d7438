/*
 * Builds CreateDataDeletionRequestFragmentBuilder objects from a Provider of
 * DataDeletionDependencies. A caller makes the factory once through create, then calls get
 * whenever it needs a builder. Each get reads the dependencies from the provider at that moment
 * and passes them to newInstance, which constructs a new builder every time. Code that already
 * holds the dependencies can call newInstance directly.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.support.datadeletion.mvi.di.DataDeletionDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDataDeletionRequestFragmentBuilder_Factory implements Factory<CreateDataDeletionRequestFragmentBuilder> {
  // The Provider is kept instead of a resolved value, so get asks it for dependencies on every
  // call rather than once at construction.
  private final Provider<DataDeletionDependencies> dependenciesProvider;

  public CreateDataDeletionRequestFragmentBuilder_Factory(
      Provider<DataDeletionDependencies> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public CreateDataDeletionRequestFragmentBuilder get() {
    return newInstance(dependenciesProvider.get());
  }

  // Returns a new factory on each call. This class holds no shared instance.
  public static CreateDataDeletionRequestFragmentBuilder_Factory create(
      Provider<DataDeletionDependencies> dependenciesProvider) {
    return new CreateDataDeletionRequestFragmentBuilder_Factory(dependenciesProvider);
  }

  public static CreateDataDeletionRequestFragmentBuilder newInstance(
      DataDeletionDependencies dependencies) {
    return new CreateDataDeletionRequestFragmentBuilder(dependencies);
  }
}
