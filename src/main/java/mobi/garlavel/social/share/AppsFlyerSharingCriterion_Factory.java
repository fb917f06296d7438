/*
 * Builds this package's sharing criterion around an ABExperimentsHelper. The constructor stores
 * the helper provider, and each get call takes a helper from it and hands it to newInstance, which
 * constructs a new criterion.
 */
package mobi.garlavel.social.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

public final class AppsFlyerSharingCriterion_Factory implements Factory<AppsFlyerSharingCriterion> {
    public final Provider<ABExperimentsHelper> helperProvider;

    public AppsFlyerSharingCriterion_Factory(Provider<ABExperimentsHelper> provider) {
        this.helperProvider = provider;
    }

    /**
     * The provider is stored without being called, so no helper is created until the first get.
     */
    public static AppsFlyerSharingCriterion_Factory create(Provider<ABExperimentsHelper> provider) {
        return new AppsFlyerSharingCriterion_Factory(provider);
    }

    public static AppsFlyerSharingCriterion newInstance(ABExperimentsHelper aBExperimentsHelper) {
        return new AppsFlyerSharingCriterion(aBExperimentsHelper);
    }

    @Override
    public AppsFlyerSharingCriterion get() {
        // A new criterion is made on every call. Whether criteria share one helper depends only on
        // the helper provider's scoping.
        return newInstance(this.helperProvider.get());
    }
}
