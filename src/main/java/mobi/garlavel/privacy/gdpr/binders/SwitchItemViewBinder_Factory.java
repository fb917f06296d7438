/*
 * Produces SwitchItemViewBinder for Dagger, pairing an IabGdprViewModel with a
 * PrivacyAnalyticsTracker. Providers are stored at construction and resolved only when get() runs,
 * once per binder created. The static newInstance() builds a binder directly from already-resolved
 * objects.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class SwitchItemViewBinder_Factory implements Factory<SwitchItemViewBinder> {
    private final Provider<IabGdprViewModel> modelProvider;
    private final Provider<PrivacyAnalyticsTracker> trackerProvider;

    public SwitchItemViewBinder_Factory(Provider<IabGdprViewModel> provider, Provider<PrivacyAnalyticsTracker> provider2) {
        this.modelProvider = provider;
        this.trackerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SwitchItemViewBinder get() {
        // Each call yields a new binder. The view model and tracker it gets are whatever the
        // providers return at that moment.
        return new SwitchItemViewBinder(this.modelProvider.get(), this.trackerProvider.get());
    }

    public static SwitchItemViewBinder newInstance(IabGdprViewModel iabGdprViewModel, PrivacyAnalyticsTracker privacyAnalyticsTracker) {
        return new SwitchItemViewBinder(iabGdprViewModel, privacyAnalyticsTracker);
    }

    public static SwitchItemViewBinder_Factory create(Provider<IabGdprViewModel> provider, Provider<PrivacyAnalyticsTracker> provider2) {
        return new SwitchItemViewBinder_Factory(provider, provider2);
    }
}
