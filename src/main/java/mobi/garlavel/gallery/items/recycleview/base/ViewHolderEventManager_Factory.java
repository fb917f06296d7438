/*
 * Dagger factory for ViewHolderEventManager, which takes no dependencies. create() returns one
 * shared factory, but get() and newInstance() construct a new manager on each call. This class
 * does not itself apply the GalleryScope recorded in its metadata.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewHolderEventManager_Factory implements Factory<ViewHolderEventManager> {
    @Override
    public ViewHolderEventManager get() {
        return newInstance();
    }

    public static ViewHolderEventManager_Factory create() {
        return SingletonHolder.getInstance();
    }

    public static ViewHolderEventManager newInstance() {
        return new ViewHolderEventManager();
    }

    private static final class SingletonHolder {
        private static final ViewHolderEventManager_Factory INSTANCE = new ViewHolderEventManager_Factory();

        static ViewHolderEventManager_Factory getInstance() {
            return INSTANCE;
        }
    }
}
