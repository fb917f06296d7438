/*
 * Supplies PickImageResultManager objects, which need no dependencies. get() builds a fresh one on
 * every call, so the activity scope named in the metadata is not applied by this factory.
 */
package mobi.garlavel.profile.editor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PickImageResultManager_Factory implements Factory<PickImageResultManager> {
  @Override
  public PickImageResultManager get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily the first time InstanceHolder is loaded.
   */
  public static PickImageResultManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickImageResultManager newInstance() {
    return new PickImageResultManager();
  }

  private static final class InstanceHolder {
    static final PickImageResultManager_Factory INSTANCE = new PickImageResultManager_Factory();
  }
}
