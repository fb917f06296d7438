/*
 * Creates AuthSessionManagerStartup.Init objects from the Application and an AuthSessionManager.
 * create keeps both providers, and get resolves them in that order and hands the pair through
 * newInstance to the Init constructor, with no caching in between.
 */
package mobi.garlavel.app.start.regular;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthSessionManagerStartup_Init_Factory implements Factory<AuthSessionManagerStartup.Init> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthSessionManager> managerProvider;

  public AuthSessionManagerStartup_Init_Factory(Provider<Application> applicationProvider,
      Provider<AuthSessionManager> managerProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AuthSessionManagerStartup.Init get() {
    // The Application is fetched before the manager; if the application provider throws, the
    // manager provider is not called and no Init is built.
    return newInstance(applicationProvider.get(), managerProvider.get());
  }

  // Each call returns a separate factory around the same two providers.
  public static AuthSessionManagerStartup_Init_Factory create(
      Provider<Application> applicationProvider, Provider<AuthSessionManager> managerProvider) {
    return new AuthSessionManagerStartup_Init_Factory(applicationProvider, managerProvider);
  }

  public static AuthSessionManagerStartup.Init newInstance(Application application,
      AuthSessionManager manager) {
    return new AuthSessionManagerStartup.Init(application, manager);
  }
}
