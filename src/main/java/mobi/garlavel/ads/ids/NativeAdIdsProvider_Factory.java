/*
 * Builds NativeAdIdsProvider instances for Dagger from six dependencies. The factory stores one
 * Provider per constructor parameter. Each get() call asks every provider for its value and passes
 * them, in constructor order, to newInstance. create() and the public constructor are two equal
 * ways to wire the factory, and newInstance lets code that already holds the six objects build a
 * provider without any Providers.
 */
package mobi.garlavel.ads.ids;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.onboarding_ads_exp.NativeIdsOnboardingExpHelper;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.ads.DebugMopubManager;
import mobi.garlavel.gallery.GalleryFragment;

public final class NativeAdIdsProvider_Factory implements Factory<NativeAdIdsProvider> {
    /**
     * Providers are stored rather than their values, so no dependency is resolved until get()
     * runs. The six fields line up by position with the NativeAdIdsProvider constructor's
     * parameters.
     */
    public final Provider<Context> contextProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;
    public final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;
    public final Provider<DebugMopubManager> debugMopubManagerProvider;
    public final Provider<NativeIdsOnboardingExpHelper> onboardingExpHelperProvider;
    public final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

    public NativeAdIdsProvider_Factory(Provider<Context> contextProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<BiddingExperimentHelper> biddingExperimentHelperProvider, Provider<DebugMopubManager> debugMopubManagerProvider, Provider<NativeIdsOnboardingExpHelper> onboardingExpHelperProvider, Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
        this.contextProvider = contextProvider;
        this.galleryFragmentProvider = galleryFragmentProvider;
        this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
        this.debugMopubManagerProvider = debugMopubManagerProvider;
        this.onboardingExpHelperProvider = onboardingExpHelperProvider;
        this.debugPanelCriterionProvider = debugPanelCriterionProvider;
    }

    public static NativeAdIdsProvider_Factory create(Provider<Context> contextProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<BiddingExperimentHelper> biddingExperimentHelperProvider, Provider<DebugMopubManager> debugMopubManagerProvider, Provider<NativeIdsOnboardingExpHelper> onboardingExpHelperProvider, Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
        return new NativeAdIdsProvider_Factory(contextProvider, galleryFragmentProvider, biddingExperimentHelperProvider, debugMopubManagerProvider, onboardingExpHelperProvider, debugPanelCriterionProvider);
    }
    /**
     * Builds a NativeAdIdsProvider straight from dependencies that are already resolved. The
     * arguments go through unchanged and no null checks are made.
     */
    public static NativeAdIdsProvider newInstance(Context context, GalleryFragment galleryFragment, BiddingExperimentHelper biddingExperimentHelper, DebugMopubManager debugMopubManager, NativeIdsOnboardingExpHelper onboardingExpHelper, DebugPanelCriterion debugPanelCriterion) {
        return new NativeAdIdsProvider(context, galleryFragment, biddingExperimentHelper, debugMopubManager, onboardingExpHelper, debugPanelCriterion);
    }

    @Override
    public NativeAdIdsProvider get() {
        // Resolves all six providers in field order, then constructs a new NativeAdIdsProvider.
        // The factory itself never returns a shared instance, so any reuse must come from a
        // wrapper around it. If one provider's get() throws, no provider object is built.
        return newInstance(contextProvider.get(), galleryFragmentProvider.get(), biddingExperimentHelperProvider.get(), debugMopubManagerProvider.get(), onboardingExpHelperProvider.get(), debugPanelCriterionProvider.get());
    }
}
