/*
 * Dagger factory for CurrentMenuItemProvider, which has a no-argument constructor. Each get call
 * returns a new provider, and keeping one per activity is left to the ActivityScope wrapper.
 */
package mobi.garlavel.gallery.cache;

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
public final class CurrentMenuItemProvider_Factory implements Factory<CurrentMenuItemProvider> {
  @Override
  public CurrentMenuItemProvider get() {
    return newInstance();
  }

  public static CurrentMenuItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentMenuItemProvider newInstance() {
    return new CurrentMenuItemProvider();
  }

  private static final class InstanceHolder {
    /**
     * A single stateless factory is shared, created lazily on the first create call.
     */
    private static final CurrentMenuItemProvider_Factory INSTANCE = new CurrentMenuItemProvider_Factory();
  }
}
