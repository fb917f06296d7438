/*
 * Dagger factory for MenuCacheRepository. Each get call builds a new repository, and the single
 * shared instance comes from the Singleton scope wrapper.
 */
package mobi.garlavel.gallery.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuCacheRepository_Factory implements Factory<MenuCacheRepository> {
  @Override
  public MenuCacheRepository get() {
    return newInstance();
  }

  public static MenuCacheRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuCacheRepository newInstance() {
    return new MenuCacheRepository();
  }

  // The factory holds no state, so one shared instance is created lazily on the first create call.
  private static final class InstanceHolder {
    private static final MenuCacheRepository_Factory INSTANCE = new MenuCacheRepository_Factory();
  }
}
