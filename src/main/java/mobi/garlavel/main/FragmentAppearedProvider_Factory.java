/*
 * Hands out new FragmentAppearedProvider objects, which need no dependencies. create() returns one
 * shared factory held in a nested class, and that static field is initialised once, on first use,
 * when the class is loaded.
 */
package mobi.garlavel.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FragmentAppearedProvider_Factory implements Factory<FragmentAppearedProvider> {
  @Override
  public FragmentAppearedProvider get() {
    return newInstance();
  }

  public static FragmentAppearedProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentAppearedProvider newInstance() {
    return new FragmentAppearedProvider();
  }

  private static final class InstanceHolder {
    private static final FragmentAppearedProvider_Factory INSTANCE = new FragmentAppearedProvider_Factory();
  }
}
