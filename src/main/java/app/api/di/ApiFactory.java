package app.api.di;

import app.dialog.screen.DialogCommand;

public final class ApiFactory implements dagger.internal.Factory<DialogCommand> {
    public static DialogCommand provideApi(sn.d_2<DialogCommand> holder) {
        // The router comes from the same holder that ApiServiceFactory reads.
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.getRouter(holder));
    }
}
