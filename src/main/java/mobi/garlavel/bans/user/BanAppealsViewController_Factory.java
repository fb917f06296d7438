/*
 * Creates BanAppealsViewController instances from an Activity, a BanUpdateHelper and a
 * SnackHelper, taking each fresh from its provider on every get(). The factory keeps no
 * controller, so every call builds a separate one.
 */
package mobi.garlavel.bans.user;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.SnackHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanAppealsViewController_Factory implements Factory<BanAppealsViewController> {
  private final Provider<Activity> activityProvider;

  private final Provider<BanUpdateHelper> banUpdateHelperProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  public BanAppealsViewController_Factory(Provider<Activity> activityProvider,
      Provider<BanUpdateHelper> banUpdateHelperProvider, Provider<SnackHelper> snackHelperProvider) {
    this.activityProvider = activityProvider;
    this.banUpdateHelperProvider = banUpdateHelperProvider;
    this.snackHelperProvider = snackHelperProvider;
  }

  @Override
  public BanAppealsViewController get() {
    // Providers are read in parameter order: activity, update helper, then snack helper. A
    // provider that throws stops the build before the ones after it are asked.
    return newInstance(activityProvider.get(), banUpdateHelperProvider.get(), snackHelperProvider.get());
  }

  public static BanAppealsViewController_Factory create(Provider<Activity> activityProvider,
      Provider<BanUpdateHelper> banUpdateHelperProvider, Provider<SnackHelper> snackHelperProvider) {
    return new BanAppealsViewController_Factory(activityProvider, banUpdateHelperProvider, snackHelperProvider);
  }

  // This method is static and holds no state, so a controller can be built from objects already in
  // hand without any providers.
  public static BanAppealsViewController newInstance(Activity activity,
      BanUpdateHelper banUpdateHelper, SnackHelper snackHelper) {
    return new BanAppealsViewController(activity, banUpdateHelper, snackHelper);
  }
}
