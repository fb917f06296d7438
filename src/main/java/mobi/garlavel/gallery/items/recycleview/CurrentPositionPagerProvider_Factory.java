/*
 * Supplies CurrentPositionPagerProvider objects to Dagger. The provider needs no dependencies, so
 * create() hands out one shared factory. get() and newInstance() still build a new provider on
 * every call, and this class does not itself apply the GalleryScope recorded in its metadata.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class CurrentPositionPagerProvider_Factory implements Factory<CurrentPositionPagerProvider> {
    @Override
    public CurrentPositionPagerProvider get() {
        return newInstance();
    }

    public static CurrentPositionPagerProvider_Factory create() {
        return SingletonHolder.getInstance();
    }

    public static CurrentPositionPagerProvider newInstance() {
        return new CurrentPositionPagerProvider();
    }

    /**
     * Lazy holder: INSTANCE is built the first time create() loads this class.
     */
    private static final class SingletonHolder {
        private static final CurrentPositionPagerProvider_Factory INSTANCE = new CurrentPositionPagerProvider_Factory();

        static CurrentPositionPagerProvider_Factory getInstance() {
            return INSTANCE;
        }
    }
}
