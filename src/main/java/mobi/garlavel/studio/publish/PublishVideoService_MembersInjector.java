/*
 * Fills the five dependency fields of an already constructed PublishVideoService, using the same
 * set of dependencies as the gif service injector. Each stored provider is asked for a value
 * inside injectMembers, and the value is passed to a static setter that assigns the field
 * directly. Values are not checked, so a null from a provider ends up in the field.
 */
package mobi.garlavel.studio.publish;

import android.app.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;

@QualifierMetadata
@DaggerGenerated
public final class PublishVideoService_MembersInjector implements MembersInjector<PublishVideoService> {
  /**
   * Only providers are stored, so each injection run fetches fresh values. Whether those are
   * shared objects is up to each provider.
   */
  private final Provider<PushNotificationHandler> mPushNotificationHandlerProvider;

  private final Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<PrivacyController> mPrivacyControllerProvider;

  private final Provider<PublicationManager> mPublicationManagerProvider;

  /**
   * Stores the providers without resolving them. Resolution waits until injectMembers.
   */
  public PublishVideoService_MembersInjector(
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider) {
    this.mPushNotificationHandlerProvider = mPushNotificationHandlerProvider;
    this.mNotificationChannelCreatorProvider = mNotificationChannelCreatorProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mPrivacyControllerProvider = mPrivacyControllerProvider;
    this.mPublicationManagerProvider = mPublicationManagerProvider;
  }

  /**
   * Each call returns a new injector, seen by callers only as a MembersInjector.
   */
  public static MembersInjector<PublishVideoService> create(
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider) {
    return new PublishVideoService_MembersInjector(mPushNotificationHandlerProvider, mNotificationChannelCreatorProvider, mNotificationManagerProvider, mPrivacyControllerProvider, mPublicationManagerProvider);
  }

  /**
   * The five fields are set in the listed order, each provider being asked immediately before its
   * assignment. If a get() throws, the fields already written stay set and the rest are not
   * touched. Repeated calls replace every field with newly fetched values.
   */
  @Override
  public void injectMembers(PublishVideoService instance) {
    injectMPushNotificationHandler(instance, mPushNotificationHandlerProvider.get());
    injectMNotificationChannelCreator(instance, mNotificationChannelCreatorProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMPrivacyController(instance, mPrivacyControllerProvider.get());
    injectMPublicationManager(instance, mPublicationManagerProvider.get());
  }

  /**
   * Direct field assignment requires the service field to be non-private and reachable from this
   * package. Renaming or hiding the field breaks this setter. The annotation records the target
   * field's full name.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mPushNotificationHandler")
  public static void injectMPushNotificationHandler(PublishVideoService instance,
      PushNotificationHandler mPushNotificationHandler) {
    instance.mPushNotificationHandler = mPushNotificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mNotificationChannelCreator")
  public static void injectMNotificationChannelCreator(PublishVideoService instance,
      NotificationChannelCreator mNotificationChannelCreator) {
    instance.mNotificationChannelCreator = mNotificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mNotificationManager")
  public static void injectMNotificationManager(PublishVideoService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mPrivacyController")
  public static void injectMPrivacyController(PublishVideoService instance,
      PrivacyController mPrivacyController) {
    instance.mPrivacyController = mPrivacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishVideoService.mPublicationManager")
  public static void injectMPublicationManager(PublishVideoService instance,
      PublicationManager mPublicationManager) {
    instance.mPublicationManager = mPublicationManager;
  }
}
