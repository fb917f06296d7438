/*
 * Injects seven dependencies into fields of a SaveContentService instance that was created outside
 * this graph. injectMembers wraps each stored provider in a DoubleCheck lazy and assigns it
 * through a static per-field method, so no dependency is actually built during injection; each is
 * created on the first get() of its Lazy and reused after that. The static inject methods write
 * the service's fields directly, which requires those fields to be non-private.
 */
package mobi.garlavel.social.share.video.model.service;

import android.app.NotificationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import lifecycle2.ProcessLifecycleTracker;
import mobi.garlavel.notifications.SaveContentNotificationHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.social.share.video.model.ContentSaver;

@DaggerGenerated
@QualifierMetadata
public final class SaveContentService_MembersInjector implements MembersInjector<SaveContentService> {
  /**
   * Each provider field matches one Lazy field of SaveContentService; the provider is held as-is
   * and only wrapped at injection time.
   */
  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<ContentSavingManager> contentSavingManagerProvider;

  private final Provider<SaveContentNotificationHandler> notificationHandlerProvider;

  private final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ContentSaver> contentSaverProvider;

  /**
   * Provider for the field named uiLifecycleOwner, which is typed as ProcessLifecycleTracker.
   */
  private final Provider<ProcessLifecycleTracker> uiLifecycleOwnerProvider;

  public SaveContentService_MembersInjector(Provider<PrivacyController> privacyControllerProvider,
      Provider<ContentSavingManager> contentSavingManagerProvider,
      Provider<SaveContentNotificationHandler> notificationHandlerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ContentSaver> contentSaverProvider,
      Provider<ProcessLifecycleTracker> uiLifecycleOwnerProvider) {
    this.privacyControllerProvider = privacyControllerProvider;
    this.contentSavingManagerProvider = contentSavingManagerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.contentSaverProvider = contentSaverProvider;
    this.uiLifecycleOwnerProvider = uiLifecycleOwnerProvider;
  }

  @Override
  public void injectMembers(SaveContentService instance) {
    // New Lazy wrappers are made on every injectMembers call, so two service instances never share
    // a lazily created value through these wrappers; sharing happens only if the underlying
    // provider is itself scoped. DoubleCheck makes the first get() thread-safe and returns the
    // same object thereafter.
    injectPrivacyController(instance, DoubleCheck.lazy(privacyControllerProvider));
    // The order of these assignments has no effect on construction order, since nothing is
    // resolved here; the first get() on each field decides when its object is built.
    injectContentSavingManager(instance, DoubleCheck.lazy(contentSavingManagerProvider));
    injectNotificationHandler(instance, DoubleCheck.lazy(notificationHandlerProvider));
    injectNotificationChannelCreator(instance, DoubleCheck.lazy(notificationChannelCreatorProvider));
    injectNotificationManager(instance, DoubleCheck.lazy(notificationManagerProvider));
    injectContentSaver(instance, DoubleCheck.lazy(contentSaverProvider));
    injectUiLifecycleOwner(instance, DoubleCheck.lazy(uiLifecycleOwnerProvider));
  }

  /**
   * Parameters go to the constructor in the same order; all seven types differ, so a mismatch
   * would fail to compile. The return type is MembersInjector, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SaveContentService> create(
      Provider<PrivacyController> privacyControllerProvider,
      Provider<ContentSavingManager> contentSavingManagerProvider,
      Provider<SaveContentNotificationHandler> notificationHandlerProvider,
      Provider<NotificationChannelCreator> notificationChannelCreatorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ContentSaver> contentSaverProvider,
      Provider<ProcessLifecycleTracker> uiLifecycleOwnerProvider) {
    return new SaveContentService_MembersInjector(privacyControllerProvider, contentSavingManagerProvider, notificationHandlerProvider, notificationChannelCreatorProvider, notificationManagerProvider, contentSaverProvider, uiLifecycleOwnerProvider);
  }

  /**
   * Assigns the given Lazy as-is; the annotation records which field this writes. Callers may pass
   * any Lazy, not only a DoubleCheck one, for example a test double.
   */
  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.contentSaver")
  public static void injectContentSaver(SaveContentService instance,
      Lazy<ContentSaver> contentSaver) {
    instance.contentSaver = contentSaver;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.contentSavingManager")
  public static void injectContentSavingManager(SaveContentService instance,
      Lazy<ContentSavingManager> contentSavingManager) {
    instance.contentSavingManager = contentSavingManager;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.notificationChannelCreator")
  public static void injectNotificationChannelCreator(SaveContentService instance,
      Lazy<NotificationChannelCreator> notificationChannelCreator) {
    instance.notificationChannelCreator = notificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.notificationHandler")
  public static void injectNotificationHandler(SaveContentService instance,
      Lazy<SaveContentNotificationHandler> notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.notificationManager")
  public static void injectNotificationManager(SaveContentService instance,
      Lazy<NotificationManager> notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Every inject method overwrites its field unconditionally, so calling injectMembers twice
   * replaces all seven Lazy wrappers and drops any values they had cached.
   */
  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.privacyController")
  public static void injectPrivacyController(SaveContentService instance,
      Lazy<PrivacyController> privacyController) {
    instance.privacyController = privacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.social.share.video.model.service.SaveContentService.uiLifecycleOwner")
  public static void injectUiLifecycleOwner(SaveContentService instance,
      Lazy<ProcessLifecycleTracker> uiLifecycleOwner) {
    instance.uiLifecycleOwner = uiLifecycleOwner;
  }
}
