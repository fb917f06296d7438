/*
 * Supplies DigestGalleryUnreadProgressViewBinder, which needs no dependencies, so a single shared
 * factory instance answers every request while each get() constructs a new binder.
 */
package mobi.garlavel.digests.view.gallery.unreads.progress;

import dagger.internal.Factory;

public final class DigestGalleryUnreadProgressViewBinder_Factory implements Factory<DigestGalleryUnreadProgressViewBinder> {

    /**
     * The holder class defers creating INSTANCE until create() first touches it, and JVM class
     * initialization guarantees that creation happens once even with concurrent callers.
     */
    public static final class SingletonHolder {
        public static final DigestGalleryUnreadProgressViewBinder_Factory INSTANCE = new DigestGalleryUnreadProgressViewBinder_Factory();

        public static DigestGalleryUnreadProgressViewBinder_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DigestGalleryUnreadProgressViewBinder_Factory create() {
        return SingletonHolder.getInstance();
    }

    public static DigestGalleryUnreadProgressViewBinder newInstance() {
        return new DigestGalleryUnreadProgressViewBinder();
    }

    @Override // javax.inject.Provider
    public DigestGalleryUnreadProgressViewBinder get() {
        return newInstance();
    }
}
