/*
 * Creates FacebookPermissionsCriterionImpl objects for Dagger, keeping a Provider of
 * GarlaVelAppFeaturesHelper and resolving it only when get() runs.
 */
package mobi.garlavel.social.auth.injection.social.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FacebookPermissionsCriterionImpl_Factory implements Factory<FacebookPermissionsCriterionImpl> {
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelper;

    public FacebookPermissionsCriterionImpl_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelper) {
        this.featuresHelper = featuresHelper;
    }

    @Override
    public FacebookPermissionsCriterionImpl get() {
        // Each call resolves the helper and builds a new criterion through newInstance, so this
        // factory caches no instance.
        return newInstance(featuresHelper.get());
    }

    public static FacebookPermissionsCriterionImpl_Factory create(Provider<GarlaVelAppFeaturesHelper> featuresHelper) {
        return new FacebookPermissionsCriterionImpl_Factory(featuresHelper);
    }

    /**
     * Static path usable without a factory object; it takes an already resolved helper and passes
     * it straight to the constructor.
     */
    public static FacebookPermissionsCriterionImpl newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
        return new FacebookPermissionsCriterionImpl(featuresHelper);
    }
}
