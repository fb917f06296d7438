/*
 * Dagger factory that builds UnknownABExperimentParamsStorage from a Prefs and a model converter.
 * get() resolves both providers on each call and hands the values to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.app.ab.unknown;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

public final class UnknownABExperimentParamsStorage_Factory implements Factory<UnknownABExperimentParamsStorage> {
    private final Provider<Prefs> prefsProvider;

    private final Provider<UnknownABExperimentsModelConverter> modelConverterProvider;

    public UnknownABExperimentParamsStorage_Factory(Provider<Prefs> prefsProvider, Provider<UnknownABExperimentsModelConverter> modelConverterProvider) {
        this.prefsProvider = prefsProvider;
        this.modelConverterProvider = modelConverterProvider;
    }

    @Override
    public UnknownABExperimentParamsStorage get() {
        return newInstance(prefsProvider.get(), modelConverterProvider.get());
    }

    /**
     * Wraps the given providers without resolving them, so nothing is fetched until get() runs.
     */
    public static UnknownABExperimentParamsStorage_Factory create(Provider<Prefs> prefsProvider, Provider<UnknownABExperimentsModelConverter> modelConverterProvider) {
        return new UnknownABExperimentParamsStorage_Factory(prefsProvider, modelConverterProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the storage without any provider.
     */
    public static UnknownABExperimentParamsStorage newInstance(Prefs prefs, UnknownABExperimentsModelConverter modelConverter) {
        return new UnknownABExperimentParamsStorage(prefs, modelConverter);
    }
}
