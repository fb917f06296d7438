/*
 * Produces MediaCacheSettingsProvider objects through its no-argument constructor. The factory
 * needs no dependencies, so create always returns one shared factory.
 */
package mobi.garlavel.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MediaCacheSettingsProvider_Factory implements Factory<MediaCacheSettingsProvider> {
  @Override
  public MediaCacheSettingsProvider get() {
    return newInstance();
  }

  public static MediaCacheSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaCacheSettingsProvider newInstance() {
    return new MediaCacheSettingsProvider();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MediaCacheSettingsProvider_Factory INSTANCE = new MediaCacheSettingsProvider_Factory();
  }
}
