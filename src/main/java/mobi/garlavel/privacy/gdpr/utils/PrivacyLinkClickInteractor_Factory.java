/*
 * Builds PrivacyLinkClickInteractor for Dagger from an Activity, a PrivacyAnalyticsTracker and an
 * IabGdprViewModel. create stores the three providers, and each get call fetches one value from
 * each provider and passes them to newInstance, which constructs a new interactor. Because values
 * are fetched on every call, the providers alone decide whether those dependencies are shared
 * between interactors.
 */
package mobi.garlavel.privacy.gdpr.utils;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker;
import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

public final class PrivacyLinkClickInteractor_Factory implements Factory<PrivacyLinkClickInteractor> {
    public final Provider<Activity> activityProvider;
    public final Provider<PrivacyAnalyticsTracker> trackerProvider;
    public final Provider<IabGdprViewModel> viewModelProvider;

    public PrivacyLinkClickInteractor_Factory(
        Provider<Activity> activityProvider,
        Provider<PrivacyAnalyticsTracker> trackerProvider,
        Provider<IabGdprViewModel> viewModelProvider
    )
    {
        this.activityProvider = activityProvider;
        this.trackerProvider = trackerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public PrivacyLinkClickInteractor get() {
        // Values are fetched in constructor order, activity then tracker then view model, and
        // nothing is cached between calls.
        return newInstance(activityProvider.get(), trackerProvider.get(), viewModelProvider.get());
    }

    public static PrivacyLinkClickInteractor_Factory create(
        Provider<Activity> activityProvider,
        Provider<PrivacyAnalyticsTracker> trackerProvider,
        Provider<IabGdprViewModel> viewModelProvider
    )
    {
        return new PrivacyLinkClickInteractor_Factory(activityProvider, trackerProvider, viewModelProvider);
    }

    /**
     * Static path for callers that already hold all three dependencies and want to skip the
     * providers.
     */
    public static PrivacyLinkClickInteractor newInstance(Activity activity, PrivacyAnalyticsTracker tracker, IabGdprViewModel viewModel) {
        return new PrivacyLinkClickInteractor(activity, tracker, viewModel);
    }
}
