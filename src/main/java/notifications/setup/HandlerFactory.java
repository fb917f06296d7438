/*
 * Supplies dagger with the Handler returned by the static KitModule.provideHandler and throws with
 * the dagger message if it is null; get() never uses the stored module.
 */
package notifications.setup;

import android.os.Handler;

public final class HandlerFactory implements dagger.internal.Factory {
    private final KitModule module;

    private HandlerFactory(KitModule mod) {
        this.module = mod;
    }

    public static dagger.internal.Factory<Handler> create(KitModule mod) {
        return new HandlerFactory(mod);
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
            KitModule.provideHandler(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
