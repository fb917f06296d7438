/*
 * Supplies BlockedListStatusViewController objects through one shared factory instance: create
 * always returns it, and get calls newInstance for a fresh controller each time.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BlockedListStatusViewController_Factory implements Factory<BlockedListStatusViewController> {
    @Override
    public BlockedListStatusViewController get() {
        return newInstance();
    }

    public static BlockedListStatusViewController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BlockedListStatusViewController newInstance() {
        return new BlockedListStatusViewController();
    }

    /**
     * Java initializes this holder class lazily, on the first create call and only once, giving a
     * single factory instance.
     */
    private static final class InstanceHolder {
        private static final BlockedListStatusViewController_Factory INSTANCE = new BlockedListStatusViewController_Factory();
    }
}
