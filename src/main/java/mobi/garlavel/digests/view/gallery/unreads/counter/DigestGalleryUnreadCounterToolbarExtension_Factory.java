/*
 * Provides DigestGalleryUnreadCounterToolbarExtension instances, each wired to a
 * DigestGalleryUnreadCounterViewBinder taken from the single provider stored at construction.
 */
package mobi.garlavel.digests.view.gallery.unreads.counter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigestGalleryUnreadCounterToolbarExtension_Factory implements Factory<DigestGalleryUnreadCounterToolbarExtension> {
    public final Provider<DigestGalleryUnreadCounterViewBinder> counterViewBinderProvider;

    public DigestGalleryUnreadCounterToolbarExtension_Factory(Provider<DigestGalleryUnreadCounterViewBinder> provider) {
        this.counterViewBinderProvider = provider;
    }

    public static DigestGalleryUnreadCounterToolbarExtension_Factory create(Provider<DigestGalleryUnreadCounterViewBinder> provider) {
        return new DigestGalleryUnreadCounterToolbarExtension_Factory(provider);
    }

    public static DigestGalleryUnreadCounterToolbarExtension newInstance(DigestGalleryUnreadCounterViewBinder digestGalleryUnreadCounterViewBinder) {
        return new DigestGalleryUnreadCounterToolbarExtension(digestGalleryUnreadCounterViewBinder);
    }

    @Override // javax.inject.Provider
    public DigestGalleryUnreadCounterToolbarExtension get() {
        // The binder provider is asked once per get(), so whether two extensions share a binder
        // depends on that provider, not on this class.
        return newInstance(this.counterViewBinderProvider.get());
    }
}
