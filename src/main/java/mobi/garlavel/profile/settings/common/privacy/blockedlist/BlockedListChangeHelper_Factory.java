/*
 * Provides BlockedListChangeHelper objects through one shared factory instance held in a lazily
 * initialized holder. The factory itself does not cache, and get builds a new helper each time, so
 * keeping one helper per component is left to whatever wraps this factory.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BlockedListChangeHelper_Factory implements Factory<BlockedListChangeHelper> {
    @Override
    public BlockedListChangeHelper get() {
        return newInstance();
    }

    public static BlockedListChangeHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BlockedListChangeHelper newInstance() {
        return new BlockedListChangeHelper();
    }

    private static final class InstanceHolder {
        private static final BlockedListChangeHelper_Factory INSTANCE = new BlockedListChangeHelper_Factory();
    }
}
