/*
 * Dagger-generated factory for HideCollectiveCriterion, which is built from stored preferences,
 * the experiments helper and the features helper. get() reads the three providers and passes their
 * values to newInstance, which can also be called directly with ready values. The singleton scope
 * metadata lets the component keep one instance, and this factory itself caches nothing, so each
 * get() builds a new criterion.
 */
package mobi.garlavel.gallery.collective.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class HideCollectiveCriterion_Factory implements Factory<HideCollectiveCriterion> {
    private final Provider<Prefs> prefsProvider;
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;
    private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

    public HideCollectiveCriterion_Factory(Provider<Prefs> prefsProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        this.prefsProvider = prefsProvider;
        this.experimentsHelperProvider = experimentsHelperProvider;
        this.featuresHelperProvider = featuresHelperProvider;
    }

    @Override
    public HideCollectiveCriterion get() {
        // Providers are read in constructor argument order: prefs, experiments helper, then
        // features helper.
        return newInstance(this.prefsProvider.get(), this.experimentsHelperProvider.get(), this.featuresHelperProvider.get());
    }

    public static HideCollectiveCriterion_Factory create(Provider<Prefs> prefsProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider, Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
        return new HideCollectiveCriterion_Factory(prefsProvider, experimentsHelperProvider, featuresHelperProvider);
    }

    /**
     * Builds the criterion without providers, for callers that already hold the three
     * dependencies.
     */
    public static HideCollectiveCriterion newInstance(Prefs prefs, GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
        return new HideCollectiveCriterion(prefs, experimentsHelper, featuresHelper);
    }
}
