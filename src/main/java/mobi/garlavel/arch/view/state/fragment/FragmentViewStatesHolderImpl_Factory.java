/*
 * Dagger factory for FragmentViewStatesHolderImpl, which needs no dependencies. The fragment scope
 * is recorded as metadata only; get() constructs a new holder each time, and create() returns a
 * single lazily initialized factory.
 */
package mobi.garlavel.arch.view.state.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewStatesHolderImpl_Factory implements Factory<FragmentViewStatesHolderImpl> {
  @Override
  public FragmentViewStatesHolderImpl get() {
    return newInstance();
  }

  public static FragmentViewStatesHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentViewStatesHolderImpl newInstance() {
    return new FragmentViewStatesHolderImpl();
  }

  /**
   * Loaded on the first create() call, which makes the one shared factory.
   */
  private static final class InstanceHolder {
    static final FragmentViewStatesHolderImpl_Factory INSTANCE = new FragmentViewStatesHolderImpl_Factory();
  }
}
