/*
 * Produces DigestsListProgressViewBinder objects for dependency injection. Each get takes a
 * Context from the stored provider and passes it to the binder's constructor through newInstance.
 * create only wraps the provider.
 */
package mobi.garlavel.digests.view.list.progress;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestsListProgressViewBinder_Factory implements Factory<DigestsListProgressViewBinder> {
    public final Provider<Context> contextProvider;

    public DigestsListProgressViewBinder_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DigestsListProgressViewBinder get() {
        // Every call returns a new binder.
        return newInstance(this.contextProvider.get());
    }

    public static DigestsListProgressViewBinder_Factory create(Provider<Context> contextProvider) {
        return new DigestsListProgressViewBinder_Factory(contextProvider);
    }

    public static DigestsListProgressViewBinder newInstance(Context context) {
        return new DigestsListProgressViewBinder(context);
    }
}
