/*
 * Produces DigestListToolbarAnimator objects for dependency injection. get resolves a Context from
 * the stored provider and builds a new animator with it through newInstance. create only wraps the
 * provider in a new factory.
 */
package mobi.garlavel.digests.view.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestListToolbarAnimator_Factory implements Factory<DigestListToolbarAnimator> {
    public final Provider<Context> contextProvider;

    public DigestListToolbarAnimator_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DigestListToolbarAnimator get() {
        // The Context is resolved at call time, so each animator receives whatever the provider
        // returns at that moment.
        return newInstance(this.contextProvider.get());
    }

    public static DigestListToolbarAnimator_Factory create(Provider<Context> contextProvider) {
        return new DigestListToolbarAnimator_Factory(contextProvider);
    }

    public static DigestListToolbarAnimator newInstance(Context context) {
        return new DigestListToolbarAnimator(context);
    }
}
