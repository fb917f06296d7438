package app.garvivo;

import garvivo.GarviVoChangerViewModelProvider;

import zy.c_2;
import zy.e_2;

public final class SettingsFactory implements c_2<GarviVoChangerViewModelProvider> {

    /**
     * Delegates to the shared module instance and passes the whole component as dependencies.
     */
    public static GarviVoChangerViewModelProvider provideSettings(GarviVoComponent2 deps) {
        return e_2.d(GarviVoChangerModule.instance.provideSettings(deps));
    }
}
