/*
 * Sets the two injectable fields of a FilteredOrdersFragment, its controller and its coroutine
 * dispatchers provider, from providers handed in at construction. The constructor and create only
 * store the providers. injectMembers pulls one value from each provider on every call and hands it
 * to the matching static setter, which writes straight into the fragment's field. The static
 * setters also let a component that already holds the values inject them without building this
 * object.
 */
package mobi.garlavel.wallet.ui.filteredorders.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.ui.filteredorders.controller.FilteredOrdersController;

@QualifierMetadata({})
@DaggerGenerated
public final class FilteredOrdersFragment_MembersInjector implements MembersInjector<FilteredOrdersFragment> {
  // Read once per injectMembers call, so whether fragments share a controller depends on the
  // provider passed in, not on this class.
  private final Provider<FilteredOrdersController> controllerProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public FilteredOrdersFragment_MembersInjector(
      Provider<FilteredOrdersController> controllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.controllerProvider = controllerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  public static MembersInjector<FilteredOrdersFragment> create(
      Provider<FilteredOrdersController> controllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new FilteredOrdersFragment_MembersInjector(controllerProvider, coroutinesDispatchersProvider);
  }

  @Override
  public void injectMembers(FilteredOrdersFragment instance) {
    // Both values are fetched at injection time, not at construction, so a provider that builds on
    // demand gives each injected fragment its own objects.
    injectController(instance, controllerProvider.get());
    injectCoroutinesDispatchersProvider(instance, coroutinesDispatchersProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment.controller")
  public static void injectController(FilteredOrdersFragment instance,
      FilteredOrdersController controller) {
    // Plain field write with no null check; a null controller reaches the fragment as is.
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.filteredorders.platform.FilteredOrdersFragment.coroutinesDispatchersProvider")
  public static void injectCoroutinesDispatchersProvider(FilteredOrdersFragment instance,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    instance.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }
}
