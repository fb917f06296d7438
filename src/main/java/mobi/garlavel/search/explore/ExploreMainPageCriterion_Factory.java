/*
 * Supplies ExploreMainPageCriterion instances that depend on GarlaVelAppFeaturesHelper. They come
 * through the instance get() path, or through the static newInstance for callers that already hold
 * a helper.
 */
package mobi.garlavel.search.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Unscoped factory: each get() builds a new ExploreMainPageCriterion around the
 * GarlaVelAppFeaturesHelper the provider returns at that moment.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreMainPageCriterion_Factory implements Factory<ExploreMainPageCriterion> {
    /**
     * This is the only dependency. It is read again on every get(), so a provider that returns
     * different helpers over time yields criteria bound to different helpers.
     */
    private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

    public ExploreMainPageCriterion_Factory(
            Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
        this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    }

    public static ExploreMainPageCriterion_Factory create(
            Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
        return new ExploreMainPageCriterion_Factory(appFeaturesHelperProvider);
    }

    /**
     * Performs no null check, unlike the SearchModule factories that use checkNotNullFromProvides.
     * A null helper is passed straight to the constructor.
     */
    public static ExploreMainPageCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
        return new ExploreMainPageCriterion(appFeaturesHelper);
    }

    @Override
    public ExploreMainPageCriterion get() {
        return newInstance(appFeaturesHelperProvider.get());
    }
}
