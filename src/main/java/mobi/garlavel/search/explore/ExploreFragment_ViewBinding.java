/*
 * Binds ExploreFragment's recycler view and its column count and spacing resources on top of the
 * base component's bindings. The base binding runs first in the constructor and is undone last in
 * unbind. Calling unbind a second time throws.
 */
package mobi.garlavel.search.explore;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;

public class ExploreFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {

    private ExploreFragment target;

    @UiThread
    public ExploreFragment_ViewBinding(ExploreFragment target, View view) {
        super(target, view);

        this.target = target;

        target.exploreRecyclerView = Utils.findRequiredViewAsType(view, R.id.explore, "field 'exploreRecyclerView'", RecyclerView.class);

        Resources resources = view.getContext().getResources();
        // getDimensionPixelSize converts the dimension to whole pixels.
        target.columnMargin = resources.getDimensionPixelSize(R.dimen.new_channel_spacing);
        target.columnsNumber = resources.getInteger(R.integer.new_channel_column_count);
    }

    @Override
    public void unbind() {
        ExploreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.exploreRecyclerView = null;

        super.unbind();
    }
}
