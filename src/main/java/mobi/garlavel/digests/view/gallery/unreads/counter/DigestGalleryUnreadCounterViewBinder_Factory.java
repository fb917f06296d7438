/*
 * Supplies DigestGalleryUnreadCounterViewBinder, which takes no dependencies, so one shared
 * factory instance serves every request while each get() still constructs a new binder.
 */
package mobi.garlavel.digests.view.gallery.unreads.counter;

import dagger.internal.Factory;

public final class DigestGalleryUnreadCounterViewBinder_Factory implements Factory<DigestGalleryUnreadCounterViewBinder> {

    /**
     * The holder class delays creating INSTANCE until create() first reaches it, and JVM class
     * initialization runs that creation once even across threads.
     */
    public static final class SingletonHolder {
        public static final DigestGalleryUnreadCounterViewBinder_Factory INSTANCE = new DigestGalleryUnreadCounterViewBinder_Factory();

        public static DigestGalleryUnreadCounterViewBinder_Factory getInstance() {
            return INSTANCE;
        }
    }

    public static DigestGalleryUnreadCounterViewBinder_Factory create() {
        return SingletonHolder.getInstance();
    }

    public static DigestGalleryUnreadCounterViewBinder newInstance() {
        return new DigestGalleryUnreadCounterViewBinder();
    }

    @Override // javax.inject.Provider
    public DigestGalleryUnreadCounterViewBinder get() {
        return newInstance();
    }
}
