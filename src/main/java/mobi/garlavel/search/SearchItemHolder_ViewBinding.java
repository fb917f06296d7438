/*
 * Binds the title and caption TextViews into SearchItemHolder and clears them on unbind.
 */
package mobi.garlavel.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchItemHolder_ViewBinding implements Unbinder {
    private SearchItemHolder target;

    @UiThread
    public SearchItemHolder_ViewBinding(SearchItemHolder target, View source) {
        this.target = target;
        // The title id comes from butterknife.R and the caption id from the app's R. Both lookups
        // are required and fail if the view is absent.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        target.captionView = Utils.findRequiredViewAsType(source, com.americasbestpics.R.id.caption, "field 'captionView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchItemHolder target = this.target;
        if (target != null) {
            // Clearing target first makes a repeat unbind throw.
            this.target = null;
            target.titleView = null;
            target.captionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
