/*
 * Supplies dagger with the SnapKitInitType returned by the stored module's provideInitType on each
 * get() call, throwing with the dagger null message rather than ever handing back a null value.
 */
package notifications.setup;

import com.snapchat.kit.sdk.core.metrics.model.SnapKitInitType;

public final class InitTypeFactory implements dagger.internal.Factory {
    private final KitModule module;

    private InitTypeFactory(KitModule mod) {
        this.module = mod;
    }

    public static dagger.internal.Factory<SnapKitInitType> create(KitModule mod) {
        return new InitTypeFactory(mod);
    }

    @Override
    public final Object get() {
        return dagger.internal.Preconditions.checkNotNull(
            module.provideInitType(),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
