/*
 * Injects the controller and displayer fields of LoadThumbNotificationWork after construction.
 * Unlike the service injector alongside it, injectMembers resolves both providers at once and
 * stores plain objects, not Lazy wrappers. The values are obtained at injection time and assigned
 * through the static inject methods.
 */
package mobi.garlavel.notifications.handlers.thumb;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.notifications.displayers.NotificationDisplayer;

@QualifierMetadata
@DaggerGenerated
public final class LoadThumbNotificationWork_MembersInjector implements MembersInjector<LoadThumbNotificationWork> {
  private final Provider<LoadThumbNotificationController> controllerProvider;

  private final Provider<NotificationDisplayer> displayerProvider;

  public LoadThumbNotificationWork_MembersInjector(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    this.controllerProvider = controllerProvider;
    this.displayerProvider = displayerProvider;
  }

  public static MembersInjector<LoadThumbNotificationWork> create(
      Provider<LoadThumbNotificationController> controllerProvider,
      Provider<NotificationDisplayer> displayerProvider) {
    return new LoadThumbNotificationWork_MembersInjector(controllerProvider, displayerProvider);
  }

  @Override
  public void injectMembers(LoadThumbNotificationWork instance) {
    // Calling get() here means any failure while obtaining the controller or displayer surfaces
    // during injection, before the work's own code reads the fields. The controller is resolved
    // first, then the displayer.
    injectLoadThumbNotificationController(instance, controllerProvider.get());
    injectNotificationDisplayer(instance, displayerProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private in LoadThumbNotificationWork.
   */
  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork.loadThumbNotificationController")
  public static void injectLoadThumbNotificationController(LoadThumbNotificationWork instance,
      LoadThumbNotificationController loadThumbNotificationController) {
    instance.loadThumbNotificationController = loadThumbNotificationController;
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork.notificationDisplayer")
  public static void injectNotificationDisplayer(LoadThumbNotificationWork instance,
      NotificationDisplayer notificationDisplayer) {
    instance.notificationDisplayer = notificationDisplayer;
  }
}
