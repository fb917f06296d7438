/*
 * Supplies FakeSafeModeItemController, which needs no dependencies. Because of that, one shared
 * factory is enough, while each get() still constructs a new controller.
 */
package mobi.garlavel.gallery.items.safemode;

import dagger.internal.Factory;

public final class FakeSafeModeItemController_Factory implements Factory<FakeSafeModeItemController> {
    @Override
    public FakeSafeModeItemController get() {
        return newInstance();
    }

    /**
     * Always returns the same holder instance instead of allocating a new factory.
     */
    public static FakeSafeModeItemController_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static FakeSafeModeItemController newInstance() {
        return new FakeSafeModeItemController();
    }

    /**
     * INSTANCE is created the first time InstanceHolder is accessed, through JVM class
     * initialization. That initialization is thread-safe without explicit locking and is deferred
     * until create() first runs.
     */
    public static final class InstanceHolder {
        public static final FakeSafeModeItemController_Factory INSTANCE = new FakeSafeModeItemController_Factory();

        public static FakeSafeModeItemController_Factory getInstance() {
            return INSTANCE;
        }
    }
}
