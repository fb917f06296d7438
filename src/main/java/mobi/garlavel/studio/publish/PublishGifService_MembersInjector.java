/*
 * Fills the five dependency fields of a PublishGifService that has already been constructed
 * elsewhere. Each field has its own provider. injectMembers asks each provider for a value and
 * hands it to a matching static setter, which writes the field directly. The static setters can
 * also be called one at a time without an injector. No value is checked, so whatever a provider
 * returns, null included, is stored as is.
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
public final class PublishGifService_MembersInjector implements MembersInjector<PublishGifService> {
  /**
   * The providers are kept rather than their values, so every injectMembers call fetches again.
   * Whether the same instances come back each time depends on each provider.
   */
  private final Provider<PushNotificationHandler> mPushNotificationHandlerProvider;

  private final Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<PrivacyController> mPrivacyControllerProvider;

  private final Provider<PublicationManager> mPublicationManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public PublishGifService_MembersInjector(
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
   * Returns a new injector on each call, typed as the MembersInjector interface so callers need
   * not know this class.
   */
  public static MembersInjector<PublishGifService> create(
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider) {
    return new PublishGifService_MembersInjector(mPushNotificationHandlerProvider, mNotificationChannelCreatorProvider, mNotificationManagerProvider, mPrivacyControllerProvider, mPublicationManagerProvider);
  }

  /**
   * Fields are written in the order listed, and each provider is asked just before its own field
   * is set. If one get() throws, the fields before it stay set and the ones after keep their
   * earlier values.
   */
  @Override
  public void injectMembers(PublishGifService instance) {
    injectMPushNotificationHandler(instance, mPushNotificationHandlerProvider.get());
    injectMNotificationChannelCreator(instance, mNotificationChannelCreatorProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMPrivacyController(instance, mPrivacyControllerProvider.get());
    injectMPublicationManager(instance, mPublicationManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private and visible from this package.
   * Making it private or moving the service to another package breaks this setter and the four
   * below. The annotation records which field is the target.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifService.mPushNotificationHandler")
  public static void injectMPushNotificationHandler(PublishGifService instance,
      PushNotificationHandler mPushNotificationHandler) {
    instance.mPushNotificationHandler = mPushNotificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifService.mNotificationChannelCreator")
  public static void injectMNotificationChannelCreator(PublishGifService instance,
      NotificationChannelCreator mNotificationChannelCreator) {
    instance.mNotificationChannelCreator = mNotificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifService.mNotificationManager")
  public static void injectMNotificationManager(PublishGifService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifService.mPrivacyController")
  public static void injectMPrivacyController(PublishGifService instance,
      PrivacyController mPrivacyController) {
    instance.mPrivacyController = mPrivacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifService.mPublicationManager")
  public static void injectMPublicationManager(PublishGifService instance,
      PublicationManager mPublicationManager) {
    instance.mPublicationManager = mPublicationManager;
  }
}
