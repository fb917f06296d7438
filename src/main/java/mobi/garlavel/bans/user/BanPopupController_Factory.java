/*
 * Builds BanPopupController instances from nine inputs: a REST interface, the AppCompatActivity, a
 * GalleryViewProvider, SnackHelper, BanUpdateHelper, Gson, AccountUpdater, AuthSessionManager and
 * the BanStore. All inputs except the REST interface are fetched eagerly from their providers on
 * each get(). The REST interface is wrapped in a Lazy, so it is resolved only when the controller
 * first asks for it. The ActivityScope and Named metadata record the intended lifetime and show
 * that one input is bound under a name.
 */
package mobi.garlavel.bans.user;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.bans.unification.BanStore;
import mobi.garlavel.gallery.GalleryViewProvider;
import mobi.garlavel.messenger.backend.account.AccountUpdater;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.SnackHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BanPopupController_Factory implements Factory<BanPopupController> {
  // Kept as a Provider rather than resolved at build time, so building a popup controller never
  // forces the REST interface to be created.
  private final Provider<Retrofit.FunRestInterface> funRestInterfaceProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<GalleryViewProvider> galleryViewProvider;

  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<BanUpdateHelper> banUpdateHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AccountUpdater> accountUpdaterProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  // BanErrorProcessor_Factory also takes a BanStore. The popup controller and the error processor
  // see the same store only if their providers return the same object.
  private final Provider<BanStore> banStoreProvider;

  public BanPopupController_Factory(Provider<Retrofit.FunRestInterface> funRestInterfaceProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GalleryViewProvider> galleryViewProvider, Provider<SnackHelper> snackHelperProvider,
      Provider<BanUpdateHelper> banUpdateHelperProvider, Provider<Gson> gsonProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<BanStore> banStoreProvider) {
    this.funRestInterfaceProvider = funRestInterfaceProvider;
    this.activityProvider = activityProvider;
    this.galleryViewProvider = galleryViewProvider;
    this.snackHelperProvider = snackHelperProvider;
    this.banUpdateHelperProvider = banUpdateHelperProvider;
    this.gsonProvider = gsonProvider;
    this.accountUpdaterProvider = accountUpdaterProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.banStoreProvider = banStoreProvider;
  }

  @Override
  public BanPopupController get() {
    // Eight providers are queried here in field order. funRestInterfaceProvider is only wrapped:
    // its Lazy calls get() at most once, on first use, and keeps that result for this controller.
    return newInstance(DoubleCheck.lazy(funRestInterfaceProvider), activityProvider.get(), galleryViewProvider.get(), snackHelperProvider.get(), banUpdateHelperProvider.get(), gsonProvider.get(), accountUpdaterProvider.get(), authSessionManagerProvider.get(), banStoreProvider.get());
  }

  public static BanPopupController_Factory create(
      Provider<Retrofit.FunRestInterface> funRestInterfaceProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<GalleryViewProvider> galleryViewProvider, Provider<SnackHelper> snackHelperProvider,
      Provider<BanUpdateHelper> banUpdateHelperProvider, Provider<Gson> gsonProvider,
      Provider<AccountUpdater> accountUpdaterProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<BanStore> banStoreProvider) {
    return new BanPopupController_Factory(funRestInterfaceProvider, activityProvider, galleryViewProvider, snackHelperProvider, banUpdateHelperProvider, gsonProvider, accountUpdaterProvider, authSessionManagerProvider, banStoreProvider);
  }

  // Takes the REST interface as a Lazy, so a caller building the controller by hand must wrap it
  // too, for example with DoubleCheck.lazy as get() does.
  public static BanPopupController newInstance(
      Lazy<Retrofit.FunRestInterface> funRestInterface, AppCompatActivity activity,
      GalleryViewProvider galleryView, SnackHelper snackHelper,
      BanUpdateHelper banUpdateHelper, Gson gson, AccountUpdater accountUpdater,
      AuthSessionManager authSessionManager, BanStore banStore) {
    return new BanPopupController(funRestInterface, activity, galleryView, snackHelper, banUpdateHelper, gson, accountUpdater, authSessionManager, banStore);
  }
}
