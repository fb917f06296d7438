/*
 * Supplies SwitchVendorHeaderViewBinder to Dagger from two providers, one for the IabGdprViewModel
 * and one for the PrivacyAnalyticsTracker. The constructor keeps the providers unresolved. get()
 * pulls a model and a tracker and builds a new binder each time, and newInstance() does the same
 * from values the caller passes in.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class SwitchVendorHeaderViewBinder_Factory implements Factory<SwitchVendorHeaderViewBinder> {
    private final Provider<IabGdprViewModel> modelProvider;
    private final Provider<PrivacyAnalyticsTracker> trackerProvider;

    public SwitchVendorHeaderViewBinder_Factory(Provider<IabGdprViewModel> provider, Provider<PrivacyAnalyticsTracker> provider2) {
        this.modelProvider = provider;
        this.trackerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SwitchVendorHeaderViewBinder get() {
        // Both dependencies are fetched afresh through their providers on each get(), model first,
        // then tracker.
        return new SwitchVendorHeaderViewBinder(this.modelProvider.get(), this.trackerProvider.get());
    }

    public static SwitchVendorHeaderViewBinder newInstance(IabGdprViewModel iabGdprViewModel, PrivacyAnalyticsTracker privacyAnalyticsTracker) {
        return new SwitchVendorHeaderViewBinder(iabGdprViewModel, privacyAnalyticsTracker);
    }

    public static SwitchVendorHeaderViewBinder_Factory create(Provider<IabGdprViewModel> provider, Provider<PrivacyAnalyticsTracker> provider2) {
        return new SwitchVendorHeaderViewBinder_Factory(provider, provider2);
    }
}
