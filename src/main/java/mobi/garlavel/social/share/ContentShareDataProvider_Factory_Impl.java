/*
 * Exposes ContentShareDataProvider_Factory through the ContentShareDataProvider.Factory interface:
 * create(GarlaVel, TrackingValueProvider) delegates straight to the wrapped factory's get with the
 * same two arguments.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.GarlaVel;

@DaggerGenerated
public final class ContentShareDataProvider_Factory_Impl implements ContentShareDataProvider.Factory {
    private final ContentShareDataProvider_Factory delegateFactory;

    @Override
    public ContentShareDataProvider create(GarlaVel garlaVel, TrackingValueProvider trackingValueProvider) {
        return this.delegateFactory.get(garlaVel, trackingValueProvider);
    }

    ContentShareDataProvider_Factory_Impl(ContentShareDataProvider_Factory contentShareDataProvider_Factory) {
        this.delegateFactory = contentShareDataProvider_Factory;
    }

    /**
     * The constructor is package-private, so this is the only way in from outside the package.
     * InstanceFactory returns this single adapter on every get(), so all callers share one
     * delegate and its providers.
     */
    public static Provider<ContentShareDataProvider.Factory> create(ContentShareDataProvider_Factory contentShareDataProvider_Factory) {
        return InstanceFactory.create(new ContentShareDataProvider_Factory_Impl(contentShareDataProvider_Factory));
    }
}
