package app.api.di;

import app.dialog.screen.DialogCommand;
import router.NavigatorHolder;
import router.RouterHolder;

public final class ApiServiceFactory {
    public static NavigatorHolder provideService(RouterHolder<DialogCommand> holder) {
        // Takes the navigator holder from the given holder; it does not create a new one.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.getNavigatorHolder(holder));
    }
}
