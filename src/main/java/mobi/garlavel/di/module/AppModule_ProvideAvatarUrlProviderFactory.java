/*
 * Builds the AvatarUrlProvider from an AuthSessionManager and a StoreSafeModeCriterion through
 * AppModule.provideAvatarUrlProvider. get() resolves both dependencies in that order and hands
 * them to the static helper. The helper throws a NullPointerException if the module returns null.
 * The class holds no state beyond the module and the two providers.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAvatarUrlProviderFactory implements Factory<AvatarUrlProvider> {
  private final AppModule module;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * Kept as a Provider so the criterion is built lazily, on the first get() call, and not when the
   * factory is created.
   */
  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  public AppModule_ProvideAvatarUrlProviderFactory(AppModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.module = module;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public AvatarUrlProvider get() {
    // The session manager is fetched before the criterion. Both are requested again on every call,
    // and nothing from an earlier call is reused.
    return provideAvatarUrlProvider(module, authSessionManagerProvider.get(), storeSafeModeCriterionProvider.get());
  }

  public static AppModule_ProvideAvatarUrlProviderFactory create(AppModule module,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new AppModule_ProvideAvatarUrlProviderFactory(module, authSessionManagerProvider, storeSafeModeCriterionProvider);
  }

  /**
   * Tests or other callers can pass ready instances here directly; the result must still be
   * non-null.
   */
  public static AvatarUrlProvider provideAvatarUrlProvider(AppModule instance,
      AuthSessionManager authSessionManager, StoreSafeModeCriterion storeSafeModeCriterion) {
    return Preconditions.checkNotNullFromProvides(instance.provideAvatarUrlProvider(authSessionManager, storeSafeModeCriterion));
  }
}
