/*
 * Supplies RecycleViewProgressViewController instances, which need no dependencies, so one shared
 * factory object serves all callers.
 */
package mobi.garlavel.messenger.ui.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class RecycleViewProgressViewController_Factory implements Factory<RecycleViewProgressViewController> {
  @Override
  public RecycleViewProgressViewController get() {
    return newInstance();
  }

  /**
   * Returns the holder's single instance; get still builds a new controller each time.
   */
  public static RecycleViewProgressViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecycleViewProgressViewController newInstance() {
    return new RecycleViewProgressViewController();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final RecycleViewProgressViewController_Factory INSTANCE = new RecycleViewProgressViewController_Factory();
  }
}
