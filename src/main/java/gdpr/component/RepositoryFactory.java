package gdpr.component;

import app.dialog.screen.DialogCommand;
import gdpr.coordinator.RouterActions;

import garraria.Factory;
import garraria.Preconditions;

public final class RepositoryFactory implements Factory<RouterActions> {
    /**
     * Built from the dialog command binding; the module result goes through
     * checkNotNullFromProvides.
     */
    public static RouterActions create(DialogCommand dialogCommand) {
        return Preconditions.checkNotNullFromProvides(GdprUiModule.factory.provideRouterActions(dialogCommand));
    }
}
