/*
 * Adds the content layout view and the grid column count to the refreshable feed binding for an
 * ExploreItemGridFragment. mColumnCount comes from the grid_columns integer resource, as in the
 * plain grid feed binding. Unbind nulls only contentLayout, since the column count is a number
 * rather than a view reference.
 */
package mobi.garlavel.gallery.explore;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.gallery.RefreshableFeedFragment_ViewBinding;

public class ExploreItemGridFragment_ViewBinding extends RefreshableFeedFragment_ViewBinding {
    private ExploreItemGridFragment target9;

    @UiThread
    public ExploreItemGridFragment_ViewBinding(ExploreItemGridFragment target9, View source) {
        super(target9, source);
        this.target9 = target9;

        target9.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");

        target9.mColumnCount = source.getContext().getResources().getInteger(R.integer.grid_columns);
    }

    @Override
    public void unbind() {
        ExploreItemGridFragment target9 = this.target9;
        if (target9 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target9 = null;

        target9.contentLayout = null;

        super.unbind();
    }
}
