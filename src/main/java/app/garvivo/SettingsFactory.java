package app.garvivo;

import garvivo.GarviVoChangerViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<GarviVoChangerViewModelProvider> {

    /**
     * Delegates to the shared module instance and passes the whole component as dependencies.
     */
    public static GarviVoChangerViewModelProvider provideSettings(GarviVoComponent2 deps) {
        return Preconditions.checkNotNullFromProvides(GarviVoChangerModule.instance.provideSettings(deps));
    }
}
