/*
 * Builds the UserSmiledManager through the module's provideUserSmiledManager. It passes a
 * GarlaVelAppExperimentsHelper plus deferred access to a UserSmiledSessionManager and a
 * FakeUserSmiledManager. Only the experiments helper is created up front; the two managers stay
 * unbuilt until the module calls get on their Lazy, so one the module never asks for is never
 * constructed by this factory. Singleton scope is recorded as metadata only, and get itself caches
 * nothing.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.items.elements.smile.FakeUserSmiledManager;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledManager;
import mobi.garlavel.gallery.items.elements.smile.UserSmiledSessionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideUserSmiledManagerFactory implements Factory<UserSmiledManager> {
  private final AppModule module;

  private final Provider<UserSmiledSessionManager> sessionManagerProvider;

  private final Provider<FakeUserSmiledManager> fakeManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AppModule_ProvideUserSmiledManagerFactory(AppModule module,
      Provider<UserSmiledSessionManager> sessionManagerProvider,
      Provider<FakeUserSmiledManager> fakeManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.fakeManagerProvider = fakeManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public UserSmiledManager get() {
    // Wrapping with DoubleCheck.lazy does not touch the providers, so during this call only
    // experimentsHelperProvider is queried. Each of the two Lazy wrappers calls its provider at
    // most once, on first use, then returns that same instance on later gets.
    return provideUserSmiledManager(module, DoubleCheck.lazy(sessionManagerProvider), DoubleCheck.lazy(fakeManagerProvider), experimentsHelperProvider.get());
  }

  public static AppModule_ProvideUserSmiledManagerFactory create(AppModule module,
      Provider<UserSmiledSessionManager> sessionManagerProvider,
      Provider<FakeUserSmiledManager> fakeManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AppModule_ProvideUserSmiledManagerFactory(module, sessionManagerProvider, fakeManagerProvider, experimentsHelperProvider);
  }

  public static UserSmiledManager provideUserSmiledManager(AppModule instance,
      Lazy<UserSmiledSessionManager> sessionManager, Lazy<FakeUserSmiledManager> fakeManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSmiledManager(sessionManager, fakeManager, experimentsHelper));
  }
}
