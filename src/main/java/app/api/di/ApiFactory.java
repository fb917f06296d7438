package app.api.di;

import app.dialog.screen.DialogCommand;
import router.RouterHolder;

public final class ApiFactory {
    public static DialogCommand provideApi(RouterHolder<DialogCommand> holder) {
        // The router comes from the same holder that ApiServiceFactory reads.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.getRouter(holder));
    }
}
