/*
 * Sets the three injected fields of a LoadingPremiumProfileFragment from Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then calls each provider's
 * get() and passes the value to the matching static inject method, which assigns it straight to
 * the fragment's field. A component that already holds the values can call the static methods on
 * their own, without building this injector.
 */
package mobi.garlavel.boost.ui.loading.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.loading.controller.LoadingPremiumProfileController;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@QualifierMetadata
@DaggerGenerated
public final class LoadingPremiumProfileFragment_MembersInjector implements MembersInjector<LoadingPremiumProfileFragment> {
  /**
   * Supplies the value for the fragment's controller field; get() is called again on every
   * injectMembers call, so whether fragments share one controller depends on this provider
   */
  private final Provider<LoadingPremiumProfileController> controllerProvider;

  private final Provider<PremiumProfileCoordinator> coordinatorProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider;

  public LoadingPremiumProfileFragment_MembersInjector(Provider<LoadingPremiumProfileController> controllerProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider) {
    this.controllerProvider = controllerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.coroutinesDispatchersProviderProvider = coroutinesDispatchersProviderProvider;
  }

  public static MembersInjector<LoadingPremiumProfileFragment> create(
      Provider<LoadingPremiumProfileController> controllerProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProviderProvider) {
    return new LoadingPremiumProfileFragment_MembersInjector(controllerProvider, coordinatorProvider,
        coroutinesDispatchersProviderProvider);
  }

  @Override
  public void injectMembers(LoadingPremiumProfileFragment instance) {
    // Fields are filled in a fixed order: controller, coordinator, then dispatchers; if a provider
    // throws, injection stops and the later fields stay unset
    injectController(instance, controllerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectCoroutinesDispatchersProvider(instance, coroutinesDispatchersProviderProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment.controller")
  public static void injectController(LoadingPremiumProfileFragment instance,
      LoadingPremiumProfileController controller) {
    // Because this class assigns the field directly, the fragment's field cannot be private; the
    // value is written without a null check
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment.coordinator")
  public static void injectCoordinator(LoadingPremiumProfileFragment instance,
      PremiumProfileCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment.coroutinesDispatchersProvider")
  public static void injectCoroutinesDispatchersProvider(LoadingPremiumProfileFragment instance,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    instance.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }
}
