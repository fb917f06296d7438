/*
 * Fills the four injectable fields of an existing UnreadContentWork object: the installation
 * manager, the content-id sender, the unsent-id storage and the content-id storage. The providers
 * are kept from construction, and each injectMembers call reads each of them once. The
 * installation manager goes through the shared base-type helper in
 * AppBandmasterNeededBaseWork_MembersInjector. The three remaining fields are assigned by the
 * static methods in this class, each of which writes one field and can be called on its own.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSender;
import mobi.garlavel.gallery.unreadprogress.repository.ContentIdsStorage;
import mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

/**
 * {@link MembersInjector} implementation for {@link UnreadContentWork}.
 */
@DaggerGenerated
@QualifierMetadata
public final class UnreadContentWork_MembersInjector implements MembersInjector<UnreadContentWork> {
  /**
   * The four providers are final and set only in the constructor, so the injector's dependency
   * sources never change after creation.
   */
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<ContentIdsSender> contentIdsSenderProvider;

  private final Provider<UnsentIdsStorage> unsentIdsStorageProvider;

  private final Provider<ContentIdsStorage> contentIdsStorageProvider;

  /**
   * The constructor only stores the providers; it does not call get on any of them.
   */
  public UnreadContentWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<ContentIdsSender> contentIdsSenderProvider,
      Provider<UnsentIdsStorage> unsentIdsStorageProvider,
      Provider<ContentIdsStorage> contentIdsStorageProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.contentIdsSenderProvider = contentIdsSenderProvider;
    this.unsentIdsStorageProvider = unsentIdsStorageProvider;
    this.contentIdsStorageProvider = contentIdsStorageProvider;
  }

  /**
   * The provider arguments are forwarded by position, so their order must match the constructor's
   * parameters.
   */
  public static MembersInjector<UnreadContentWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<ContentIdsSender> contentIdsSenderProvider,
      Provider<UnsentIdsStorage> unsentIdsStorageProvider,
      Provider<ContentIdsStorage> contentIdsStorageProvider) {
    return new UnreadContentWork_MembersInjector(appInstallationManagerProvider, contentIdsSenderProvider, unsentIdsStorageProvider, contentIdsStorageProvider);
  }

  @Override
  public void injectMembers(UnreadContentWork instance) {
    // Writes go in a fixed order: base type, sender, unsent storage, content storage. Each is a
    // plain assignment, so none depends on another having been set. If a provider throws, the
    // fields already written keep their values.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectContentIdsSender(instance, contentIdsSenderProvider.get());
    injectUnsentIdsStorage(instance, unsentIdsStorageProvider.get());
    injectContentIdsStorage(instance, contentIdsStorageProvider.get());
  }

  /**
   * The annotation records the qualified name of the sender field being assigned.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.UnreadContentWork.contentIdsSender")
  public static void injectContentIdsSender(UnreadContentWork instance,
      ContentIdsSender contentIdsSender) {
    instance.contentIdsSender = contentIdsSender;
  }

  /**
   * The storage reference is stored directly, with no null check or copy.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.UnreadContentWork.unsentIdsStorage")
  public static void injectUnsentIdsStorage(UnreadContentWork instance,
      UnsentIdsStorage unsentIdsStorage) {
    instance.unsentIdsStorage = unsentIdsStorage;
  }

  /**
   * Like the other setters, this assigns the field directly, so the field must be visible from
   * this package.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.UnreadContentWork.contentIdsStorage")
  public static void injectContentIdsStorage(UnreadContentWork instance,
      ContentIdsStorage contentIdsStorage) {
    instance.contentIdsStorage = contentIdsStorage;
  }
}
