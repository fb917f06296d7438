/*
 * Works the same way as the AuthResultManager factory: there are no dependencies, create() always
 * returns one shared factory, and every get() or newInstance call builds a new
 * SocialAuthErrorManager. ActivityScope is only recorded in the metadata; this class does no
 * caching.
 */
package mobi.garlavel.social.auth.home;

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
public final class SocialAuthErrorManager_Factory implements Factory<SocialAuthErrorManager> {
  @Override
  public SocialAuthErrorManager get() {
    return newInstance();
  }

  public static SocialAuthErrorManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialAuthErrorManager newInstance() {
    return new SocialAuthErrorManager();
  }

  // Initialised on the first create() call, so there is one factory per class loader and no
  // explicit locking is needed.
  private static final class InstanceHolder {
    private static final SocialAuthErrorManager_Factory INSTANCE = new SocialAuthErrorManager_Factory();
  }
}
