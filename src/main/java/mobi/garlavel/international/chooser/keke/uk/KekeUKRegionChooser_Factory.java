/*
 * Provides KekeUKRegionChooser objects for Dagger without any inputs. create() hands out one
 * shared factory, and every get() call constructs a fresh chooser.
 */
package mobi.garlavel.international.chooser.keke.uk;

import dagger.internal.Factory;

public final class KekeUKRegionChooser_Factory implements Factory<KekeUKRegionChooser> {
    @Override
    public KekeUKRegionChooser get() {
        return newInstance();
    }

    public static KekeUKRegionChooser_Factory create() {
        // Repeated calls return the same stateless factory held by InstanceHolder.
        return InstanceHolder.getInstance();
    }

    public static KekeUKRegionChooser newInstance() {
        return new KekeUKRegionChooser();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, at most once per class loader.
         */
        public static final KekeUKRegionChooser_Factory instance = new KekeUKRegionChooser_Factory();

        public static KekeUKRegionChooser_Factory getInstance() {
            return instance;
        }
    }
}
