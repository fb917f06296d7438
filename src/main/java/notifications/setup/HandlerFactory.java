package notifications.setup;

import android.os.Handler;

public final class HandlerFactory implements zy.c_2 {
    private final KitModule module;

    private HandlerFactory(KitModule mod) {
        this.module = mod;
    }

    public static zy.c_2<Handler> create(KitModule mod) {
        return new HandlerFactory(mod);
    }

    @Override
    public final Object get() {
        // Calls the static KitModule.provideHandler() on each get(); nothing is cached here.
        return zy.e_2.b(
            KitModule.provideHandler(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
