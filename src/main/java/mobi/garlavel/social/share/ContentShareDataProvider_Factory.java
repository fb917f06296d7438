/*
 * Builds ContentShareDataProvider objects from a GarlaVel and a TrackingValueProvider given at
 * call time, plus a Context and a DefaultSmsContentShareTextDecorator taken from providers. Each
 * get() asks both providers again before newInstance passes the four values to the constructor.
 */
package mobi.garlavel.social.share;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TrackingValueProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.social.share.sms.impl.DefaultSmsContentShareTextDecorator;

/**
 * get() needs an GarlaVel and a TrackingValueProvider supplied by the caller. Only Context and the
 * SMS text decorator come from providers, so this cannot act as a plain Factory<T>.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ContentShareDataProvider_Factory {
    private final Provider<Context> contextProvider;
    private final Provider<DefaultSmsContentShareTextDecorator> defaultSmsContentShareTextDecoratorProvider;

    /**
     * Takes the Context provider first and the decorator provider second, and create keeps this
     * order.
     */
    public ContentShareDataProvider_Factory(Provider<Context> provider, Provider<DefaultSmsContentShareTextDecorator> provider2) {
        this.contextProvider = provider;
        this.defaultSmsContentShareTextDecoratorProvider = provider2;
    }

    /**
     * The constructor receives the context, then the caller's GarlaVel, then the caller's
     * TrackingValueProvider, then the decorator, so the caller's values sit between the two
     * provider results.
     */
    public ContentShareDataProvider get(GarlaVel garlaVel, TrackingValueProvider trackingValueProvider) {
        return newInstance(this.contextProvider.get(), garlaVel, trackingValueProvider, this.defaultSmsContentShareTextDecoratorProvider.get());
    }

    public static ContentShareDataProvider_Factory create(Provider<Context> provider, Provider<DefaultSmsContentShareTextDecorator> provider2) {
        return new ContentShareDataProvider_Factory(provider, provider2);
    }

    /**
     * Usable without providers when all four values are already at hand.
     */
    public static ContentShareDataProvider newInstance(Context context, GarlaVel garlaVel, TrackingValueProvider trackingValueProvider, DefaultSmsContentShareTextDecorator defaultSmsContentShareTextDecorator) {
        return new ContentShareDataProvider(context, garlaVel, trackingValueProvider, defaultSmsContentShareTextDecorator);
    }
}
