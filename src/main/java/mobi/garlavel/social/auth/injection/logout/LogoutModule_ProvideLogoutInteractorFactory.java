/*
 * Supplies an ILogoutInteractor by resolving an Activity, the CommonLogoutActions and a
 * PlayServicesAvailabilityController from their providers and passing them to
 * LogoutModule.provideLogoutInteractor. The factory holds only the module and three providers and
 * caches nothing. Every get() therefore asks each provider again and calls the module method
 * again. Any reuse of instances comes from whoever wraps this factory.
 */
package mobi.garlavel.social.auth.injection.logout;

import android.app.Activity;

import co.milavia.auth.logout.ILogoutInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.logout.util.CommonLogoutActions;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutModule_ProvideLogoutInteractorFactory implements Factory<ILogoutInteractor> {
  private final LogoutModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<CommonLogoutActions> actionsProvider;

  private final Provider<PlayServicesAvailabilityController> controllerProvider;

  public LogoutModule_ProvideLogoutInteractorFactory(LogoutModule module,
      Provider<Activity> activityProvider, Provider<CommonLogoutActions> actionsProvider,
      Provider<PlayServicesAvailabilityController> controllerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.actionsProvider = actionsProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ILogoutInteractor get() {
    // Java evaluates the arguments left to right, so the activity is resolved first. If one
    // provider throws, the providers after it are never asked.
    return provideLogoutInteractor(module, activityProvider.get(), actionsProvider.get(), controllerProvider.get());
  }

  public static LogoutModule_ProvideLogoutInteractorFactory create(LogoutModule module,
      Provider<Activity> activityProvider, Provider<CommonLogoutActions> actionsProvider,
      Provider<PlayServicesAvailabilityController> controllerProvider) {
    return new LogoutModule_ProvideLogoutInteractorFactory(module, activityProvider, actionsProvider, controllerProvider);
  }

  public static ILogoutInteractor provideLogoutInteractor(LogoutModule instance,
      Activity activity, CommonLogoutActions actions, PlayServicesAvailabilityController controller) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // interactor handed to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutInteractor(activity, actions, controller));
  }
}
