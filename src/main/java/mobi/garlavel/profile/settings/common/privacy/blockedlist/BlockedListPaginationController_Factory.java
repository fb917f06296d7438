/*
 * Supplies BlockedListPaginationController objects through one shared factory instance: create
 * returns that instance every time, and get builds a new controller with its no-argument
 * constructor on each call.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class BlockedListPaginationController_Factory implements Factory<BlockedListPaginationController> {
    @Override
    public BlockedListPaginationController get() {
        return newInstance();
    }

    public static BlockedListPaginationController_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BlockedListPaginationController newInstance() {
        return new BlockedListPaginationController();
    }

    /**
     * Initialized on first access to INSTANCE, so the factory is created only once create reaches
     * the holder.
     */
    private static final class InstanceHolder {
        private static final BlockedListPaginationController_Factory INSTANCE = new BlockedListPaginationController_Factory();
    }
}
