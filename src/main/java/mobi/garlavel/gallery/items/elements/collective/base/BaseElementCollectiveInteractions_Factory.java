/*
 * Produces BaseElementCollectiveInteractions objects for Dagger, each built around the Activity
 * that the stored provider returns when get() is called. create and the public constructor are
 * interchangeable ways to wrap that provider.
 */
package mobi.garlavel.gallery.items.elements.collective.base;

import android.app.Activity;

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
public final class BaseElementCollectiveInteractions_Factory implements Factory<BaseElementCollectiveInteractions> {
  private final Provider<Activity> activityProvider;

  @Override
  public BaseElementCollectiveInteractions get() {
    // The Activity is looked up per call, so two get() calls can wrap different Activity objects
    // if the provider's answer changes between them.
    return newInstance(activityProvider.get());
  }

  public BaseElementCollectiveInteractions_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static BaseElementCollectiveInteractions_Factory create(Provider<Activity> activityProvider) {
    return new BaseElementCollectiveInteractions_Factory(activityProvider);
  }

  public static BaseElementCollectiveInteractions newInstance(Activity activity) {
    return new BaseElementCollectiveInteractions(activity);
  }
}
