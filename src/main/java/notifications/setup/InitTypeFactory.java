package notifications.setup;

import com.snapchat.kit.sdk.core.metrics.model.SnapKitInitType;

public final class InitTypeFactory implements zy.c_2 {
    private final KitModule module;

    private InitTypeFactory(KitModule mod) {
        this.module = mod;
    }

    public static zy.c_2<SnapKitInitType> create(KitModule mod) {
        return new InitTypeFactory(mod);
    }

    /**
     * Holds only the module; each call asks it anew for the init type.
     */
    @Override
    public final Object get() {
        return zy.e_2.b(
            module.provideInitType(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
