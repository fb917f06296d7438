/*
 * Fills the dependency fields of a PublishGifCaptionService from five providers. The providers are
 * handed in once, through create or the constructor, and kept. Each injectMembers call then asks
 * every provider for a value and writes it into the matching field through the static inject
 * helpers, in a fixed order: push handler, channel creator, notification manager, privacy
 * controller, publication manager. Each static helper can also be called on its own to set a
 * single field.
 */
package mobi.garlavel.studio.publish;

import android.app.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.notifications.channels.NotificationChannelCreator;
import mobi.garlavel.privacy.PrivacyController;

public final class PublishGifCaptionService_MembersInjector implements MembersInjector<PublishGifCaptionService> {
    /**
     * One provider per injected field. The fields are final, so the set of sources is fixed for
     * the injector's lifetime, and whether get hands out a new or a shared instance depends on the
     * provider itself.
     */
    public final Provider<PushNotificationHandler> pushNotificationHandlerProvider;
    public final Provider<NotificationChannelCreator> notificationChannelCreatorProvider;
    public final Provider<NotificationManager> notificationManagerProvider;
    public final Provider<PrivacyController> privacyControllerProvider;
    public final Provider<PublicationManager> publicationManagerProvider;

    public PublishGifCaptionService_MembersInjector(Provider<PushNotificationHandler> pushNotificationHandlerProvider, Provider<NotificationChannelCreator> notificationChannelCreatorProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PrivacyController> privacyControllerProvider, Provider<PublicationManager> publicationManagerProvider) {
        this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
        this.notificationChannelCreatorProvider = notificationChannelCreatorProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.privacyControllerProvider = privacyControllerProvider;
        this.publicationManagerProvider = publicationManagerProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the instance typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<PublishGifCaptionService> create(Provider<PushNotificationHandler> pushNotificationHandlerProvider, Provider<NotificationChannelCreator> notificationChannelCreatorProvider, Provider<NotificationManager> notificationManagerProvider, Provider<PrivacyController> privacyControllerProvider, Provider<PublicationManager> publicationManagerProvider) {
        return new PublishGifCaptionService_MembersInjector(pushNotificationHandlerProvider, notificationChannelCreatorProvider, notificationManagerProvider, privacyControllerProvider, publicationManagerProvider);
    }

    @Override
    public void injectMembers(PublishGifCaptionService instance) {
        // Every provider is queried again on each call. The assignments run one after another, so
        // a provider that throws leaves the fields after it unset.
        injectMPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
        injectMNotificationChannelCreator(instance, notificationChannelCreatorProvider.get());
        injectMNotificationManager(instance, notificationManagerProvider.get());
        injectMPrivacyController(instance, privacyControllerProvider.get());
        injectMPublicationManager(instance, publicationManagerProvider.get());
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifCaptionService.mPushNotificationHandler")
    public static void injectMPushNotificationHandler(PublishGifCaptionService instance, PushNotificationHandler mPushNotificationHandler) {
        // Plain field write with no null check, so a null from the provider is stored as it is.
        instance.pushNotificationHandler = mPushNotificationHandler;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifCaptionService.mNotificationChannelCreator")
    public static void injectMNotificationChannelCreator(PublishGifCaptionService instance, NotificationChannelCreator mNotificationChannelCreator) {
        instance.notificationChannelCreator = mNotificationChannelCreator;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifCaptionService.mNotificationManager")
    public static void injectMNotificationManager(PublishGifCaptionService instance, NotificationManager mNotificationManager) {
        instance.notificationManager = mNotificationManager;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifCaptionService.mPrivacyController")
    public static void injectMPrivacyController(PublishGifCaptionService instance, PrivacyController mPrivacyController) {
        instance.privacyController = mPrivacyController;
    }

    @InjectedFieldSignature("mobi.garlavel.studio.publish.PublishGifCaptionService.mPublicationManager")
    public static void injectMPublicationManager(PublishGifCaptionService instance, PublicationManager mPublicationManager) {
        // Like the other helpers, this overwrites whatever the field already held, so a second
        // injectMembers call replaces all five references.
        instance.publicationManager = mPublicationManager;
    }
}
