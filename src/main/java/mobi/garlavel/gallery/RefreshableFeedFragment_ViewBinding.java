/*
 * Binds a RefreshableFeedFragment's swipe-to-refresh layout and root layout through its setters,
 * on top of the content-fragment bindings made by the parent constructor. Each binding class in
 * the chain keeps its own target field, so unbind clears this level's views and then calls
 * super.unbind for the rest.
 */
package mobi.garlavel.gallery;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import co.milavia.bricks.views.pager.SwipeRefreshLayoutEx;

import com.americasbestpics.R;

public class RefreshableFeedFragment_ViewBinding extends AbstractContentFragment_ViewBinding {
    private RefreshableFeedFragment target7;

    @UiThread
    public RefreshableFeedFragment_ViewBinding(RefreshableFeedFragment target7, View source) {
        super(target7, source);
        this.target7 = target7;

        target7.setSwipeRefresh(Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayoutEx.class));
        target7.setRootView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"));
    }

    @Override
    public void unbind() {
        RefreshableFeedFragment target7 = this.target7;
        if (target7 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target7.setSwipeRefresh(null);
        target7.setRootView(null);

        super.unbind();
    }
}
