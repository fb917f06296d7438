/*
 * Builds TikTokLikeSharingCriterion objects for Dagger. get() pulls an ABExperimentsHelper from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class TikTokLikeSharingCriterion_Factory implements Factory<TikTokLikeSharingCriterion> {
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public TikTokLikeSharingCriterion_Factory(Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
    }

    @Override
    public TikTokLikeSharingCriterion get() {
        // Each call resolves the provider again and constructs a new criterion, so this class
        // caches nothing.
        return newInstance(abExperimentsHelperProvider.get());
    }

    public static TikTokLikeSharingCriterion_Factory create(Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
        return new TikTokLikeSharingCriterion_Factory(abExperimentsHelperProvider);
    }

    /**
     * Static, so callers that already hold a helper can build the criterion without any provider.
     */
    public static TikTokLikeSharingCriterion newInstance(ABExperimentsHelper abExperimentsHelper) {
        return new TikTokLikeSharingCriterion(abExperimentsHelper);
    }
}
