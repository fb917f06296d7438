/*
 * Constructs EvleLioExperimentManager. Three of its dependencies (experiments helper, prefs, Gson)
 * are wrapped as Lazy handles that are resolved only when the manager first asks for them, and the
 * ask-review experiment manager is fetched right away. create and the constructor take providers
 * in the order helper, prefs, Gson, ask-review, which is also the argument order of newInstance.
 */
package mobi.garlavel.gallery_new.poll_popup;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager;

/**
 * The Singleton scope name is metadata only; this factory itself returns a new manager from every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EvleLioExperimentManager_Factory implements Factory<EvleLioExperimentManager> {
    private final Provider<OnboardingAskReviewExperimentManager> askReviewExperimentManagerProvider;
    private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Prefs> prefsProvider;

    @Override // javax.inject.Provider
    public EvleLioExperimentManager get() {
        // DoubleCheck.lazy wraps each provider so that nothing is fetched during construction. On
        // the first get() of a Lazy the value is obtained, and later calls return that same value.
        // Only the ask-review manager is read eagerly, so construction still fails here if that
        // provider throws.
        return newInstance(DoubleCheck.lazy(this.experimentsHelperProvider), DoubleCheck.lazy(this.prefsProvider), DoubleCheck.lazy(this.gsonProvider), this.askReviewExperimentManagerProvider.get());
    }

    public EvleLioExperimentManager_Factory(Provider<GarlaVelAppExperimentsHelper> provider, Provider<Prefs> provider2, Provider<Gson> provider3, Provider<OnboardingAskReviewExperimentManager> provider4) {
        this.experimentsHelperProvider = provider;
        this.prefsProvider = provider2;
        this.gsonProvider = provider3;
        this.askReviewExperimentManagerProvider = provider4;
    }

    public static EvleLioExperimentManager_Factory create(Provider<GarlaVelAppExperimentsHelper> provider, Provider<Prefs> provider2, Provider<Gson> provider3, Provider<OnboardingAskReviewExperimentManager> provider4) {
        return new EvleLioExperimentManager_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Takes ready-made Lazy handles, so a caller can supply its own lazy wrappers or preset
     * values.
     */
    public static EvleLioExperimentManager newInstance(Lazy<GarlaVelAppExperimentsHelper> lazy, Lazy<Prefs> lazy2, Lazy<Gson> lazy3, OnboardingAskReviewExperimentManager onboardingAskReviewExperimentManager) {
        return new EvleLioExperimentManager(lazy, lazy2, lazy3, onboardingAskReviewExperimentManager);
    }
}
