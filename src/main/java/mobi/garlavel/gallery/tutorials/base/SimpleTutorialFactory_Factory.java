/*
 * Supplies SimpleTutorialFactory objects for Dagger; get and newInstance create a new one per
 * call, and create always returns the one shared factory instance.
 */
package mobi.garlavel.gallery.tutorials.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SimpleTutorialFactory_Factory implements Factory<SimpleTutorialFactory> {
    @Override
    public SimpleTutorialFactory get() {
        return newInstance();
    }

    public static SimpleTutorialFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimpleTutorialFactory newInstance() {
        return new SimpleTutorialFactory();
    }

    /**
     * Loaded only when create first reads INSTANCE, so the shared factory is created lazily and
     * only once.
     */
    private static final class InstanceHolder {
        private static final SimpleTutorialFactory_Factory INSTANCE = new SimpleTutorialFactory_Factory();
    }
}
