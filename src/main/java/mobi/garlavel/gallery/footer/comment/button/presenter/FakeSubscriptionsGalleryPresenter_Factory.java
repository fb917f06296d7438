/*
 * Supplies FakeSubscriptionsGalleryPresenter objects, which have no dependencies. The factory
 * itself holds no state, so create() reuses the single INSTANCE in InstanceHolder, while get() and
 * newInstance() construct a new presenter on every call.
 */
package mobi.garlavel.gallery.footer.comment.button.presenter;

import dagger.internal.Factory;

public final class FakeSubscriptionsGalleryPresenter_Factory implements Factory<FakeSubscriptionsGalleryPresenter> {
    @Override
    public FakeSubscriptionsGalleryPresenter get() {
        return newInstance();
    }

    public static FakeSubscriptionsGalleryPresenter_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static FakeSubscriptionsGalleryPresenter newInstance() {
        return new FakeSubscriptionsGalleryPresenter();
    }

    public static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is loaded; every create() call returns this same
         * object.
         */
        public static final FakeSubscriptionsGalleryPresenter_Factory INSTANCE = new FakeSubscriptionsGalleryPresenter_Factory();

        public static FakeSubscriptionsGalleryPresenter_Factory getInstance() {
            return INSTANCE;
        }
    }
}
