/*
 * Extends the common feed adapter binding for an AbstractContentFragment by looking up the
 * contentView RecyclerView and reading the staggered grid padding in pixels. Unbind clears
 * contentView and then lets the parent undo its own bindings.
 */
package mobi.garlavel.gallery;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.americasbestpics.R;

import mobi.garlavel.common.CommonFeedAdapterComponent_ViewBinding;

public class AbstractContentFragment_ViewBinding extends CommonFeedAdapterComponent_ViewBinding {
    private AbstractContentFragment target6;

    @UiThread
    public AbstractContentFragment_ViewBinding(AbstractContentFragment target6, View source) {
        super(target6, source);
        this.target6 = target6;

        target6.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", RecyclerView.class);

        // recyclerViewPadding holds a resource number rather than a view, so unbind leaves it in
        // place.
        target6.recyclerViewPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.staggered_grid_padding);
    }

    @Override
    public void unbind() {
        AbstractContentFragment target6 = this.target6;
        if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target6 = null;

        target6.contentView = null;

        super.unbind();
    }
}
