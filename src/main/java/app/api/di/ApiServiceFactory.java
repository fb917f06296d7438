package app.api.di;

import app.dialog.screen.DialogCommand;
import router.j_2;

public final class ApiServiceFactory implements dagger.internal.Factory<j_2> {
    public static j_2 provideService(sn.d_2<DialogCommand> holder) {
        // Takes the navigator holder from the given holder; it does not create a new one.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.getNavigatorHolder(holder));
    }
}
