/*
 * Builds OwnProfileRepository objects for Dagger from one SnackHelper provider. The constructor
 * and create() only store that provider. Each get() call asks the provider for a SnackHelper and
 * passes it to newInstance, which always calls the constructor, so every call returns a new
 * repository.
 */
package mobi.garlavel.profile.settings.vanilla.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.SnackHelper;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OwnProfileRepository_Factory implements Factory<OwnProfileRepository> {
  private final Provider<SnackHelper> snackHelperProvider;

  public OwnProfileRepository_Factory(Provider<SnackHelper> snackHelperProvider) {
    this.snackHelperProvider = snackHelperProvider;
  }

  @Override
  public OwnProfileRepository get() {
    // The SnackHelper is resolved here rather than when the factory is built, so the repository
    // gets whatever the binding supplies at the moment get() runs.
    return newInstance(snackHelperProvider.get());
  }

  public static OwnProfileRepository_Factory create(Provider<SnackHelper> snackHelperProvider) {
    return new OwnProfileRepository_Factory(snackHelperProvider);
  }

  public static OwnProfileRepository newInstance(SnackHelper snackHelper) {
    return new OwnProfileRepository(snackHelper);
  }
}
