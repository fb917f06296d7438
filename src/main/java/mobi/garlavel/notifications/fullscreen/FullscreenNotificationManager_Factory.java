/*
 * Builds FullscreenNotificationManager objects from two providers. get() wraps each provider in a
 * DoubleCheck lazy holder and passes both to newInstance, which calls the constructor. Neither
 * ContentPendingIntentFactory nor ApplicationStateController is created along with the manager,
 * only on the manager's first get() of each.
 */
package mobi.garlavel.notifications.fullscreen;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.notifications.decorators.intent.content.factory.ContentPendingIntentFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FullscreenNotificationManager_Factory implements Factory<FullscreenNotificationManager> {
  private final Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider;

  private final Provider<ApplicationStateController> applicationStateControllerProvider;

  public FullscreenNotificationManager_Factory(
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider) {
    this.contentPendingIntentFactoryProvider = contentPendingIntentFactoryProvider;
    this.applicationStateControllerProvider = applicationStateControllerProvider;
  }

  @Override
  public FullscreenNotificationManager get() {
    // New wrappers are made on every get(), so each manager built here triggers its own provider
    // calls, though a scoped provider may still hand back the same object.
    return newInstance(DoubleCheck.lazy(contentPendingIntentFactoryProvider), DoubleCheck.lazy(applicationStateControllerProvider));
  }

  public static FullscreenNotificationManager_Factory create(
      Provider<ContentPendingIntentFactory> contentPendingIntentFactoryProvider,
      Provider<ApplicationStateController> applicationStateControllerProvider) {
    return new FullscreenNotificationManager_Factory(contentPendingIntentFactoryProvider, applicationStateControllerProvider);
  }

  /**
   * Expects Lazy arguments, so a caller holding plain objects must wrap them before calling.
   */
  public static FullscreenNotificationManager newInstance(
      Lazy<ContentPendingIntentFactory> contentPendingIntentFactory,
      Lazy<ApplicationStateController> applicationStateController) {
    return new FullscreenNotificationManager(contentPendingIntentFactory, applicationStateController);
  }
}
