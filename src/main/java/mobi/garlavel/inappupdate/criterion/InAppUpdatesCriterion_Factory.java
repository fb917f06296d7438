/*
 * Creates InAppUpdatesCriterion from a single GarlaVelAppFeaturesHelper: create() stores the
 * helper's provider, and each get() resolves it and hands the helper to newInstance(), which calls
 * the constructor.
 */
package mobi.garlavel.inappupdate.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdatesCriterion_Factory implements Factory<InAppUpdatesCriterion> {
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

    @Override
    public InAppUpdatesCriterion get() {
        // The helper is fetched on every call rather than cached here, so whether two criteria
        // share one helper depends on how that provider is scoped.
        return newInstance(appFeaturesHelperProvider.get());
    }

    public InAppUpdatesCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    }

    public static InAppUpdatesCriterion_Factory create(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
        return new InAppUpdatesCriterion_Factory(appFeaturesHelperProvider);
    }

    public static InAppUpdatesCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
        return new InAppUpdatesCriterion(appFeaturesHelper);
    }
}
