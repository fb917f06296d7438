/*
 * Provides UpdateDescriptionRepository objects for Dagger; every get goes through newInstance to
 * construct a new repository, while create returns the single factory kept below.
 */
package mobi.garlavel.gallery.summary.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateDescriptionRepository_Factory implements Factory<UpdateDescriptionRepository> {
    @Override
    public UpdateDescriptionRepository get() {
        return newInstance();
    }

    public static UpdateDescriptionRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UpdateDescriptionRepository newInstance() {
        return new UpdateDescriptionRepository();
    }

    /**
     * INSTANCE is built when create first reads it, and the JVM initializes the holder class only
     * once.
     */
    private static final class InstanceHolder {
        private static final UpdateDescriptionRepository_Factory INSTANCE = new UpdateDescriptionRepository_Factory();
    }
}
