/*
 * Supplies the Cicerone for GarlaVelRouter from CiceroneProvider.createCicerone and throws a
 * NullPointerException if that returns null.
 */
package app.api.di;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import com.github.terrakok.cicerone.Cicerone;

public final class ApiClientHolderFactory {
    public static Cicerone<GarlaVelRouter> provideClientHolder() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.createCicerone());
    }
}
