/*
 * Obtains RouterActions for a GarlaVelRouter from GdprUiModule.factory.provideRouterActions,
 * checked with checkNotNullFromProvides. It is used for provider id 0.
 */
package gdpr.component;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import gdpr.coordinator.RouterActions;

import garraria.Factory;
import garraria.Preconditions;

public final class RepositoryFactory implements Factory<RouterActions> {
    public static RouterActions create(GarlaVelRouter dialogCommand) {
        return Preconditions.checkNotNullFromProvides(GdprUiModule.factory.provideRouterActions(dialogCommand));
    }
}
