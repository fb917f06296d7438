/*
 * Supplies the router from GarviVoChangerModule's companion UI factory, and fails through the
 * provides check if it returns null.
 */
package app.garvivo;

import garvivo.GarviVoChangerRouter;

import dagger.internal.Preconditions;

public final class StateFactory {

    public static GarviVoChangerRouter provideState() {
        return Preconditions.checkNotNullFromProvides(GarviVoChangerModule.Companion.createUiFactory());
    }
}
