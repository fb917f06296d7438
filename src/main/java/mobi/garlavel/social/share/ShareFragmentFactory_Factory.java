/*
 * Supplies ShareFragmentFactory instances for injection. It has no dependencies, so create() hands
 * out one shared factory object, while get() and newInstance() build a new ShareFragmentFactory on
 * each call.
 */
package mobi.garlavel.social.share;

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
public final class ShareFragmentFactory_Factory implements Factory<ShareFragmentFactory> {
  @Override
  public ShareFragmentFactory get() {
    return newInstance();
  }

  public static ShareFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareFragmentFactory newInstance() {
    return new ShareFragmentFactory();
  }

  // The holder class delays creating INSTANCE until create() first touches it, and JVM class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    private static final ShareFragmentFactory_Factory INSTANCE = new ShareFragmentFactory_Factory();
  }
}
