/*
 * Creates SwitchHeaderViewBinder for Dagger from an IabGdprViewModel provider and a
 * PrivacyAnalyticsTracker provider. Construction only stores the providers. get() resolves both on
 * every call and builds a new binder, while newInstance() serves callers that already have a model
 * and a tracker in hand.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class SwitchHeaderViewBinder_Factory implements Factory<SwitchHeaderViewBinder> {
    private final Provider<IabGdprViewModel> modelProvider;
    private final Provider<PrivacyAnalyticsTracker> trackerProvider;

    public SwitchHeaderViewBinder_Factory(Provider<IabGdprViewModel> provider, Provider<PrivacyAnalyticsTracker> provider2) {
        this.modelProvider = provider;
        this.trackerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SwitchHeaderViewBinder get() {
        // The model is resolved before the tracker, matching the binder constructor's order of
        // view model first, tracker second.
        return new SwitchHeaderViewBinder(this.modelProvider.get(), this.trackerProvider.get());
    }

    public static SwitchHeaderViewBinder newInstance(IabGdprViewModel iabGdprViewModel, PrivacyAnalyticsTracker privacyAnalyticsTracker) {
        return new SwitchHeaderViewBinder(iabGdprViewModel, privacyAnalyticsTracker);
    }

    public static SwitchHeaderViewBinder_Factory create(Provider<IabGdprViewModel> provider, Provider<PrivacyAnalyticsTracker> provider2) {
        return new SwitchHeaderViewBinder_Factory(provider, provider2);
    }
}
