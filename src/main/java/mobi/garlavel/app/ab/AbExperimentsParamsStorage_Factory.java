/*
 * Builds AbExperimentsParamsStorage for Dagger. Each get() resolves a Prefs provider and an
 * AbExperimentsModelConverter provider and passes both to the storage constructor.
 */
package mobi.garlavel.app.ab;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

public final class AbExperimentsParamsStorage_Factory implements Factory<AbExperimentsParamsStorage> {
    private final Provider<Prefs> prefsProvider;
    private final Provider<AbExperimentsModelConverter> modelConverterProvider;

    public AbExperimentsParamsStorage_Factory(Provider<Prefs> prefsProvider, Provider<AbExperimentsModelConverter> modelConverterProvider) {
        this.prefsProvider = prefsProvider;
        this.modelConverterProvider = modelConverterProvider;
    }

    public static AbExperimentsParamsStorage_Factory create(Provider<Prefs> prefsProvider, Provider<AbExperimentsModelConverter> modelConverterProvider) {
        return new AbExperimentsParamsStorage_Factory(prefsProvider, modelConverterProvider);
    }

    /**
     * The arguments go prefs first, then converter, matching the storage constructor. No null
     * checks are made here.
     */
    public static AbExperimentsParamsStorage newInstance(Prefs prefs, AbExperimentsModelConverter modelConverter) {
        return new AbExperimentsParamsStorage(prefs, modelConverter);
    }

    @Override
    public AbExperimentsParamsStorage get() {
        // Each call constructs a new storage instance. Whether the Prefs and converter are shared
        // between instances depends only on the providers passed in.
        return newInstance(prefsProvider.get(), modelConverterProvider.get());
    }
}
