/*
 * Creates WhlsmRegionChooser objects for Dagger with no dependencies. A single lazily created
 * factory is shared, and each get() returns a newly constructed chooser.
 */
package mobi.garlavel.international.chooser.whlsm;

import dagger.internal.Factory;

public final class WhlsmRegionChooser_Factory implements Factory<WhlsmRegionChooser> {
    @Override
    public WhlsmRegionChooser get() {
        return newInstance();
    }

    public static WhlsmRegionChooser_Factory create() {
        // The same factory object is handed to every caller.
        return InstanceHolder.getInstance();
    }

    public static WhlsmRegionChooser newInstance() {
        // Callable directly when no factory is needed.
        return new WhlsmRegionChooser();
    }

    public static final class InstanceHolder {
        public static final WhlsmRegionChooser_Factory instance = new WhlsmRegionChooser_Factory();

        public static WhlsmRegionChooser_Factory getInstance() {
            return instance;
        }
    }
}
