/*
 * Fills FcmService's pushNotificationHandler and pushRegisterManager fields with Lazy handles
 * rather than finished objects. injectMembers wraps each stored provider with DoubleCheck.lazy and
 * passes the result to a static setter for that field, so neither dependency is created while the
 * service is injected. Each one is built on the first get() of its handle, and that same value is
 * returned on later calls.
 */
package mobi.garlavel.google.gcm;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.PushNotificationHandler;
import mobi.garlavel.push.register.PushRegisterManager;

@DaggerGenerated
@QualifierMetadata
public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<PushNotificationHandler> pushNotificationHandlerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  public FcmService_MembersInjector(
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider) {
    this.pushNotificationHandlerProvider = pushNotificationHandlerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
  }

  public static MembersInjector<FcmService> create(
      Provider<PushNotificationHandler> pushNotificationHandlerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider) {
    return new FcmService_MembersInjector(pushNotificationHandlerProvider, pushRegisterManagerProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // A fresh Lazy is made on every injectMembers call, so memoization holds per injected service,
    // not across services. The two calls are independent and their order does not matter.
    injectPushNotificationHandler(instance, DoubleCheck.lazy(pushNotificationHandlerProvider));
    injectPushRegisterManager(instance, DoubleCheck.lazy(pushRegisterManagerProvider));
  }

  @InjectedFieldSignature("mobi.garlavel.google.gcm.FcmService.pushNotificationHandler")
  public static void injectPushNotificationHandler(FcmService instance,
      Lazy<PushNotificationHandler> pushNotificationHandler) {
    instance.pushNotificationHandler = pushNotificationHandler;
  }

  @InjectedFieldSignature("mobi.garlavel.google.gcm.FcmService.pushRegisterManager")
  public static void injectPushRegisterManager(FcmService instance,
      Lazy<PushRegisterManager> pushRegisterManager) {
    instance.pushRegisterManager = pushRegisterManager;
  }
}
