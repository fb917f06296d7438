/*
 * Produces the InAppInviteNotificationsController for the activity scope. The module receives a
 * NewChatCriterion resolved at once and the real controller wrapped as a Lazy, so it can choose
 * whether the concrete controller is ever built. The static provide method checks the module's
 * result for null.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController;
import mobi.garlavel.messenger2.notifications.inapp.RealInAppInviteNotificationsController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatsActivityModule_ProvideInviteNotificationControllerFactory implements Factory<InAppInviteNotificationsController> {
  private final ChatsActivityModule module;

  private final Provider<NewChatCriterion> criterionProvider;

  // This is read only through DoubleCheck.lazy, so nothing is built from it while get() runs.
  private final Provider<RealInAppInviteNotificationsController> controllerProvider;

  public ChatsActivityModule_ProvideInviteNotificationControllerFactory(
      ChatsActivityModule module, Provider<NewChatCriterion> criterionProvider,
      Provider<RealInAppInviteNotificationsController> controllerProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InAppInviteNotificationsController get() {
    // DoubleCheck.lazy wraps controllerProvider in a Lazy that builds on its first get() and
    // returns that same instance afterwards. Separate calls to this get() can receive separate
    // wrappers, so caching across calls depends on how controllerProvider itself is bound.
    return provideInviteNotificationController(module, criterionProvider.get(), DoubleCheck.lazy(controllerProvider));
  }

  public static ChatsActivityModule_ProvideInviteNotificationControllerFactory create(
      ChatsActivityModule module, Provider<NewChatCriterion> criterionProvider,
      Provider<RealInAppInviteNotificationsController> controllerProvider) {
    return new ChatsActivityModule_ProvideInviteNotificationControllerFactory(module, criterionProvider, controllerProvider);
  }

  public static InAppInviteNotificationsController provideInviteNotificationController(
      ChatsActivityModule module, NewChatCriterion criterion,
      Lazy<RealInAppInviteNotificationsController> controller) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideInviteNotificationController(criterion, controller));
  }
}
