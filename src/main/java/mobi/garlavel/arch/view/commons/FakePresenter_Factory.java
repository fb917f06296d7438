/*
 * Dagger factory for FakePresenter, which needs no dependencies. create() shares one lazily built
 * factory, and each get() returns a new presenter because no scope is recorded.
 */
package mobi.garlavel.arch.view.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FakePresenter_Factory implements Factory<FakePresenter> {
  @Override
  public FakePresenter get() {
    return newInstance();
  }

  public static FakePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FakePresenter newInstance() {
    return new FakePresenter();
  }

  /**
   * Initialized on the first create() call, so at most one factory object ever exists.
   */
  private static final class InstanceHolder {
    static final FakePresenter_Factory INSTANCE = new FakePresenter_Factory();
  }
}
