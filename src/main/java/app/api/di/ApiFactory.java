package app.api.di;

import app.dialog.screen.DialogCommand;

public final class ApiFactory implements zy.c_2<DialogCommand> {
    public static DialogCommand provideApi(sn.d_2<DialogCommand> holder) {
        // The router comes from the same holder that ApiServiceFactory reads.
        return zy.e_2.d(CiceroneProvider.getRouter(holder));
    }
}
