/*
 * Fills the two Lazy fields of LoadThumbNotificationService after the instance exists, rather than
 * through a constructor. injectMembers wraps the controller provider and the displayer provider
 * each in DoubleCheck.lazy and assigns them through the static inject methods. Neither dependency
 * is resolved at injection time; the service resolves each one on the first get() of its field.
 */
package mobi.garlavel.notifications.handlers.thumb;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.displayers.NotificationDisplayer;

@QualifierMetadata
@DaggerGenerated
public final class LoadThumbNotificationService_MembersInjector implements MembersInjector<LoadThumbNotificationService> {
  private final Provider<LoadThumbNotificationController> controllerProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  public LoadThumbNotificationService_MembersInjector(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    this.controllerProvider = controllerProvider;
    this.displayerProvider = displayerProvider;
  }

  public static MembersInjector<LoadThumbNotificationService> create(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    return new LoadThumbNotificationService_MembersInjector(controllerProvider, displayerProvider);
  }

  @Override
  public void injectMembers(LoadThumbNotificationService instance) {
    // Fresh Lazy wrappers are made per injectMembers call, so each service instance caches its own
    // controller and displayer once it first reads them.
    injectLoadThumbNotificationController(instance, DoubleCheck.lazy(controllerProvider));
    injectNotificationDisplayer(instance, DoubleCheck.lazy(displayerProvider));
  }

  /**
   * Writes the field directly, so loadThumbNotificationController must stay non-private in the
   * service class.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService.loadThumbNotificationController")
  public static void injectLoadThumbNotificationController(LoadThumbNotificationService instance,
      Lazy<LoadThumbNotificationController> loadThumbNotificationController) {
    instance.loadThumbNotificationController = loadThumbNotificationController;
  }

  /**
   * Same direct field write as above, here for notificationDisplayer.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService.notificationDisplayer")
  public static void injectNotificationDisplayer(LoadThumbNotificationService instance,
      Lazy<NotificationDisplayer> notificationDisplayer) {
    instance.notificationDisplayer = notificationDisplayer;
  }
}
