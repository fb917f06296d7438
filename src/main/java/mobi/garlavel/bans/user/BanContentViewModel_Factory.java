/*
 * Creates BanContentViewModel objects, which take no arguments, through a single shared factory
 * that holds no state.
 */
package mobi.garlavel.bans.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanContentViewModel_Factory implements Factory<BanContentViewModel> {
  @Override
  public BanContentViewModel get() {
    // Returns a new view model every time; nothing here enforces the ActivityScope recorded above.
    return newInstance();
  }

  public static BanContentViewModel_Factory create() {
    return BanContentViewModelHolder.INSTANCE;
  }

  public static BanContentViewModel newInstance() {
    return new BanContentViewModel();
  }

  // The instance is built when the holder class is first loaded, which happens on the first
  // create() call and is thread-safe.
  private static final class BanContentViewModelHolder {
    private static final BanContentViewModel_Factory INSTANCE = new BanContentViewModel_Factory();
  }
}
