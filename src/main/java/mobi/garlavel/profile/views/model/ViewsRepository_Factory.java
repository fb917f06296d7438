/*
 * Supplies ViewsRepository objects, which need no dependencies, through one shared factory
 * instance.
 */
package mobi.garlavel.profile.views.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewsRepository_Factory implements Factory<ViewsRepository> {
    @Override
    public ViewsRepository get() {
        // Nothing is cached here: every get() constructs a separate ViewsRepository.
        return newInstance();
    }

    public static ViewsRepository_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ViewsRepository newInstance() {
        return new ViewsRepository();
    }

    /**
     * Java class initialization creates INSTANCE once, on the first getInstance() call, so
     * create() always returns that same factory.
     */
    private static final class InstanceHolder {
        private static final ViewsRepository_Factory INSTANCE = new ViewsRepository_Factory();

        static ViewsRepository_Factory getInstance() {
            return INSTANCE;
        }
    }
}
