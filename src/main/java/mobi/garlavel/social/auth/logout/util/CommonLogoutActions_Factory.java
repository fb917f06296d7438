/*
 * Builds CommonLogoutActions from four provided dependencies: a Context, a Gson instance, the
 * AuthSessionManager and an OAuth request object. get resolves all four in constructor order and
 * hands them to newInstance. create is the static way to build the factory from the four
 * providers.
 */
package mobi.garlavel.social.auth.logout.util;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Singleton appears here only as metadata. get itself creates a fresh CommonLogoutActions on each
 * call, so any single-instance reuse has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonLogoutActions_Factory implements Factory<CommonLogoutActions> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider;

  public CommonLogoutActions_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.garlaVelOAuthRequestProvider = garlaVelOAuthRequestProvider;
  }

  @Override
  public CommonLogoutActions get() {
    // The providers are called left to right. If one throws, the later ones are never asked and no
    // CommonLogoutActions is made.
    return newInstance(contextProvider.get(), gsonProvider.get(), authSessionManagerProvider.get(), garlaVelOAuthRequestProvider.get());
  }

  public static CommonLogoutActions_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelOAuthRequest> garlaVelOAuthRequestProvider) {
    return new CommonLogoutActions_Factory(contextProvider, gsonProvider, authSessionManagerProvider, garlaVelOAuthRequestProvider);
  }

  /**
   * Lets callers build the object from ready values without going through any Provider.
   */
  public static CommonLogoutActions newInstance(Context context, Gson gson,
      AuthSessionManager authSessionManager, GarlaVelOAuthRequest garlaVelOAuthRequest) {
    return new CommonLogoutActions(context, gson, authSessionManager, garlaVelOAuthRequest);
  }
}
