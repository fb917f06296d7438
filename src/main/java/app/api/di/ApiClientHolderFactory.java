package app.api.di;

import app.dialog.screen.DialogCommand;

public final class ApiClientHolderFactory implements dagger.internal.Factory<sn.d_2<DialogCommand>> {
    /**
     * Each call creates a new holder, so sharing one instance is up to the caller.
     */
    public static sn.d_2<DialogCommand> provideClientHolder() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.createCicerone());
    }
}
