/*
 * Supplies BlockedSafeModeItemController instances through one shared factory object. The
 * controller takes no dependencies, so each get call simply constructs a new controller.
 */
package mobi.garlavel.gallery.items.safemode.blocked;

import dagger.internal.Factory;

public final class BlockedSafeModeItemController_Factory implements Factory<BlockedSafeModeItemController> {
    public static BlockedSafeModeItemController_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static BlockedSafeModeItemController newInstance() {
        return new BlockedSafeModeItemController();
    }

    @Override
    public BlockedSafeModeItemController get() {
        // Nothing is cached, so every call returns a distinct controller; only the factory object
        // itself is shared.
        return newInstance();
    }

    // Lazily holds the shared factory instance.
    public static final class InstanceHolder {
        public static final BlockedSafeModeItemController_Factory INSTANCE = new BlockedSafeModeItemController_Factory();

        public static BlockedSafeModeItemController_Factory getInstance() {
            return INSTANCE;
        }
    }
}
