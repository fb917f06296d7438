/*
 * Builds BanAppealsViewModel instances, each wrapping an AppealsLoader taken from the provider at
 * build time. The ActivityScope metadata records the intended scope, but get() itself creates a
 * new view model on every call.
 */
package mobi.garlavel.bans.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanAppealsViewModel_Factory implements Factory<BanAppealsViewModel> {
  private final Provider<AppealsLoader> appealsLoaderProvider;

  public BanAppealsViewModel_Factory(Provider<AppealsLoader> appealsLoaderProvider) {
    this.appealsLoaderProvider = appealsLoaderProvider;
  }

  @Override
  public BanAppealsViewModel get() {
    // A new AppealsLoader is requested for each view model. Two view models share a loader only if
    // the provider returns the same object.
    return newInstance(appealsLoaderProvider.get());
  }

  public static BanAppealsViewModel_Factory create(Provider<AppealsLoader> appealsLoaderProvider) {
    return new BanAppealsViewModel_Factory(appealsLoaderProvider);
  }

  public static BanAppealsViewModel newInstance(AppealsLoader appealsLoader) {
    return new BanAppealsViewModel(appealsLoader);
  }
}
