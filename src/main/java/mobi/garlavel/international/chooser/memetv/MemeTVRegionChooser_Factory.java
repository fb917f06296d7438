/*
 * Gives Dagger MemeTVRegionChooser objects. The factory holds no state, so one holder-owned
 * instance is reused, while get() still makes a new chooser on each call.
 */
package mobi.garlavel.international.chooser.memetv;

import dagger.internal.Factory;

public final class MemeTVRegionChooser_Factory implements Factory<MemeTVRegionChooser> {
    @Override
    public MemeTVRegionChooser get() {
        // Nothing is cached, so two get() calls return two distinct choosers.
        return newInstance();
    }

    public static MemeTVRegionChooser_Factory create() {
        // Returns the shared instance held by InstanceHolder.
        return InstanceHolder.getInstance();
    }

    public static MemeTVRegionChooser newInstance() {
        return new MemeTVRegionChooser();
    }

    public static final class InstanceHolder {
        public static final MemeTVRegionChooser_Factory instance = new MemeTVRegionChooser_Factory();

        public static MemeTVRegionChooser_Factory getInstance() {
            return instance;
        }
    }
}
