/*
 * Maps a CommentsTrackingValueProvider onto the TrackingValueProvider type through the stored
 * CommentsModule. get() fetches the concrete provider from its Provider. The static
 * provideTrackingValueProvider then asks the module for the result and throws a
 * NullPointerException if it is null. No result is held between calls.
 */
package mobi.garlavel.di.module;

import app.di2.CommentsModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.CommentsTrackingValueProvider;
import mobi.garlavel.gallery.TrackingValueProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommentsModule_ProvideTrackingValueProviderFactory implements Factory<TrackingValueProvider> {
    private final CommentsModule module;

    /**
     * Supplies the concrete comments tracking provider that the module receives, and it is read
     * again on every get().
     */
    private final Provider<CommentsTrackingValueProvider> trackingValueProviderProvider;

    @Override
    public TrackingValueProvider get() {
        return provideTrackingValueProvider(module, trackingValueProviderProvider.get());
    }

    public CommentsModule_ProvideTrackingValueProviderFactory(CommentsModule module,
            Provider<CommentsTrackingValueProvider> trackingValueProviderProvider) {
        this.module = module;
        this.trackingValueProviderProvider = trackingValueProviderProvider;
    }

    public static CommentsModule_ProvideTrackingValueProviderFactory create(CommentsModule module,
            Provider<CommentsTrackingValueProvider> trackingValueProviderProvider) {
        return new CommentsModule_ProvideTrackingValueProviderFactory(module, trackingValueProviderProvider);
    }

    /**
     * The module decides what is returned for the interface type; this method only forwards the
     * argument and adds the null check.
     */
    public static TrackingValueProvider provideTrackingValueProvider(CommentsModule instance,
            CommentsTrackingValueProvider trackingValueProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrackingValueProvider(trackingValueProvider));
    }
}
