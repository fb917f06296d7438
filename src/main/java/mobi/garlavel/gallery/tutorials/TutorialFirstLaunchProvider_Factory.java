/*
 * Supplies TutorialFirstLaunchProvider objects for Dagger; get and newInstance build a new one on
 * each call, and create returns a single shared factory held in a lazily initialized holder.
 */
package mobi.garlavel.gallery.tutorials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope recorded here is applied by the component that uses this factory, not by
 * get, which never caches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TutorialFirstLaunchProvider_Factory implements Factory<TutorialFirstLaunchProvider> {
    @Override
    public TutorialFirstLaunchProvider get() {
        return newInstance();
    }

    public static TutorialFirstLaunchProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TutorialFirstLaunchProvider newInstance() {
        return new TutorialFirstLaunchProvider();
    }

    private static final class InstanceHolder {
        private static final TutorialFirstLaunchProvider_Factory INSTANCE = new TutorialFirstLaunchProvider_Factory();
    }
}
