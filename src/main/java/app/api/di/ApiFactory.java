/*
 * Takes the GarlaVelRouter out of the given Cicerone through CiceroneProvider.getRouter and throws
 * if the router comes back null.
 */
package app.api.di;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import com.github.terrakok.cicerone.Cicerone;

public final class ApiFactory {
    public static GarlaVelRouter provideApi(Cicerone<GarlaVelRouter> holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.getRouter(holder));
    }
}
