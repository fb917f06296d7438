/*
 * Supplies FakeFooterViewControllerWrapper instances, which need no dependencies. The factory
 * therefore has no fields, and create() hands out one shared factory from InstanceHolder instead
 * of allocating a new one.
 */
package mobi.garlavel.gallery.footer;

import dagger.internal.Factory;

public final class FakeFooterViewControllerWrapper_Factory implements Factory<FakeFooterViewControllerWrapper> {
    @Override
    public FakeFooterViewControllerWrapper get() {
        return newInstance();
    }

    public static FakeFooterViewControllerWrapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static FakeFooterViewControllerWrapper newInstance() {
        return new FakeFooterViewControllerWrapper();
    }

    /**
     * The nested holder delays creating the shared factory until create() first touches it.
     */
    public static final class InstanceHolder {
        public static final FakeFooterViewControllerWrapper_Factory INSTANCE = new FakeFooterViewControllerWrapper_Factory();

        public static FakeFooterViewControllerWrapper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
