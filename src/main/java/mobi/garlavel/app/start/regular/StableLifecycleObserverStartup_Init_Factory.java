/*
 * Creates StableLifecycleObserverStartup.Init from an ApplicationController and an
 * AppServiceLocator. Both arrive as providers through the constructor or create() and stay
 * unresolved while the factory is idle. get() reads them, controller first, and passes the pair to
 * newInstance() and on to the Init constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.ApplicationController;
import mobi.garlavel.di.service.AppServiceLocator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StableLifecycleObserverStartup_Init_Factory implements Factory<StableLifecycleObserverStartup.Init> {
  private final Provider<ApplicationController> applicationControllerProvider;

  /**
   * Second of the two dependencies, so it is requested only after the controller provider has
   * returned.
   */
  private final Provider<AppServiceLocator> appServiceLocatorProvider;

  public StableLifecycleObserverStartup_Init_Factory(
      Provider<ApplicationController> applicationControllerProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider) {
    this.applicationControllerProvider = applicationControllerProvider;
    this.appServiceLocatorProvider = appServiceLocatorProvider;
  }

  @Override
  public StableLifecycleObserverStartup.Init get() {
    return newInstance(applicationControllerProvider.get(), appServiceLocatorProvider.get());
  }

  public static StableLifecycleObserverStartup_Init_Factory create(
      Provider<ApplicationController> applicationControllerProvider,
      Provider<AppServiceLocator> appServiceLocatorProvider) {
    return new StableLifecycleObserverStartup_Init_Factory(applicationControllerProvider, appServiceLocatorProvider);
  }

  /**
   * Parameter order mirrors the Init constructor, controller then locator; swapping them would not
   * compile because the types differ.
   */
  public static StableLifecycleObserverStartup.Init newInstance(
      ApplicationController applicationController, AppServiceLocator appServiceLocator) {
    return new StableLifecycleObserverStartup.Init(applicationController, appServiceLocator);
  }
}
