/*
 * Creates BanCommentViewModel objects, which need no inputs, through one shared, stateless factory
 * instance.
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
public final class BanCommentViewModel_Factory implements Factory<BanCommentViewModel> {
  @Override
  public BanCommentViewModel get() {
    // Each call builds a fresh view model; the ActivityScope metadata does not make this method
    // cache one.
    return newInstance();
  }

  public static BanCommentViewModel_Factory create() {
    return BanCommentViewModelHolder.INSTANCE;
  }

  public static BanCommentViewModel newInstance() {
    return new BanCommentViewModel();
  }

  // The holder delays creating INSTANCE until the first create() call, and class loading makes
  // that step thread-safe.
  private static final class BanCommentViewModelHolder {
    private static final BanCommentViewModel_Factory INSTANCE = new BanCommentViewModel_Factory();
  }
}
