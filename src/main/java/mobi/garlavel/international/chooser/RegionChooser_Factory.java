/*
 * Builds RegionChooser, which needs no dependencies: create() returns one shared factory instance,
 * and get() delegates to newInstance(), which creates a new RegionChooser on every call.
 */
package mobi.garlavel.international.chooser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionChooser_Factory implements Factory<RegionChooser> {
    @Override
    public RegionChooser get() {
        return newInstance();
    }

    public static RegionChooser_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static RegionChooser newInstance() {
        return new RegionChooser();
    }

    /**
     * The holder class is initialised on first use by create(), so the JVM creates the single
     * factory lazily and thread-safely.
     */
    private static final class SingletonHolder {
        private static final RegionChooser_Factory INSTANCE = new RegionChooser_Factory();
    }
}
