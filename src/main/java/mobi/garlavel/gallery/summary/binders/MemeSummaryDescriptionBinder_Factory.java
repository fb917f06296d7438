/*
 * Supplies MemeSummaryDescriptionBinder objects for Dagger: get and newInstance build a new binder
 * on each call, and create returns one shared factory.
 */
package mobi.garlavel.gallery.summary.binders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemeSummaryDescriptionBinder_Factory implements Factory<MemeSummaryDescriptionBinder> {
    @Override
    public MemeSummaryDescriptionBinder get() {
        return newInstance();
    }

    public static MemeSummaryDescriptionBinder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MemeSummaryDescriptionBinder newInstance() {
        return new MemeSummaryDescriptionBinder();
    }

    /**
     * The JVM runs this holder's initializer once, on the first create call, so the shared factory
     * is made lazily.
     */
    private static final class InstanceHolder {
        private static final MemeSummaryDescriptionBinder_Factory INSTANCE = new MemeSummaryDescriptionBinder_Factory();
    }
}
