/*
 * Hands out ShareToChatViewModel objects, which need no constructor arguments, so create() returns
 * one shared factory while get() still builds a new view model each time.
 */
package mobi.garlavel.messenger2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ShareToChatViewModel_Factory implements Factory<ShareToChatViewModel> {
  @Override
  public ShareToChatViewModel get() {
    return newInstance();
  }

  public static ShareToChatViewModel_Factory create() {
    return ShareToChatViewModelHolder.INSTANCE;
  }

  public static ShareToChatViewModel newInstance() {
    return new ShareToChatViewModel();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(), so the shared
   * factory is built lazily.
   */
  private static final class ShareToChatViewModelHolder {
    private static final ShareToChatViewModel_Factory INSTANCE = new ShareToChatViewModel_Factory();
  }
}
