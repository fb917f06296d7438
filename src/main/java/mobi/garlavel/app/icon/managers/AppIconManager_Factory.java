/*
 * Wraps an Android Context in a new AppIconManager on each get(). The binding is unscoped and the
 * context is read from its provider on every call, so the manager receives whichever Context that
 * binding supplies. AppIconOnBoardingManager_Factory takes this type through its managerProvider.
 */
package mobi.garlavel.app.icon.managers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppIconManager_Factory implements Factory<AppIconManager> {
  private final Provider<Context> contextProvider;

  public AppIconManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppIconManager get() {
    return newInstance(contextProvider.get());
  }

  public static AppIconManager_Factory create(Provider<Context> contextProvider) {
    return new AppIconManager_Factory(contextProvider);
  }

  public static AppIconManager newInstance(Context context) {
    return new AppIconManager(context);
  }
}
