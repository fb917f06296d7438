/*
 * Creates BanContentViewController instances from an Activity and a DefaultColorsArrayProvider,
 * fetching both from their providers on every get(). The factory holds only the two providers, so
 * every call builds a separate controller.
 */
package mobi.garlavel.bans.user;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.DefaultColorsArrayProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanContentViewController_Factory implements Factory<BanContentViewController> {
  private final Provider<Activity> activityProvider;

  // A Provider that supplies the DefaultColorsArrayProvider. Its get() runs once for each
  // controller built.
  private final Provider<DefaultColorsArrayProvider> colorsArrayProviderProvider;

  public BanContentViewController_Factory(Provider<Activity> activityProvider,
      Provider<DefaultColorsArrayProvider> colorsArrayProviderProvider) {
    this.activityProvider = activityProvider;
    this.colorsArrayProviderProvider = colorsArrayProviderProvider;
  }

  @Override
  public BanContentViewController get() {
    // The activity is fetched before the colours provider, and both go to the constructor in that
    // order.
    return newInstance(activityProvider.get(), colorsArrayProviderProvider.get());
  }

  public static BanContentViewController_Factory create(Provider<Activity> activityProvider,
      Provider<DefaultColorsArrayProvider> colorsArrayProviderProvider) {
    return new BanContentViewController_Factory(activityProvider, colorsArrayProviderProvider);
  }

  public static BanContentViewController newInstance(Activity activity,
      DefaultColorsArrayProvider colorsArrayProvider) {
    return new BanContentViewController(activity, colorsArrayProvider);
  }
}
