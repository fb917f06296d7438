/*
 * Supplies InAppReviewCriterion instances to Dagger. get() asks the two providers held since
 * construction for a Prefs and an experiments helper, then passes both to newInstance, which calls
 * the constructor. Nothing is cached, so each get() builds a new criterion from whatever those
 * providers return at that moment.
 */
package mobi.garlavel.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewCriterion_Factory implements Factory<InAppReviewCriterion> {
    private final Provider<Prefs> prefsProvider;
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

    public InAppReviewCriterion_Factory(Provider<Prefs> provider, Provider<GarlaVelAppExperimentsHelper> provider2) {
        this.prefsProvider = provider;
        this.experimentsHelperProvider = provider2;
    }

    @Override // javax.inject.Provider
    public InAppReviewCriterion get() {
        // Prefs is read first and the experiments helper second, matching the constructor's
        // parameter order, and both providers are queried again on every call.
        return newInstance(this.prefsProvider.get(), this.experimentsHelperProvider.get());
    }

    public static InAppReviewCriterion_Factory create(Provider<Prefs> provider, Provider<GarlaVelAppExperimentsHelper> provider2) {
        return new InAppReviewCriterion_Factory(provider, provider2);
    }

    /**
     * Static, so a caller that already holds both values can build a criterion without creating a
     * factory.
     */
    public static InAppReviewCriterion newInstance(Prefs prefs, GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper) {
        return new InAppReviewCriterion(prefs, garlaVelAppExperimentsHelper);
    }
}
