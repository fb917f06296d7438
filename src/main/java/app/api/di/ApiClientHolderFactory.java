package app.api.di;

import app.dialog.screen.DialogCommand;
import router.RouterHolder;

public final class ApiClientHolderFactory {
    /**
     * Each call creates a new holder, so sharing one instance is up to the caller.
     */
    public static RouterHolder<DialogCommand> provideClientHolder() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CiceroneProvider.createCicerone());
    }
}
