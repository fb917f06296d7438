/*
 * Dagger members injector for AttestationWork, which fills fields that the constructor does not
 * set. injectMembers first fills the inherited app installation manager through the base work's
 * injector, then assigns this class's own attestation manager, taking both values from providers
 * at injection time.
 */
package mobi.garlavel.attestation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AttestationWork_MembersInjector implements MembersInjector<AttestationWork> {
  /**
   * Supplies the field declared on the base work class, not on AttestationWork itself.
   */
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<AttestationManager> attestationManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AttestationWork_MembersInjector(Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AttestationManager> attestationManagerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.attestationManagerProvider = attestationManagerProvider;
  }

  public static MembersInjector<AttestationWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AttestationManager> attestationManagerProvider) {
    return new AttestationWork_MembersInjector(appInstallationManagerProvider, attestationManagerProvider);
  }

  /**
   * Fields stay unset until this runs, so code in the work object that reads them must run after
   * injection. The inherited field is filled before the subclass field.
   */
  @Override
  public void injectMembers(AttestationWork instance) {
    // Delegates to the base class injector so the base field is set the same way as in any other
    // work subclass.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectAttestationManager(instance, attestationManagerProvider.get());
  }

  /**
   * The direct field write from this same-package class means attestationManager cannot be
   * private; the annotation names the field for Dagger.
   */
  @InjectedFieldSignature("mobi.garlavel.attestation.AttestationWork.attestationManager")
  public static void injectAttestationManager(AttestationWork instance,
      AttestationManager attestationManager) {
    instance.attestationManager = attestationManager;
  }
}
