/*
 * Binds the optional title TextView of a search tab view into SearchFragment.SearchTabItem and
 * clears it on unbind.
 */
package mobi.garlavel.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.americasbestpics.R;

public class SearchFragment$SearchTabItem_ViewBinding implements Unbinder {
    private SearchFragment.SearchTabItem target;

    @UiThread
    public SearchFragment$SearchTabItem_ViewBinding(SearchFragment.SearchTabItem target, View source) {
        this.target = target;
        // Optional lookup: a tab layout without tab_text leaves the field null, which bindTitle
        // checks before use.
        target.searchTabText = Utils.findOptionalViewAsType(source, R.id.tab_text, "field 'searchTabText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchFragment.SearchTabItem target = this.target;
        if (target != null) {
            // Cleared before the field, so a repeat unbind throws below.
            this.target = null;
            target.searchTabText = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
