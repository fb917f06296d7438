/*
 * Binds SearchFragment's tab widget, recent-search list and pager from the inflated search layout,
 * on top of the toolbar views bound by the parent, and releases them on unbind.
 * SearchFragment.onDestroyView calls unbind last because these fields become null.
 */
package mobi.garlavel.search;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.main.toolbar.ToolbarFragment_ViewBinding;
import mobi.garlavel.view.FragmentTabWidget;

public class SearchFragment_ViewBinding extends ToolbarFragment_ViewBinding {
    private SearchFragment target;

    @UiThread
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        super(target, source);
        this.target = target;
        // Each of the three lookups is required, so a layout missing any of these ids fails during
        // binding.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", FragmentTabWidget.class);
        target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.recentSearchList, "field 'recentSearchList'", ListView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target != null) {
            // Nulling target first means a second unbind throws instead of clearing twice.
            this.target = null;
            target.tabLayout = null;
            target.recentSearchList = null;
            target.viewPager = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
