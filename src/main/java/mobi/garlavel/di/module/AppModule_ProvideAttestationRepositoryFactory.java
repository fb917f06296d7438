/*
 * Builds the AttestationRepository binding by passing a PlayIntegrityRepository to
 * AppModule.provideAttestationRepository. get() fetches that dependency and delegates to the
 * static helper, which throws if the module returns null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.attestation.AttestationRepository;
import mobi.garlavel.attestation.PlayIntegrityRepository;

/**
 * The unqualified metadata makes this the only AttestationRepository binding, so every injection
 * of that type goes through this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAttestationRepositoryFactory implements Factory<AttestationRepository> {
  private final AppModule module;

  private final Provider<PlayIntegrityRepository> playIntegrityRepositoryProvider;

  public AppModule_ProvideAttestationRepositoryFactory(AppModule module,
      Provider<PlayIntegrityRepository> playIntegrityRepositoryProvider) {
    this.module = module;
    this.playIntegrityRepositoryProvider = playIntegrityRepositoryProvider;
  }

  @Override
  public AttestationRepository get() {
    // The PlayIntegrityRepository is resolved only when get() runs, so creating this factory does
    // not build it.
    return provideAttestationRepository(module, playIntegrityRepositoryProvider.get());
  }

  public static AppModule_ProvideAttestationRepositoryFactory create(AppModule module,
      Provider<PlayIntegrityRepository> playIntegrityRepositoryProvider) {
    return new AppModule_ProvideAttestationRepositoryFactory(module, playIntegrityRepositoryProvider);
  }

  /**
   * Whatever the module returns for the given repository is handed out unchanged once it passes
   * the null check.
   */
  public static AttestationRepository provideAttestationRepository(AppModule instance,
      PlayIntegrityRepository playIntegrityRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttestationRepository(playIntegrityRepository));
  }
}
