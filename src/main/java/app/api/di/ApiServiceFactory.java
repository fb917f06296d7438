/*
 * Takes the NavigatorHolder out of the given Cicerone through CiceroneProvider.getNavigatorHolder.
 * If the same Cicerone is passed here and to ApiFactory, the router and the holder come from one
 * instance.
 */
package app.api.di;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Cicerone;

public final class ApiServiceFactory {
    public static NavigatorHolder provideService(Cicerone<GarlaVelRouter> holder) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.getNavigatorHolder(holder));
    }
}
