/*
 * Supplies HeaderItemTextViewBinder instances to Dagger. The binder needs no dependencies, so one
 * shared factory object serves every caller.
 */
package mobi.garlavel.privacy.gdpr.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HeaderItemTextViewBinder_Factory implements Factory<HeaderItemTextViewBinder> {

    @Override // javax.inject.Provider
    public HeaderItemTextViewBinder get() {
        // Each call builds a fresh binder, and nothing is cached between calls.
        return newInstance();
    }

    public static HeaderItemTextViewBinder newInstance() {
        return new HeaderItemTextViewBinder();
    }

    public static HeaderItemTextViewBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    // Lazily initialized singleton holder
    private static final class InstanceHolder {
        /**
         * The JVM initializes this class on the first create() call and does so thread-safely, so
         * the single instance needs no locking.
         */
        private static final HeaderItemTextViewBinder_Factory INSTANCE = new HeaderItemTextViewBinder_Factory();
    }
}
