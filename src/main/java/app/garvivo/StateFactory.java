package app.garvivo;

import garvivo.GarviVoChangerRouter;

import zy.c_2;
import zy.e_2;

public final class StateFactory implements c_2<GarviVoChangerRouter> {

    /**
     * Takes no dependencies; the router comes from the module instance alone.
     */
    public static GarviVoChangerRouter provideState() {
        return e_2.d(GarviVoChangerModule.instance.provideState());
    }
}
