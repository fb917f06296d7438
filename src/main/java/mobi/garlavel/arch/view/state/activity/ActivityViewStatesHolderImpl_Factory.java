/*
 * Dagger factory for ActivityViewStatesHolderImpl, which needs no dependencies. The activity scope
 * is only recorded as metadata; get() itself builds a new holder each call, and create() returns
 * one lazily initialized shared factory.
 */
package mobi.garlavel.arch.view.state.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityViewStatesHolderImpl_Factory implements Factory<ActivityViewStatesHolderImpl> {
  @Override
  public ActivityViewStatesHolderImpl get() {
    return newInstance();
  }

  public static ActivityViewStatesHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityViewStatesHolderImpl newInstance() {
    return new ActivityViewStatesHolderImpl();
  }

  /**
   * The JVM builds INSTANCE the first time create() loads this class, so no locking is needed.
   */
  private static final class InstanceHolder {
    static final ActivityViewStatesHolderImpl_Factory INSTANCE = new ActivityViewStatesHolderImpl_Factory();
  }
}
