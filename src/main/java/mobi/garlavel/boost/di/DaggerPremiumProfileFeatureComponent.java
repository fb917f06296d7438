/*
 * Assembles the premium profile feature's object graph from a single
 * PremiumProfileFeatureDependencies holder. factory().create() rejects a null holder, and the
 * component constructor stores it and wires providers in initialize(). Most getters forward
 * straight to the holder and turn a null answer into a NullPointerException. The container-tag,
 * fragment-builder, screen, bundle and analytics getters read from DoubleCheck-wrapped providers
 * instead, so each returns the same object for the life of one component. Nothing is shared
 * between components: a second create() call builds a new set of cached providers.
 */
package mobi.garlavel.boost.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.boost.PremiumProfileFeatureDependencies;
import mobi.garlavel.boost.analytics.PremiumProfileAnalytics;
import mobi.garlavel.boost.analytics.PremiumProfileAnalyticsImpl;
import mobi.garlavel.boost.analytics.PremiumProfileAnalyticsImpl_Factory;
import mobi.garlavel.core.analytics.AnalyticsTracker;
import mobi.garlavel.core.auth.AuthManager;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.premium.shared.PremiumBundleProvider;
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider;
import mobi.garlavel.premium.shared.PremiumContainerTagProvider;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.premium.shared.PremiumProfileScreenProvider;
import mobi.garlavel.premium.shared.PremiumProfileUpdater;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPremiumProfileFeatureComponent {
  private DaggerPremiumProfileFeatureComponent() {
  }

  public static PremiumProfileFeatureComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PremiumProfileFeatureComponent.Factory {
    @Override
    public PremiumProfileFeatureComponent create(
        PremiumProfileFeatureDependencies premiumFeatureParams) {
      // Failing here on a null holder means the getters below can dereference premiumFeatureParams
      // without checking it.
      Preconditions.checkNotNull(premiumFeatureParams);
      return new PremiumProfileFeatureComponentImpl(premiumFeatureParams);
    }
  }

  private static final class PremiumProfileFeatureComponentImpl implements PremiumProfileFeatureComponent {
    /**
     * Kept so the pass-through getters can query the holder on every call; their results are not
     * cached.
     */
    private final PremiumProfileFeatureDependencies premiumFeatureParams;

    private final PremiumProfileFeatureComponentImpl premiumProfileFeatureComponentImpl = this;

    private Provider<PremiumContainerTagProvider> provideWalletTagProvider;

    private Provider<PremiumContainerFragmentBuilderProvider> provideWalletContainerFragmentBuilderProvider;

    private Provider<PremiumProfileScreenProvider> providePremiumProfileScreenProvider;

    private Provider<PremiumBundleProvider> providePremiumBundleProvider;

    /**
     * Unscoped: each get() asks the holder again for its tracker.
     */
    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<PremiumProfileAnalyticsImpl> premiumProfileAnalyticsImplProvider;

    /**
     * Caching view of the analytics factory, typed as the interface; this is the provider
     * getPremiumProfileAnalytics reads.
     */
    private Provider<PremiumProfileAnalytics> premiumProfileAnalyticsImplProvider2;

    private PremiumProfileFeatureComponentImpl(
        PremiumProfileFeatureDependencies premiumFeatureParamsParam) {
      this.premiumFeatureParams = premiumFeatureParamsParam;
      initialize(premiumFeatureParamsParam);
    }

    private void initialize(final PremiumProfileFeatureDependencies premiumFeatureParamsParam) {
      // DoubleCheck runs the module factory on the first get() and returns that same result
      // afterwards, giving one instance per component.
      this.provideWalletTagProvider = DoubleCheck.provider(PremiumFeatureModule_ProvideWalletTagProviderFactory.create());
      this.provideWalletContainerFragmentBuilderProvider = DoubleCheck.provider(PremiumFeatureModule_ProvideWalletContainerFragmentBuilderProviderFactory.create());
      this.providePremiumProfileScreenProvider = DoubleCheck.provider(PremiumFeatureModule_ProvidePremiumProfileScreenProviderFactory.create());
      this.providePremiumBundleProvider = DoubleCheck.provider(PremiumFeatureModule_ProvidePremiumBundleFactory.create());
      // Must be assigned before the next line, because the analytics factory captures this
      // provider reference when it is created; swapping the two would hand it null and fail on the
      // first analytics request.
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(premiumFeatureParamsParam);
      this.premiumProfileAnalyticsImplProvider = PremiumProfileAnalyticsImpl_Factory.create(analyticsTrackerProvider);
      // The raw cast lets a Provider of the implementation stand in as a Provider of the
      // PremiumProfileAnalytics interface. Wrapping it in DoubleCheck means the tracker is fetched
      // and the implementation built only once, on the first analytics request.
      this.premiumProfileAnalyticsImplProvider2 = DoubleCheck.provider((Provider) premiumProfileAnalyticsImplProvider);
    }

    @Override
    public ResourcesProvider getResourcesProvider() {
      // Not cached: every call asks the holder again, and a null answer throws
      // NullPointerException instead of passing null on to callers.
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getResourcesProvider());
    }

    @Override
    public AuthManager getAuthManager() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getAuthManager());
    }

    @Override
    public StoreFactory getStoreFactory() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getStoreFactory());
    }

    @Override
    public CoroutinesDispatchersProvider getCoroutinesDispatchersProvider() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getCoroutinesDispatchersProvider());
    }

    @Override
    public LegalData getLegalData() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getLegalData());
    }

    @Override
    public PremiumProfileUpdater getPremiumProfileUpdater() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getPremiumProfileUpdater());
    }

    @Override
    public PremiumProfileInAppRepository getPremiumProfileInAppRepository() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getPremiumProfileInAppRepository());
    }

    /**
     * A primitive boolean needs no null check, so the holder's value passes straight through.
     */
    @Override
    public boolean isStoreSafeModeEnabled() {
      return premiumFeatureParams.isStoreSafeModeEnabled();
    }

    @Override
    public boolean isWalletReviewEnabled() {
      return premiumFeatureParams.isWalletReviewEnabled();
    }

    @Override
    public Flow<UserPremiumStatus> getUserPremiumStatus() {
      return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getUserPremiumStatus());
    }

    @Override
    public PremiumContainerTagProvider getPremiumContainerTagProvider() {
      return provideWalletTagProvider.get();
    }

    @Override
    public PremiumContainerFragmentBuilderProvider getPremiumContainerFragmentBuilderProvider() {
      return provideWalletContainerFragmentBuilderProvider.get();
    }

    @Override
    public PremiumProfileScreenProvider getPremiumProfileScreenProvider() {
      return providePremiumProfileScreenProvider.get();
    }

    @Override
    public PremiumBundleProvider getPremiumBundleProvider() {
      return providePremiumBundleProvider.get();
    }

    @Override
    public PremiumProfileAnalytics getPremiumProfileAnalytics() {
      // Returns the same instance on every call to this component, because the provider is
      // DoubleCheck-wrapped.
      return premiumProfileAnalyticsImplProvider2.get();
    }

    /**
     * Adapts the holder's getAnalyticsTracker into a Provider so the analytics factory can take it
     * like any other dependency.
     */
    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final PremiumProfileFeatureDependencies premiumFeatureParams;

      AnalyticsTrackerProvider(PremiumProfileFeatureDependencies premiumFeatureParams) {
        this.premiumFeatureParams = premiumFeatureParams;
      }

      @Override
      public AnalyticsTracker get() {
        // Looked up at get() time rather than at component creation; a null tracker fails here
        // with NullPointerException.
        return Preconditions.checkNotNullFromComponent(premiumFeatureParams.getAnalyticsTracker());
      }
    }
  }
}
