/*
 * Builds BillingFragmentPresenter instances for Dagger from two Providers, one per constructor
 * argument. The component calls create once to wrap the providers, then calls get whenever it
 * needs a presenter. get pulls a value from each provider and passes both to newInstance, which
 * calls the presenter's constructor. The scope metadata records FragmentScope; reuse of a
 * presenter within that scope is handled by the component, not by this class.
 */
package mobi.garlavel.inapp.billing_screen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppPurchaseRepository;
import mobi.garlavel.inapp.nicks.UserColorRepository;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingFragmentPresenter_Factory implements Factory<BillingFragmentPresenter> {
  private final Provider<InAppPurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserColorRepository> userColorRepositoryProvider;

  public BillingFragmentPresenter_Factory(Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
      Provider<UserColorRepository> userColorRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userColorRepositoryProvider = userColorRepositoryProvider;
  }

  @Override
  public BillingFragmentPresenter get() {
    // Arguments must stay in constructor order: purchase repository first, then user color
    // repository.
    return newInstance(purchaseRepositoryProvider.get(), userColorRepositoryProvider.get());
  }

  public static BillingFragmentPresenter_Factory create(Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
      Provider<UserColorRepository> userColorRepositoryProvider) {
    return new BillingFragmentPresenter_Factory(purchaseRepositoryProvider, userColorRepositoryProvider);
  }

  public static BillingFragmentPresenter newInstance(InAppPurchaseRepository purchaseRepository,
      UserColorRepository userColorRepository) {
    return new BillingFragmentPresenter(purchaseRepository, userColorRepository);
  }
}
