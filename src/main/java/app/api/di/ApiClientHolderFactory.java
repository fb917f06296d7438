package app.api.di;

import app.dialog.screen.DialogCommand;

public final class ApiClientHolderFactory implements zy.c_2<sn.d_2<DialogCommand>> {
    /**
     * Each call creates a new holder, so sharing one instance is up to the caller.
     */
    public static sn.d_2<DialogCommand> provideClientHolder() {
        return zy.e_2.d(CiceroneProvider.createCicerone());
    }
}
