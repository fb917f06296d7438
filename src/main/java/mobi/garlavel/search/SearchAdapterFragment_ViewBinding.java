/*
 * Wires SearchAdapterFragment's content RecyclerView from the inflated layout after the parent
 * binding has wired the common feed views, and clears it again on unbind.
 */
package mobi.garlavel.search;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;

public class SearchAdapterFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
    private SearchAdapterFragment target;

    @UiThread
    public SearchAdapterFragment_ViewBinding(SearchAdapterFragment target, View source) {
        super(target, source);
        this.target = target;
        // A required lookup: if the layout lacks contentView, binding fails here instead of
        // leaving the field null.
        target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchAdapterFragment target = this.target;
        if (target != null) {
            // Dropping target first makes a second unbind reach the exception below.
            this.target = null;
            target.contentRecyclerView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
