/*
 * Fills the seven dependency fields of an already constructed PublishService. Compared with the
 * gif and video services, it adds a profile update helper and the meme categories repository.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter, which writes the field with no null or type check beyond the compiler's. The setters are
 * public and static, so a single field can be set without building an injector.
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
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesRepository;

@QualifierMetadata
@DaggerGenerated
public final class PublishService_MembersInjector implements MembersInjector<PublishService> {
  /**
   * Providers are held, not resolved values. Each injectMembers call therefore asks every provider
   * again, and whether instances are shared depends on the providers.
   */
  private final Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider;

  private final Provider<PushNotificationHandler> mPushNotificationHandlerProvider;

  private final Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<PrivacyController> mPrivacyControllerProvider;

  private final Provider<PublicationManager> mPublicationManagerProvider;

  private final Provider<PublishMemeCategoriesRepository> mPublishMemeCategoriesRepositoryProvider;

  /**
   * The constructor only records the seven providers and resolves nothing. The parameter order
   * must match create() and the field list.
   */
  public PublishService_MembersInjector(
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider,
      Provider<PublishMemeCategoriesRepository> mPublishMemeCategoriesRepositoryProvider) {
    this.mProfileUpdateHelperProvider = mProfileUpdateHelperProvider;
    this.mPushNotificationHandlerProvider = mPushNotificationHandlerProvider;
    this.mNotificationChannelCreatorProvider = mNotificationChannelCreatorProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.mPrivacyControllerProvider = mPrivacyControllerProvider;
    this.mPublicationManagerProvider = mPublicationManagerProvider;
    this.mPublishMemeCategoriesRepositoryProvider = mPublishMemeCategoriesRepositoryProvider;
  }

  /**
   * Builds a fresh injector on each call and exposes it only through the MembersInjector
   * interface.
   */
  public static MembersInjector<PublishService> create(
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<PushNotificationHandler> mPushNotificationHandlerProvider,
      Provider<NotificationChannelCreator> mNotificationChannelCreatorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<PrivacyController> mPrivacyControllerProvider,
      Provider<PublicationManager> mPublicationManagerProvider,
      Provider<PublishMemeCategoriesRepository> mPublishMemeCategoriesRepositoryProvider) {
    return new PublishService_MembersInjector(mProfileUpdateHelperProvider, mPushNotificationHandlerProvider, mNotificationChannelCreatorProvider, mNotificationManagerProvider, mPrivacyControllerProvider, mPublicationManagerProvider, mPublishMemeCategoriesRepositoryProvider);
  }

  /**
   * Runs the seven setters in a fixed order, calling each provider just before its field is
   * written. A provider that throws stops the sequence: earlier fields remain assigned and later
   * ones are left untouched. Calling this twice on the same service overwrites every field with
   * newly fetched values.
   */
  @Override
  public void injectMembers(PublishService instance) {
    injectMProfileUpdateHelper(instance, mProfileUpdateHelperProvider.get());
    injectMPushNotificationHandler(instance, mPushNotificationHandlerProvider.get());
    injectMNotificationChannelCreator(instance, mNotificationChannelCreatorProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectMPrivacyController(instance, mPrivacyControllerProvider.get());
    injectMPublicationManager(instance, mPublicationManagerProvider.get());
    injectMPublishMemeCategoriesRepository(instance, mPublishMemeCategoriesRepositoryProvider.get());
  }

  /**
   * Writes straight into the service's field. This works only while the field is non-private and
   * the service stays in this package. The annotation names the field this setter targets.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(PublishService instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPushNotificationHandler")
  public static void injectMPushNotificationHandler(PublishService instance,
      PushNotificationHandler mPushNotificationHandler) {
    instance.mPushNotificationHandler = mPushNotificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mNotificationChannelCreator")
  public static void injectMNotificationChannelCreator(PublishService instance,
      NotificationChannelCreator mNotificationChannelCreator) {
    instance.mNotificationChannelCreator = mNotificationChannelCreator;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mNotificationManager")
  public static void injectMNotificationManager(PublishService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPrivacyController")
  public static void injectMPrivacyController(PublishService instance,
      PrivacyController mPrivacyController) {
    instance.mPrivacyController = mPrivacyController;
  }

  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPublicationManager")
  public static void injectMPublicationManager(PublishService instance,
      PublicationManager mPublicationManager) {
    instance.mPublicationManager = mPublicationManager;
  }

  /**
   * This field has no counterpart in the gif and video service injectors. The repository comes
   * from the categories package, and its provider is the one most recently passed to create().
   */
  @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishService.mPublishMemeCategoriesRepository")
  public static void injectMPublishMemeCategoriesRepository(PublishService instance,
      PublishMemeCategoriesRepository mPublishMemeCategoriesRepository) {
    instance.mPublishMemeCategoriesRepository = mPublishMemeCategoriesRepository;
  }
}
