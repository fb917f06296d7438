/*
 * Builds StrikeUserPresenter objects from an Activity, a lazily resolved REST interface and a Gson
 * instance. get wraps the REST Provider in DoubleCheck.lazy, so the interface is fetched only when
 * first requested and is then reused by that presenter. newInstance turns the Lazy and the Gson
 * into the function-style suppliers that the presenter constructor takes.
 */
package mobi.garlavel.bans.moderator;

import android.app.Activity;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.ban.StrikeUserPresenter;

import mobi.garlavel.rest.retrofit.Retrofit;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BanUserViewController_Factory implements Factory<StrikeUserPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<Retrofit.FunRestInterface> restInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public BanUserViewController_Factory(Provider<Activity> activityProvider,
      Provider<Retrofit.FunRestInterface> restInterfaceProvider, Provider<Gson> gsonProvider) {
    this.activityProvider = activityProvider;
    this.restInterfaceProvider = restInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StrikeUserPresenter get() {
    // The Activity and Gson are resolved right away, and only the REST interface is deferred. Each
    // get creates its own lazy wrapper, so each presenter memoizes separately.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(restInterfaceProvider), gsonProvider.get());
  }

  public static BanUserViewController_Factory create(Provider<Activity> activityProvider,
      Provider<Retrofit.FunRestInterface> restInterfaceProvider, Provider<Gson> gsonProvider) {
    return new BanUserViewController_Factory(activityProvider, restInterfaceProvider, gsonProvider);
  }

  public static StrikeUserPresenter newInstance(Activity activity,
      Lazy<Retrofit.FunRestInterface> restInterface, Gson gson) {
    // The lambda always returns the single Gson captured here. restInterface::get goes through the
    // Lazy, which caches its first result.
    return new StrikeUserPresenter(activity, restInterface::get, () -> gson);
  }
}
