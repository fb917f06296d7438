/*
 * Dagger factory for the comparator, which has no dependencies; one shared factory instance is
 * kept in a lazily loaded holder class.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

public final class ChannelModelComparator_Factory implements Factory<ChannelModelComparator> {
    @Override public ChannelModelComparator get() {
        return newInstance();
    }

    /**
     * Returns the holder's instance, created when InstanceHolder is first loaded. get() still
     * builds a new comparator on each call.
     */
    public static ChannelModelComparator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChannelModelComparator newInstance() {
        return new ChannelModelComparator();
    }

    public static final class InstanceHolder {
        public static final ChannelModelComparator_Factory INSTANCE = new ChannelModelComparator_Factory();
    }
}
