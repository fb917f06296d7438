/*
 * Fills the injected fields of an existing NotificationWork: one field declared on
 * AppBandmasterNeededBaseWork and its own pushNotificationHandler. Both providers are resolved
 * inside injectMembers(), with no Lazy wrapping, so both objects exist as soon as injection
 * returns.
 */
package mobi.garlavel.debugpanel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationWork_MembersInjector implements MembersInjector<NotificationWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  public NotificationWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
  }

  public static MembersInjector<NotificationWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushNotificationHandler> pushNotificationHandlerProvider) {
    return new NotificationWork_MembersInjector(appInstallationManagerProvider, pushNotificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationWork instance) {
    // The base-class field is set first, through that class's static injector, and then this
    // class's own field. Each injection asks both providers again, so re-injecting fetches new
    // values.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectPushNotificationHandler(instance, pushNotificationHandlerProvider.get());
  }

  // Assigns the field directly, so pushNotificationHandler must stay non-private and visible to
  // this package.
  @InjectedFieldSignature("mobi.garlavel.debugpanel.NotificationWork.pushNotificationHandler")
  public static void injectPushNotificationHandler(NotificationWork instance,
      PushNotificationHandler pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }
}
