/*
 * Supplies KekeTRRegionChooser objects through the Dagger Factory interface. The chooser takes no
 * dependencies, so one shared factory object serves every caller, and each get() builds a new
 * chooser.
 */
package mobi.garlavel.international.chooser.keke.tr;

import dagger.internal.Factory;

public final class KekeTRRegionChooser_Factory implements Factory<KekeTRRegionChooser> {
    @Override
    public KekeTRRegionChooser get() {
        return newInstance();
    }

    public static KekeTRRegionChooser_Factory create() {
        // Always returns the single holder-owned factory instead of allocating a new one.
        return InstanceHolder.getInstance();
    }

    public static KekeTRRegionChooser newInstance() {
        return new KekeTRRegionChooser();
    }

    /**
     * The JVM initializes this nested class only on first use, which makes the shared factory lazy
     * and created once.
     */
    public static final class InstanceHolder {
        public static final KekeTRRegionChooser_Factory instance = new KekeTRRegionChooser_Factory();

        public static KekeTRRegionChooser_Factory getInstance() {
            return instance;
        }
    }
}
