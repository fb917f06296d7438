/*
 * Supplies DigestsListInteractions, combining an Activity with a DigestPacksViewModel, both
 * obtained from the two providers stored at construction.
 */
package mobi.garlavel.digests.view.list;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestPacksViewModel;

public final class DigestsListInteractions_Factory implements Factory<DigestsListInteractions> {
    public final Provider<Activity> activityProvider;
    public final Provider<DigestPacksViewModel> digestPacksViewModelProvider;

    public DigestsListInteractions_Factory(Provider<Activity> provider, Provider<DigestPacksViewModel> provider2) {
        this.activityProvider = provider;
        this.digestPacksViewModelProvider = provider2;
    }

    public static DigestsListInteractions_Factory create(Provider<Activity> provider, Provider<DigestPacksViewModel> provider2) {
        return new DigestsListInteractions_Factory(provider, provider2);
    }

    /**
     * Direct construction path for callers that already hold both the Activity and the view model.
     */
    public static DigestsListInteractions newInstance(Activity activity, DigestPacksViewModel digestPacksViewModel) {
        return new DigestsListInteractions(activity, digestPacksViewModel);
    }

    @Override // javax.inject.Provider
    public DigestsListInteractions get() {
        // The Activity is resolved before the view model, matching constructor order, and each
        // call creates a new interactions object.
        return newInstance(this.activityProvider.get(), this.digestPacksViewModelProvider.get());
    }
}
