/*
 * Assembles a ProtectiveInteractor from five collaborators: the protective media service, the app
 * installation manager, the installation repository, the auth session manager and
 * DigestAlgorithms. Each collaborator comes from its own provider held in a final field. get
 * resolves the providers in that order before calling newInstance. The constructor, create and
 * newInstance all list the five in the same order, and newInstance passes them straight through,
 * so that order must match the ProtectiveInteractor constructor.
 */
package mobi.garlavel.ads.antifraud.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.antifraud.DigestAlgorithms;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.installation.InstallationRepository;
import mobi.garlavel.rest.protective.ProtectiveMediaServiceInterface;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
public final class ProtectiveInteractor_Factory implements Factory<ProtectiveInteractor> {
  private final Provider<ProtectiveMediaServiceInterface> protectiveServiceProvider;

  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<DigestAlgorithms> digestAlgorithmsProvider;

  public ProtectiveInteractor_Factory(
      Provider<ProtectiveMediaServiceInterface> protectiveServiceProvider,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<DigestAlgorithms> digestAlgorithmsProvider) {
    this.protectiveServiceProvider = protectiveServiceProvider;
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.digestAlgorithmsProvider = digestAlgorithmsProvider;
  }

  @Override
  public ProtectiveInteractor get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If a
    // provider throws, the later providers are never asked and no interactor is built.
    return newInstance(protectiveServiceProvider.get(), appInstallationManagerProvider.get(), installationRepositoryProvider.get(), authSessionManagerProvider.get(), digestAlgorithmsProvider.get());
  }

  public static ProtectiveInteractor_Factory create(
      Provider<ProtectiveMediaServiceInterface> protectiveServiceProvider,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AuthSessionManager> authSessionManagerProvider, Provider<DigestAlgorithms> digestAlgorithmsProvider) {
    return new ProtectiveInteractor_Factory(protectiveServiceProvider, appInstallationManagerProvider, installationRepositoryProvider, authSessionManagerProvider, digestAlgorithmsProvider);
  }

  /**
   * Takes dependencies that are already built, so an interactor can be constructed without
   * providers. This method adds no null checks of its own.
   */
  public static ProtectiveInteractor newInstance(ProtectiveMediaServiceInterface protectiveService,
      AppInstallationManager appInstallationManager, InstallationRepository installationRepository,
      AuthSessionManager authSessionManager, DigestAlgorithms digestAlgorithms) {
    return new ProtectiveInteractor(protectiveService, appInstallationManager, installationRepository, authSessionManager, digestAlgorithms);
  }
}
