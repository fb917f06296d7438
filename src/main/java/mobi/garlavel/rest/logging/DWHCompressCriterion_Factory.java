/*
 * Supplies DWHCompressCriterion instances to the Dagger graph from a FeatureConfig provider.
 * create wraps the provider, and get pulls a FeatureConfig from it on every call and passes it to
 * newInstance, so each call to get builds a new criterion.
 */
package mobi.garlavel.rest.logging;

import app.experiments3.FeatureConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DWHCompressCriterion_Factory implements Factory<DWHCompressCriterion> {
    private final Provider<FeatureConfig> appFeaturesHelperProvider;

    public DWHCompressCriterion_Factory(Provider<FeatureConfig> appFeaturesHelperProvider) {
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    }

    @Override
    public DWHCompressCriterion get() {
        return newInstance(this.appFeaturesHelperProvider.get());
    }

    public static DWHCompressCriterion_Factory create(Provider<FeatureConfig> provider) {
        return new DWHCompressCriterion_Factory(provider);
    }

    public static DWHCompressCriterion newInstance(FeatureConfig appFeaturesHelper) {
        return new DWHCompressCriterion(appFeaturesHelper);
    }
}
