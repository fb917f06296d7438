/*
 * Builds NickInPushCriterion objects from a GarlaVelAppExperimentsHelper and an
 * AuthSessionManager, both pulled from providers when get() runs. The Singleton scope is only
 * recorded in the metadata. This factory constructs a new criterion on every get(), so a single
 * shared instance depends on caching applied around it.
 */
package mobi.garlavel.notifications.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NickInPushCriterion_Factory implements Factory<NickInPushCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  private final Provider<AuthSessionManager> authSessionProvider;

  public NickInPushCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<AuthSessionManager> authSessionProvider) {
    this.helperProvider = helperProvider;
    this.authSessionProvider = authSessionProvider;
  }

  @Override
  public NickInPushCriterion get() {
    // Both providers are queried on every call, the helper first and the session manager second,
    // matching the constructor's parameter order.
    return newInstance(helperProvider.get(), authSessionProvider.get());
  }

  public static NickInPushCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<AuthSessionManager> authSessionProvider) {
    return new NickInPushCriterion_Factory(helperProvider, authSessionProvider);
  }

  public static NickInPushCriterion newInstance(GarlaVelAppExperimentsHelper helper,
      AuthSessionManager authSessionManager) {
    // This path skips the providers entirely, so the caller decides where both arguments come from
    // and how long they live.
    return new NickInPushCriterion(helper, authSessionManager);
  }
}
