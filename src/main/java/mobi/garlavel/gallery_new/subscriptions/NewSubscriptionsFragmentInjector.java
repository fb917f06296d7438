/*
 * Static setters that write four fields of a NewSubscriptionsFragment, one field per method, each
 * overwriting the previous value without checks, so the fields must be visible to this package.
 */
package mobi.garlavel.gallery_new.subscriptions;

import app.ui.counter.CounterBinder;
import app.toolbar.presenter.ToolbarPresenter;
import app.gallery.unreadview.Panel;

public final class NewSubscriptionsFragmentInjector {

    public static void setSubscriptionsToolbarItem(NewSubscriptionsFragment newSubscriptionsFragment, ToolbarPresenter subscriptionsToolbarItem) {
        newSubscriptionsFragment.subscriptionsToolbarItem = subscriptionsToolbarItem;
    }

    public static void setSubscriptionsToolbar(NewSubscriptionsFragment newSubscriptionsFragment, CounterBinder subscriptionsToolbar) {
        newSubscriptionsFragment.subscriptionsToolbar = subscriptionsToolbar;
    }

    public static void setSubscriptionsLifecycle(NewSubscriptionsFragment newSubscriptionsFragment, Panel panel) {
        newSubscriptionsFragment.subscriptionsLifecycle = panel;
    }

    public static void setSkipReload(NewSubscriptionsFragment newSubscriptionsFragment, boolean skipReload) {
        // skipReload is a primitive, so it is stored by value; later changes to the caller's
        // variable do not reach the fragment.
        newSubscriptionsFragment.skipReload = skipReload;
    }
}
